/*
 * Type-only interface ESerial_numbered_effectivity, extending EEffectivity, with no members.
 */
package quarafen.SConfig_control_design;

public interface ESerial_numbered_effectivity extends EEffectivity
{
}

/*
 * Type-only interface EEffectivity, extending EEntity, with no own members.
 */
package quarafen.SConfig_control_design;

public interface EEffectivity extends quarafen.lang.EEntity
{
}

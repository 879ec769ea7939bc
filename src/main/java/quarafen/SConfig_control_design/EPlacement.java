/*
 * Type-only interface EPlacement, extending EGeometric_representation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface EPlacement extends EGeometric_representation_item
{
}

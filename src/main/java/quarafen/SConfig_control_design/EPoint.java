/*
 * Type-only interface EPoint, extending EGeometric_representation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface EPoint extends EGeometric_representation_item
{
}

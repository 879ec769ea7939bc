/*
 * Type-only interface EGeometric_set, extending EGeometric_representation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface EGeometric_set extends EGeometric_representation_item
{
}

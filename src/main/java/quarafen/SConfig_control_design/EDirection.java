/*
 * Type-only interface EDirection, extending EGeometric_representation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface EDirection extends EGeometric_representation_item
{
}

/*
 * Type-only interface EVector, extending EGeometric_representation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface EVector extends EGeometric_representation_item
{
}

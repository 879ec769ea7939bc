/*
 * Type-only interface ESurface, extending EGeometric_representation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface ESurface extends EGeometric_representation_item
{
}

/*
 * Type-only interface ESolid_model, extending EGeometric_representation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface ESolid_model extends EGeometric_representation_item
{
}

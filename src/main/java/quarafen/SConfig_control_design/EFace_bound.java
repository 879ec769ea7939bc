/*
 * Type-only interface EFace_bound, extending ETopological_representation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface EFace_bound extends ETopological_representation_item
{
}

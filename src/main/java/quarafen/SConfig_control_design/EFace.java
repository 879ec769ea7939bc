/*
 * Type-only interface EFace, extending ETopological_representation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface EFace extends ETopological_representation_item
{
}

/*
 * Type-only interface EVertex_shell, extending ETopological_representation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface EVertex_shell extends ETopological_representation_item
{
}

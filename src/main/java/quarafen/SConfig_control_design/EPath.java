/*
 * Type-only interface EPath, extending ETopological_representation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface EPath extends ETopological_representation_item
{
}

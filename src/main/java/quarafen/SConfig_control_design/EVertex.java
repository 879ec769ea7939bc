/*
 * Type-only interface EVertex, extending ETopological_representation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface EVertex extends ETopological_representation_item
{
}

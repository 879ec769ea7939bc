/*
 * Type-only interface EEdge, extending ETopological_representation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface EEdge extends ETopological_representation_item
{
}

/*
 * Type-only interface EConnected_edge_set, extending ETopological_representation_item, no members.
 */
package quarafen.SConfig_control_design;

public interface EConnected_edge_set extends ETopological_representation_item
{
}

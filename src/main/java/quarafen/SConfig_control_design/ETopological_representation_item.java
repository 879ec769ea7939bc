/*
 * Type-only interface ETopological_representation_item, extending ERepresentation_item, with no
 * members.
 */
package quarafen.SConfig_control_design;

public interface ETopological_representation_item extends ERepresentation_item
{
}

/*
 * Type-only interface EGeometric_representation_item, extending ERepresentation_item, with no
 * members.
 */
package quarafen.SConfig_control_design;

public interface EGeometric_representation_item extends ERepresentation_item
{
}

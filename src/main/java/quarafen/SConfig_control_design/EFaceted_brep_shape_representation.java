/*
 * Type-only interface EFaceted_brep_shape_representation, extending ERepresentation, with no
 * members.
 */
package quarafen.SConfig_control_design;

public interface EFaceted_brep_shape_representation extends ERepresentation
{
}

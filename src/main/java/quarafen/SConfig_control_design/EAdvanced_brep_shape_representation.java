/*
 * Type-only interface EAdvanced_brep_shape_representation extending EShape_representation, no
 * members.
 */
package quarafen.SConfig_control_design;

public interface EAdvanced_brep_shape_representation extends EShape_representation
{
}

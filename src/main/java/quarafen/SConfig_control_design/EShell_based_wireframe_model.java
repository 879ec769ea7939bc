/*
 * Type-only interface EShell_based_wireframe_model, extending EGeometric_representation_item, no
 * members.
 */
package quarafen.SConfig_control_design;

public interface EShell_based_wireframe_model extends EGeometric_representation_item
{
}

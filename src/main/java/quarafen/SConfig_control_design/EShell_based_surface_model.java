/*
 * Type-only interface EShell_based_surface_model, extending EGeometric_representation_item, no
 * members.
 */
package quarafen.SConfig_control_design;

public interface EShell_based_surface_model extends EGeometric_representation_item
{
}

/*
 * Type-only interface ESurface_of_linear_extrusion, extending ESwept_surface, with no members.
 */
package quarafen.SConfig_control_design;

public interface ESurface_of_linear_extrusion extends ESwept_surface
{
}

/*
 * Type-only interface EB_spline_surface, extending EBounded_surface, with no members.
 */
package quarafen.SConfig_control_design;

public interface EB_spline_surface extends EBounded_surface
{
}

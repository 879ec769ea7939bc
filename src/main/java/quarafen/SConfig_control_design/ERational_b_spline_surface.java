/*
 * Type-only interface ERational_b_spline_surface, extending EB_spline_surface, with no members.
 */
package quarafen.SConfig_control_design;

public interface ERational_b_spline_surface extends EB_spline_surface
{
}

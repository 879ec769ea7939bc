/*
 * Type-only interface EB_spline_curve, extending EBounded_curve, with no members.
 */
package quarafen.SConfig_control_design;

public interface EB_spline_curve extends EBounded_curve
{
}

/*
 * Type-only interface EBoundary_curve, extending EComposite_curve_on_surface, no members.
 */
package quarafen.SConfig_control_design;

public interface EBoundary_curve extends EComposite_curve_on_surface
{
}

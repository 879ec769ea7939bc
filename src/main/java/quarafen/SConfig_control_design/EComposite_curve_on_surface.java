/*
 * Type-only interface EComposite_curve_on_surface, extending EComposite_curve, with no members.
 */
package quarafen.SConfig_control_design;

public interface EComposite_curve_on_surface extends EComposite_curve
{
}

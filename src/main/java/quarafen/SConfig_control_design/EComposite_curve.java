/*
 * Type-only interface EComposite_curve, extending EBounded_curve, with no members.
 */
package quarafen.SConfig_control_design;

public interface EComposite_curve extends EBounded_curve
{
}

/*
 * Type-only interface EPolyline, extending EBounded_curve, with no members.
 */
package quarafen.SConfig_control_design;

public interface EPolyline extends EBounded_curve
{
}

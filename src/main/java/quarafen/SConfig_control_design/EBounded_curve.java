/*
 * Type-only interface EBounded_curve, extending ECurve, with no members.
 */
package quarafen.SConfig_control_design;

public interface EBounded_curve extends ECurve
{
}

/*
 * Type-only interface EOffset_curve_3d, extending ECurve, with no members.
 */
package quarafen.SConfig_control_design;

public interface EOffset_curve_3d extends ECurve
{
}

/*
 * Type-only interface ESurface_curve, extending ECurve, with no members.
 */
package quarafen.SConfig_control_design;

public interface ESurface_curve extends ECurve
{
}

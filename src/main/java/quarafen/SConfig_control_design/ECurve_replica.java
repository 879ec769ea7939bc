/*
 * Type-only interface ECurve_replica, extending ECurve, with no members.
 */
package quarafen.SConfig_control_design;

public interface ECurve_replica extends ECurve
{
}

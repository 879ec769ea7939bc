/*
 * Type-only interface EConic, extending ECurve, with no own members.
 */
package quarafen.SConfig_control_design;

public interface EConic extends ECurve
{
}

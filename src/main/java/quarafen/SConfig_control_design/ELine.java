/*
 * Type-only interface ELine, extending ECurve, with no own members.
 */
package quarafen.SConfig_control_design;

public interface ELine extends ECurve
{
}

/*
 * Type-only interface EPcurve, extending ECurve, with no own members.
 */
package quarafen.SConfig_control_design;

public interface EPcurve extends ECurve
{
}

/*
 * Type-only interface EPoint_on_curve, extending EPoint, with no members.
 */
package quarafen.SConfig_control_design;

public interface EPoint_on_curve extends EPoint
{
}

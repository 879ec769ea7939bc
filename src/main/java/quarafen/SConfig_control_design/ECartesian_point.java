/*
 * Type-only interface ECartesian_point, extending EPoint, with no members.
 */
package quarafen.SConfig_control_design;

public interface ECartesian_point extends EPoint
{
}

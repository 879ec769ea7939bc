/*
 * Type-only interface EPoint_replica, extending EPoint, with no members.
 */
package quarafen.SConfig_control_design;

public interface EPoint_replica extends EPoint
{
}

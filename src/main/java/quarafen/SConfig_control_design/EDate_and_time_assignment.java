/*
 * Type-only interface EDate_and_time_assignment, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EDate_and_time_assignment extends quarafen.lang.EEntity
{
}

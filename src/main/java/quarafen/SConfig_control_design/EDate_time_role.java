/*
 * Type-only interface EDate_time_role, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EDate_time_role extends quarafen.lang.EEntity
{
}

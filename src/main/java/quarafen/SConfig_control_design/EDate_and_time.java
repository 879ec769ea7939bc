/*
 * Type-only interface EDate_and_time, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EDate_and_time extends quarafen.lang.EEntity
{
}

/*
 * Type-only interface ELocal_time, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface ELocal_time extends quarafen.lang.EEntity
{
}

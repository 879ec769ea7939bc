/*
 * Type-only interface EDate, extending EEntity, with no own members.
 */
package quarafen.SConfig_control_design;

public interface EDate extends quarafen.lang.EEntity
{
}

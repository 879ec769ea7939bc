/*
 * Type-only interface EContract_assignment, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EContract_assignment extends quarafen.lang.EEntity
{
}

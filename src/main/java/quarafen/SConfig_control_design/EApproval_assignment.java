/*
 * Type-only interface EApproval_assignment, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EApproval_assignment extends quarafen.lang.EEntity
{
}

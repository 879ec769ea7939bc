/*
 * Type-only interface EApproval_status, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EApproval_status extends quarafen.lang.EEntity
{
}

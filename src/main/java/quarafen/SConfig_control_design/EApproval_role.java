/*
 * Type-only interface EApproval_role, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EApproval_role extends quarafen.lang.EEntity
{
}

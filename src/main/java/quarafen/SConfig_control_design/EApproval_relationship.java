/*
 * Type-only interface EApproval_relationship, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EApproval_relationship extends quarafen.lang.EEntity
{
}

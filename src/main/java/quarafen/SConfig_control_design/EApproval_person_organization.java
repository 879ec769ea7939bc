/*
 * Type-only interface EApproval_person_organization, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EApproval_person_organization extends quarafen.lang.EEntity
{
}

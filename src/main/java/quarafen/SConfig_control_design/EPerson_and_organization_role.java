/*
 * Type-only interface EPerson_and_organization_role, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EPerson_and_organization_role extends quarafen.lang.EEntity
{
}

/*
 * Type-only interface EPerson_and_organization, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EPerson_and_organization extends quarafen.lang.EEntity
{
}

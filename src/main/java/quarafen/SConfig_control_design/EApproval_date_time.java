/*
 * Type-only interface EApproval_date_time, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EApproval_date_time extends quarafen.lang.EEntity
{
}

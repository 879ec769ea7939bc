/*
 * Type-only interface EApproval, extending EEntity, with no own members.
 */
package quarafen.SConfig_control_design;

public interface EApproval extends quarafen.lang.EEntity
{
}

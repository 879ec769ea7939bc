/*
 * Type-only interface EAction_request_status, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EAction_request_status extends quarafen.lang.EEntity
{
}

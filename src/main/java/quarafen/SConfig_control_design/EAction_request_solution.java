/*
 * Type-only interface EAction_request_solution, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EAction_request_solution extends quarafen.lang.EEntity
{
}

/*
 * Type-only interface EVersioned_action_request, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EVersioned_action_request extends quarafen.lang.EEntity
{
}

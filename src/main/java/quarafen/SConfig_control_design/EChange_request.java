/*
 * Type-only interface EChange_request, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EChange_request extends quarafen.lang.EEntity
{
}

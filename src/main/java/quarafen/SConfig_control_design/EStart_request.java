/*
 * Type-only interface EStart_request, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EStart_request extends quarafen.lang.EEntity
{
}

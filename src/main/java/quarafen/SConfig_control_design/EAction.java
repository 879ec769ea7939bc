/*
 * Type-only interface EAction, extending EEntity, with no own members.
 */
package quarafen.SConfig_control_design;

public interface EAction extends quarafen.lang.EEntity
{
}

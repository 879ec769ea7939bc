/*
 * Type-only interface EChange, extending EEntity, with no own members.
 */
package quarafen.SConfig_control_design;

public interface EChange extends quarafen.lang.EEntity
{
}

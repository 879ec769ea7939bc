/*
 * Type-only interface EContract, extending EEntity, with no own members.
 */
package quarafen.SConfig_control_design;

public interface EContract extends quarafen.lang.EEntity
{
}

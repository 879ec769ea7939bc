/*
 * Type-only interface EConfiguration_item, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EConfiguration_item extends quarafen.lang.EEntity
{
}

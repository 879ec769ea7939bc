/*
 * Type-only interface EProduct, extending EEntity, with no own members.
 */
package quarafen.SConfig_control_design;

public interface EProduct extends quarafen.lang.EEntity
{
}

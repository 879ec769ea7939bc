/*
 * Type-only interface EProduct_context, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EProduct_context extends quarafen.lang.EEntity
{
}

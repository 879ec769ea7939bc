/*
 * Type-only interface EProduct_definition_context, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EProduct_definition_context extends quarafen.lang.EEntity
{
}

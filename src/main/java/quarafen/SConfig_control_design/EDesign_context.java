/*
 * Type-only interface EDesign_context, extending EProduct_definition_context, with no members.
 */
package quarafen.SConfig_control_design;

public interface EDesign_context extends EProduct_definition_context
{
}

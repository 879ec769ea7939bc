/*
 * Type-only interface EProduct_definition_with_associated_documents extending EProduct_definition,
 * no members.
 */
package quarafen.SConfig_control_design;

public interface EProduct_definition_with_associated_documents extends EProduct_definition
{
}

/*
 * Type-only interface EDesign_make_from_relationship, extending EProduct_definition_relationship,
 * no members.
 */
package quarafen.SConfig_control_design;

public interface EDesign_make_from_relationship extends EProduct_definition_relationship
{
}

/*
 * Type-only interface EProduct_definition_relationship, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EProduct_definition_relationship extends quarafen.lang.EEntity
{
}

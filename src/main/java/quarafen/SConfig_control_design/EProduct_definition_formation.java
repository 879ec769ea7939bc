/*
 * Type-only interface EProduct_definition_formation, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EProduct_definition_formation extends quarafen.lang.EEntity
{
}

/*
 * Type-only interface EProperty_definition_representation, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EProperty_definition_representation extends quarafen.lang.EEntity
{
}

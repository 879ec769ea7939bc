/*
 * Type-only interface EProduct_definition_shape, extending EProperty_definition, with no members.
 */
package quarafen.SConfig_control_design;

public interface EProduct_definition_shape extends EProperty_definition
{
}

/*
 * Type-only interface EAssembly_component_usage, extending EProduct_definition_usage, no members.
 */
package quarafen.SConfig_control_design;

public interface EAssembly_component_usage extends EProduct_definition_usage
{
}

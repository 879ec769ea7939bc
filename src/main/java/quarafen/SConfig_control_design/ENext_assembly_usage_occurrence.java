/*
 * Type-only interface ENext_assembly_usage_occurrence, extending EAssembly_component_usage, no
 * members.
 */
package quarafen.SConfig_control_design;

public interface ENext_assembly_usage_occurrence extends EAssembly_component_usage
{
}

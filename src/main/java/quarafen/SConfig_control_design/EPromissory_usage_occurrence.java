/*
 * Type-only interface EPromissory_usage_occurrence, extending EProduct_definition_usage, no
 * members.
 */
package quarafen.SConfig_control_design;

public interface EPromissory_usage_occurrence extends EProduct_definition_usage
{
}

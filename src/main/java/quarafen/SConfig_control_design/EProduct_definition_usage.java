/*
 * Type-only interface EProduct_definition_usage, extending EProduct_definition_relationship, no
 * members.
 */
package quarafen.SConfig_control_design;

public interface EProduct_definition_usage extends EProduct_definition_relationship
{
}

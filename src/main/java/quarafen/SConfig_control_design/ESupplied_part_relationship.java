/*
 * Type-only interface ESupplied_part_relationship, extending EProduct_definition_relationship, no
 * members.
 */
package quarafen.SConfig_control_design;

public interface ESupplied_part_relationship extends EProduct_definition_relationship
{
}

/*
 * Type-only interface EProduct_definition, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EProduct_definition extends quarafen.lang.EEntity
{
}

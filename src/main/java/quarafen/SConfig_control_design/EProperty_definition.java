/*
 * Type-only interface EProperty_definition, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EProperty_definition extends quarafen.lang.EEntity
{
}

/*
 * Type-only interface EApplication_protocol_definition, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EApplication_protocol_definition extends quarafen.lang.EEntity
{
}

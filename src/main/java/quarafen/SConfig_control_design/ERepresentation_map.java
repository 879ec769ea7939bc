/*
 * Type-only interface ERepresentation_map, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface ERepresentation_map extends quarafen.lang.EEntity
{
}

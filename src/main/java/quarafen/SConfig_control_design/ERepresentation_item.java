/*
 * Type-only interface ERepresentation_item, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface ERepresentation_item extends quarafen.lang.EEntity
{
}

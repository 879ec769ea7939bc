/*
 * Type-only interface ERepresentation, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface ERepresentation extends quarafen.lang.EEntity
{
}

/*
 * Type-only interface ERepresentation_relationship, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface ERepresentation_relationship extends quarafen.lang.EEntity
{
}

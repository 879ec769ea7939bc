/*
 * Type-only interface ERepresentation_context, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface ERepresentation_context extends quarafen.lang.EEntity
{
}

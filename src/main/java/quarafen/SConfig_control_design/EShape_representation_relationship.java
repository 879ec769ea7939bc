/*
 * Type-only interface EShape_representation_relationship, extending ERepresentation_relationship,
 * no members.
 */
package quarafen.SConfig_control_design;

public interface EShape_representation_relationship extends ERepresentation_relationship
{
}

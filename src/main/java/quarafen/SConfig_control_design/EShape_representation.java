/*
 * Type-only interface EShape_representation, extending ERepresentation, with no members.
 */
package quarafen.SConfig_control_design;

public interface EShape_representation extends ERepresentation
{
}

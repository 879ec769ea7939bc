/*
 * Type-only interface EDefinitional_representation, extending ERepresentation, with no members.
 */
package quarafen.SConfig_control_design;

public interface EDefinitional_representation extends ERepresentation
{
}

/*
 * Type-only interface EParametric_representation_context, extending ERepresentation_context, no
 * members.
 */
package quarafen.SConfig_control_design;

public interface EParametric_representation_context extends ERepresentation_context
{
}

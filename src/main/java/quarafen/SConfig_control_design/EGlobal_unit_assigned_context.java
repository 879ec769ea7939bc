/*
 * Type-only interface EGlobal_unit_assigned_context, extending ERepresentation_context, with no
 * members.
 */
package quarafen.SConfig_control_design;

public interface EGlobal_unit_assigned_context extends ERepresentation_context
{
}

/*
 * Type-only interface EMechanical_context, extending EProduct_context, with no members.
 */
package quarafen.SConfig_control_design;

public interface EMechanical_context extends EProduct_context
{
}

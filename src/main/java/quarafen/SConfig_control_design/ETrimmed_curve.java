/*
 * Type-only interface ETrimmed_curve, extending EBounded_curve, with no members.
 */
package quarafen.SConfig_control_design;

public interface ETrimmed_curve extends EBounded_curve
{
}

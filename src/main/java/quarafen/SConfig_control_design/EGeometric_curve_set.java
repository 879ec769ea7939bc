/*
 * Type-only interface EGeometric_curve_set, extending EGeometric_set, with no members.
 */
package quarafen.SConfig_control_design;

public interface EGeometric_curve_set extends EGeometric_set
{
}

/*
 * Type-only interface ERectangular_trimmed_surface, extending EBounded_surface, with no members.
 */
package quarafen.SConfig_control_design;

public interface ERectangular_trimmed_surface extends EBounded_surface
{
}

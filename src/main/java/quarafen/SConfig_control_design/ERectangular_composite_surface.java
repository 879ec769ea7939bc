/*
 * Type-only interface ERectangular_composite_surface, extending EBounded_surface, with no members.
 */
package quarafen.SConfig_control_design;

public interface ERectangular_composite_surface extends EBounded_surface
{
}

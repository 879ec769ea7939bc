/*
 * Type-only interface ECurve_bounded_surface, extending EBounded_surface, with no members.
 */
package quarafen.SConfig_control_design;

public interface ECurve_bounded_surface extends EBounded_surface
{
}

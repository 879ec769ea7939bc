/*
 * Type-only interface ECylindrical_surface, extending EElementary_surface, with no members.
 */
package quarafen.SConfig_control_design;

public interface ECylindrical_surface extends EElementary_surface
{
}

/*
 * Type-only interface ESwept_surface, extending ESurface, with no members.
 */
package quarafen.SConfig_control_design;

public interface ESwept_surface extends ESurface
{
}

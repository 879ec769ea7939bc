/*
 * Type-only interface EBounded_surface, extending ESurface, with no members.
 */
package quarafen.SConfig_control_design;

public interface EBounded_surface extends ESurface
{
}

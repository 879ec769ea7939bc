/*
 * Type-only interface EElementary_surface, extending ESurface, with no members.
 */
package quarafen.SConfig_control_design;

public interface EElementary_surface extends ESurface
{
}

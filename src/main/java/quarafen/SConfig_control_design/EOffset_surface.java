/*
 * Type-only interface EOffset_surface, extending ESurface, with no members.
 */
package quarafen.SConfig_control_design;

public interface EOffset_surface extends ESurface
{
}

/*
 * Type-only interface EPlane, extending EElementary_surface, with no members.
 */
package quarafen.SConfig_control_design;

public interface EPlane extends EElementary_surface
{
}

/*
 * Type-only interface EFace_surface, extending EFace, with no own members.
 */
package quarafen.SConfig_control_design;

public interface EFace_surface extends EFace
{
}

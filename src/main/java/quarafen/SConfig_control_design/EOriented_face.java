/*
 * Type-only interface EOriented_face, extending EFace, with no members.
 */
package quarafen.SConfig_control_design;

public interface EOriented_face extends EFace
{
}

/*
 * Type-only interface EOpen_shell, extending EConnected_face_set, with no members.
 */
package quarafen.SConfig_control_design;

public interface EOpen_shell extends EConnected_face_set
{
}

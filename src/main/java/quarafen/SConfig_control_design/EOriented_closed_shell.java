/*
 * Type-only interface EOriented_closed_shell, extending EClosed_shell, with no members.
 */
package quarafen.SConfig_control_design;

public interface EOriented_closed_shell extends EClosed_shell
{
}

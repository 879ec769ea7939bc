/*
 * Type-only interface EOriented_open_shell, extending EOpen_shell, with no members.
 */
package quarafen.SConfig_control_design;

public interface EOriented_open_shell extends EOpen_shell
{
}

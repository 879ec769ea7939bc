/*
 * Type-only interface EOriented_path, extending EPath, with no members.
 */
package quarafen.SConfig_control_design;

public interface EOriented_path extends EPath
{
}

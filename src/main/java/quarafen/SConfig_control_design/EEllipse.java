/*
 * Type-only interface EEllipse, extending EConic, with no own members.
 */
package quarafen.SConfig_control_design;

public interface EEllipse extends EConic
{
}

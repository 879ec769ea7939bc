/*
 * Type-only interface ECircle, extending EConic, with no own members.
 */
package quarafen.SConfig_control_design;

public interface ECircle extends EConic
{
}

/*
 * Type-only interface EPoly_loop, extending ELoop, with no own members.
 */
package quarafen.SConfig_control_design;

public interface EPoly_loop extends ELoop
{
}

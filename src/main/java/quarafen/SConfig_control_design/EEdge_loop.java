/*
 * Type-only interface EEdge_loop, extending ELoop, with no own members.
 */
package quarafen.SConfig_control_design;

public interface EEdge_loop extends ELoop
{
}

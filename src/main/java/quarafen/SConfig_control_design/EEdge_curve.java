/*
 * Type-only interface EEdge_curve, extending EEdge, with no own members.
 */
package quarafen.SConfig_control_design;

public interface EEdge_curve extends EEdge
{
}

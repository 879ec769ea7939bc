/*
 * Type-only interface EAxis2_placement_3d, extending EPlacement, with no members.
 */
package quarafen.SConfig_control_design;

public interface EAxis2_placement_3d extends EPlacement
{
}

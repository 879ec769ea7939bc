/*
 * Type-only interface EFace_outer_bound, extending EFace_bound, with no members.
 */
package quarafen.SConfig_control_design;

public interface EFace_outer_bound extends EFace_bound
{
}

/*
 * Type-only interface ESolid_angle_unit, extending ENamed_unit, with no members.
 */
package quarafen.SConfig_control_design;

public interface ESolid_angle_unit extends ENamed_unit
{
}

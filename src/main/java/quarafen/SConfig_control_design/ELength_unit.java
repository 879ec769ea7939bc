/*
 * Type-only interface ELength_unit, extending ENamed_unit, with no members.
 */
package quarafen.SConfig_control_design;

public interface ELength_unit extends ENamed_unit
{
}

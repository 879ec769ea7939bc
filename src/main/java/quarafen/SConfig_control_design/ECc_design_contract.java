/*
 * Type-only interface ECc_design_contract, extending EContract_assignment, with no members.
 */
package quarafen.SConfig_control_design;

public interface ECc_design_contract extends EContract_assignment
{
}

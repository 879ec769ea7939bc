/*
 * Type-only interface ECc_design_approval, extending EApproval_assignment, with no members.
 */
package quarafen.SConfig_control_design;

public interface ECc_design_approval extends EApproval_assignment
{
}

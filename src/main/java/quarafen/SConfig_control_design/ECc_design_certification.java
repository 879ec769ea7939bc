/*
 * Type-only interface ECc_design_certification, extending ECertification_assignment, no members.
 */
package quarafen.SConfig_control_design;

public interface ECc_design_certification extends ECertification_assignment
{
}

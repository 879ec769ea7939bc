/*
 * Type-only interface ECertification_assignment, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface ECertification_assignment extends quarafen.lang.EEntity
{
}

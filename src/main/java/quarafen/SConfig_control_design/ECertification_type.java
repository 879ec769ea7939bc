/*
 * Type-only interface ECertification_type, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface ECertification_type extends quarafen.lang.EEntity
{
}

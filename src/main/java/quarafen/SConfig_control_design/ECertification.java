/*
 * Type-only interface ECertification, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface ECertification extends quarafen.lang.EEntity
{
}

/*
 * Type-only interface ENamed_unit, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface ENamed_unit extends quarafen.lang.EEntity
{
}

/*
 * Type-only interface EMeasure_with_unit, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EMeasure_with_unit extends quarafen.lang.EEntity
{
}

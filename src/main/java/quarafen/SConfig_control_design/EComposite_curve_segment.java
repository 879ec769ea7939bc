/*
 * Type-only interface EComposite_curve_segment, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EComposite_curve_segment extends quarafen.lang.EEntity
{
}

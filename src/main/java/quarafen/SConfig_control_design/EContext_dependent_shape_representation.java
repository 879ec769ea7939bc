/*
 * Type-only interface EContext_dependent_shape_representation, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EContext_dependent_shape_representation extends quarafen.lang.EEntity
{
}

/*
 * Type-only interface EProduct_category, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EProduct_category extends quarafen.lang.EEntity
{
}

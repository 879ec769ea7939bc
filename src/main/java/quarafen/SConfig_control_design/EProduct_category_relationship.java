/*
 * Type-only interface EProduct_category_relationship, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EProduct_category_relationship extends quarafen.lang.EEntity
{
}

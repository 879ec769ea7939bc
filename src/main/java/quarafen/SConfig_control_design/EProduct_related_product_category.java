/*
 * Type-only interface EProduct_related_product_category, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EProduct_related_product_category extends quarafen.lang.EEntity
{
}

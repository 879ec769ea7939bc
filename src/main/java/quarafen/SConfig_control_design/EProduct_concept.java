/*
 * Type-only interface EProduct_concept, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EProduct_concept extends quarafen.lang.EEntity
{
}

/*
 * Type-only interface EApplication_context, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EApplication_context extends quarafen.lang.EEntity
{
}

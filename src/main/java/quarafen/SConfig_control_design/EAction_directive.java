/*
 * Type-only interface EAction_directive, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EAction_directive extends quarafen.lang.EEntity
{
}

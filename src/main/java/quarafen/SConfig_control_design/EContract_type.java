/*
 * Type-only interface EContract_type, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EContract_type extends quarafen.lang.EEntity
{
}

/*
 * Type-only interface EDocument_type, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EDocument_type extends quarafen.lang.EEntity
{
}

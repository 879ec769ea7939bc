/*
 * Type-only interface EDocument_relationship, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EDocument_relationship extends quarafen.lang.EEntity
{
}

/*
 * Type-only interface EDocument_reference, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EDocument_reference extends quarafen.lang.EEntity
{
}

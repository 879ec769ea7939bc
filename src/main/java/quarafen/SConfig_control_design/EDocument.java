/*
 * Type-only interface EDocument, extending EEntity, with no own members.
 */
package quarafen.SConfig_control_design;

public interface EDocument extends quarafen.lang.EEntity
{
}

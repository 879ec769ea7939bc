/*
 * Type-only interface EShape_aspect, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EShape_aspect extends quarafen.lang.EEntity
{
}

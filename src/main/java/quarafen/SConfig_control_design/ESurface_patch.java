/*
 * Type-only interface ESurface_patch, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface ESurface_patch extends quarafen.lang.EEntity
{
}

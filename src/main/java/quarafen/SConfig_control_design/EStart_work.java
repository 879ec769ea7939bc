/*
 * Type-only interface EStart_work, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface EStart_work extends quarafen.lang.EEntity
{
}

/*
 * Type-only interface EVertex_point, extending EVertex, with no members.
 */
package quarafen.SConfig_control_design;

public interface EVertex_point extends EVertex
{
}

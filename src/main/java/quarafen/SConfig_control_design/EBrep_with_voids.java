/*
 * Type-only interface EBrep_with_voids, extending EManifold_solid_brep, with no members.
 */
package quarafen.SConfig_control_design;

public interface EBrep_with_voids extends EManifold_solid_brep
{
}

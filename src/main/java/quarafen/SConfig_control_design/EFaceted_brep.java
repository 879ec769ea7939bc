/*
 * Type-only interface EFaceted_brep, extending EManifold_solid_brep, with no members.
 */
package quarafen.SConfig_control_design;

public interface EFaceted_brep extends EManifold_solid_brep
{
}

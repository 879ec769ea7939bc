/*
 * Type-only interface EManifold_solid_brep, extending ESolid_model, with no members.
 */
package quarafen.SConfig_control_design;

public interface EManifold_solid_brep extends ESolid_model
{
}

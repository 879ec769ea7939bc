/*
 * Type-only interface ECc_design_specification_reference, extending EDocument_reference, no
 * members.
 */
package quarafen.SConfig_control_design;

public interface ECc_design_specification_reference extends EDocument_reference
{
}

/*
 * Type-only interface ECurve, extending EGeometric_representation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface ECurve extends EGeometric_representation_item
{
}

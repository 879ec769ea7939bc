/*
 * Type-only interface EWire_shell, extending ETopological_representation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface EWire_shell extends ETopological_representation_item
{
}

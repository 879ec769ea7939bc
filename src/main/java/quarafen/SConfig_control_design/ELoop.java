/*
 * Type-only interface ELoop, extending ETopological_representation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface ELoop extends ETopological_representation_item
{
}

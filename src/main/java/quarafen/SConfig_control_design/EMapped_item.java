/*
 * Type-only interface EMapped_item, extending ERepresentation_item, with no members.
 */
package quarafen.SConfig_control_design;

public interface EMapped_item extends ERepresentation_item
{
}

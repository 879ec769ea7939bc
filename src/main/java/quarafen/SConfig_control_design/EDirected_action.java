/*
 * Type-only interface EDirected_action, extending EAction, with no members.
 */
package quarafen.SConfig_control_design;

public interface EDirected_action extends EAction
{
}

/*
 * Type-only interface EDegenerate_pcurve, extending EPoint, with no members.
 */
package quarafen.SConfig_control_design;

public interface EDegenerate_pcurve extends EPoint
{
}

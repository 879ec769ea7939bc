/*
 * Type-only interface ESecurity_classification, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface ESecurity_classification extends quarafen.lang.EEntity
{
}

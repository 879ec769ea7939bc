/*
 * Type-only interface ESecurity_classification_assignment, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface ESecurity_classification_assignment extends quarafen.lang.EEntity
{
}

/*
 * Type-only interface ESecurity_classification_level, extending EEntity, with no members.
 */
package quarafen.SConfig_control_design;

public interface ESecurity_classification_level extends quarafen.lang.EEntity
{
}

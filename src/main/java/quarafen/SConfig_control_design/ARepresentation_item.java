/*
 * Empty AEntity subclass; representation-item aggregates are cast to this type.
 */
package quarafen.SConfig_control_design;

public class ARepresentation_item extends quarafen.lang.AEntity {}

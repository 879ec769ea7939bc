/*
 * AEntity subclass with no members; all behaviour is inherited unchanged.
 */
package quarafen.SConfig_control_design;

public class AClassified_item extends quarafen.lang.AEntity {}

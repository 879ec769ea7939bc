/*
 * Empty AEntity subclass; declares no fields or methods of its own.
 */
package quarafen.SConfig_control_design;

public class ACertified_item extends quarafen.lang.AEntity {}

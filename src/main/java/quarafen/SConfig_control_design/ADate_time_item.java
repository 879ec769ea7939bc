/*
 * Empty subclass of AEntity with no fields, constructors or methods.
 */
package quarafen.SConfig_control_design;

public class ADate_time_item extends quarafen.lang.AEntity {}

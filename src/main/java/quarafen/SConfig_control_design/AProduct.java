/*
 * Empty AEntity subclass; no state or methods are added here.
 */
package quarafen.SConfig_control_design;

public class AProduct extends quarafen.lang.AEntity {}

/*
 * Adds nothing to AEntity; exists only as a separately named type.
 */
package quarafen.SConfig_control_design;

public class AContracted_item extends quarafen.lang.AEntity {}

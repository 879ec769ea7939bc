/*
 * Subclass of AEntity that declares nothing beyond its name.
 */
package quarafen.SConfig_control_design;

public class ADocument extends quarafen.lang.AEntity {}

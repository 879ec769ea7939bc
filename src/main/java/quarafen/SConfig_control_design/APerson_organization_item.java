/*
 * AEntity subclass with an empty body; behaviour comes from AEntity.
 */
package quarafen.SConfig_control_design;

public class APerson_organization_item extends quarafen.lang.AEntity {}

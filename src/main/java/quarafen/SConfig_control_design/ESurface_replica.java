/*
 * Type-only interface ESurface_replica, extending ESurface, with no members.
 */
package quarafen.SConfig_control_design;

public interface ESurface_replica extends ESurface
{
}

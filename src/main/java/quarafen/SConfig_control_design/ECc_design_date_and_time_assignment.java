/*
 * Type-only interface ECc_design_date_and_time_assignment extending EDate_and_time_assignment, no
 * members.
 */
package quarafen.SConfig_control_design;

public interface ECc_design_date_and_time_assignment extends EDate_and_time_assignment
{
}

/*
 * Collects each start_work instance in the domain that does not have exactly one
 * cc_design_date_and_time_assignment whose items include it and whose role name is "start_date".
 * rWr1 runs an outer scan over start_work instances and an inner scan over the assignments, then
 * returns the logical code of SIZEOF(collected) = 0. run forwards that code and adds "wr1" to the
 * warning list when it is 1. Class lookups are cached in static fields across all instances.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RStart_work_requires_date_time {
  /**
   * Only guards init, which has no work beyond setting this flag.
   */
  boolean _already_initialized = false;

  static Class cachedStartWorkClass;
  /**
   * Resolved lazily inside the outer loop on the first pass, then reused by later passes and later
   * calls.
   */
  static Class cachedDateTimeAssignmentClass;




  public void init(SdaiContext c) throws SdaiException {
    if (_already_initialized) return;

    _already_initialized = true;
  }

  public int rWr1(SdaiContext c) throws SdaiException {
    init(c);

    //generated query expression
    Value v1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    Class startWorkClass = cachedStartWorkClass;
    if (startWorkClass == null) {
      try {
        startWorkClass = Class.forName("quarafen.SConfig_control_design.CStart_work");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      cachedStartWorkClass = startWorkClass;
    }
    Value v2 = v1.setInstancesAggregate(c, c.domain.getInstances(startWorkClass));
    Value v3 = Value.alloc(v2).create();
    if (v2.getActualJavaType() != 11){
      for (int i1 = 1; i1 <= v2.getMemberCount(); i1++) {
        Value v4 = v2.getByIndex(i1);
        Value v5 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        Class dateTimeAssignmentClass = cachedDateTimeAssignmentClass;
        if (dateTimeAssignmentClass == null) {
          try {
            dateTimeAssignmentClass = Class.forName("quarafen.SConfig_control_design.CCc_design_date_and_time_assignment");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          cachedDateTimeAssignmentClass = dateTimeAssignmentClass;
        }
        Value v6 = v5.setInstancesAggregate(c, c.domain.getInstances(dateTimeAssignmentClass));
        Value v7 = Value.alloc(v6).create();
        if (v6.getActualJavaType() != 11){
          for (int i2 = 1; i2 <= v6.getMemberCount(); i2++) {
            Value v8 = v6.getByIndex(i2);
            // Both conditions must hold: v4 is in the assignment's items, and role.name equals
            // "start_date". An assignment that lists v4 under another role is not counted.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, v4, v8.getAttribute("items", c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, v8.getAttribute("role", c).getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "start_date"))).getLogical() == 2) {
              v7.addMember(c, v8);
            } else {
              // Array-typed sources get an unset placeholder for each rejected element, so one
              // entry remains per position.
              if (v6.getDeclaredType() instanceof EArray_type) {
                v8.unset();
                v7.addMember(c, v8);
              }
            }
          }
        } else {
          v7.unset();
        }
        // Example: one start_date assignment plus one assignment in another role gives SIZEOF(v7)
        // = 1, so v4 is not collected. Two start_date assignments give 2, and v4 is collected.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v7), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2) {
          v3.addMember(c, v4);
        } else {
          if (v2.getDeclaredType() instanceof EArray_type) {
            v4.unset();
            v3.addMember(c, v4);
          }
        }
      }
    } else {
      // With actual Java type 11 the outer result is unset instead of being filled.
      v3.unset();
    }

    //generated result expression
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
  }

  /**
   * Returns the rWr1 code unchanged; only code 1 adds "wr1" to japi_warning.
   */
  public int run(SdaiContext c, A_string japi_warning) throws SdaiException {
    int result = rWr1(c);
    if (result == 1) japi_warning.addUnordered("wr1");
    return result;
  }

}

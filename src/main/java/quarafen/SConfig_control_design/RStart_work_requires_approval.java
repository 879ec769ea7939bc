/*
 * Collects each start_work instance in the context's domain for which the number of
 * cc_design_approval instances listing it in their items is not exactly one. rWr1 builds that set
 * with a nested scan over all approvals and returns the logical code of SIZEOF(set) = 0. run
 * forwards that code and records "wr1" when it is 1. Both entity classes are resolved by name once
 * and cached in static fields shared by every instance.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RStart_work_requires_approval {
  /**
   * Set by init on its first call. init does nothing else, so the call at the start of each rWr1
   * costs only this check.
   */
  boolean _already_initialized = false;

  /**
   * Filled on the first rWr1 call through Class.forName. A missing class surfaces as
   * NoClassDefFoundError, not as a checked exception.
   */
  static Class cachedStartWorkClass;
  static Class cachedApprovalClass;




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
        Class approvalClass = cachedApprovalClass;
        if (approvalClass == null) {
          try {
            approvalClass = Class.forName("quarafen.SConfig_control_design.CCc_design_approval");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          cachedApprovalClass = approvalClass;
        }
        Value v6 = v5.setInstancesAggregate(c, c.domain.getInstances(approvalClass));
        Value v7 = Value.alloc(v6).create();
        if (v6.getActualJavaType() != 11){
          for (int i2 = 1; i2 <= v6.getMemberCount(); i2++) {
            Value v8 = v6.getByIndex(i2);
            // Keeps approval v8 when start work v4 is among its items, so v7 ends up holding every
            // approval that refers to v4.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, v4, v8.getAttribute("items", c)).getLogical() == 2) {
              v7.addMember(c, v8);
            } else {
              // For an array-typed source, an unmatched element is unset but still added, so the
              // result keeps one entry per source position.
              if (v6.getDeclaredType() instanceof EArray_type) {
                v8.unset();
                v7.addMember(c, v8);
              }
            }
          }
        } else {
          v7.unset();
        }
        // Example: zero or two matching approvals give SIZEOF(v7) of 0 or 2. The test "not equal
        // to 1" then holds, so v4 is collected; exactly one approval leaves it out.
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
      // When the source reports actual Java type 11, the result is left unset instead of being
      // filled.
      v3.unset();
    }

    //generated result expression
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
  }

  public int run(SdaiContext c, A_string japi_warning) throws SdaiException {
    int result = rWr1(c);
    if (result == 1) japi_warning.addUnordered("wr1");
    return result;
  }

}

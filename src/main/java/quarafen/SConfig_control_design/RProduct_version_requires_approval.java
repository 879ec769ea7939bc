/*
 * Checks that each CProduct_definition_formation in the context's domain appears among the items
 * of exactly one CCc_design_approval. rWr1 loops over the formations, and for each one it scans
 * every approval, keeping those whose items include it. A formation matched by zero approvals, or
 * by more than one, goes into a failure aggregate. The rule holds only when that aggregate is
 * empty. run calls rWr1 and adds "wr1" to the report on result 1, and the class lookups are cached
 * statically.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_version_requires_approval {
    /*
     * wr1: every product_definition_formation must be among the items of
     * exactly one cc_design_approval.
     */

  boolean _already_initialized = false;

  /**
   * Sets the flag on the first call only, after which it returns at once and prepares nothing
   * else.
   */
  public void init(SdaiContext f__context) throws SdaiException {

    if(_already_initialized) {
      return;
    }
    _already_initialized = true;
  }


  /**
   * Approvals are re-gathered for each formation, so the work is formations times approvals.
   */
  public int rWr1(SdaiContext f__context) throws SdaiException {
    init(f__context);
    Value set_1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel f__domain1  = f__context.domain;
    Class clazz;
    // The formation class is resolved by name only once, and a ClassNotFoundException is rethrown
    // as NoClassDefFoundError.
    if (formationClassCache == null) {
      try {
        clazz =
          Class.forName("quarafen.SConfig_control_design.CProduct_definition_formation");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      formationClassCache = clazz;
    } else {
      clazz = formationClassCache;
    }
    Value self_1 = set_1.setInstancesAggregate(f__context, f__domain1.getInstances(clazz));
    // This empty aggregate, built from self_1, collects each formation whose approval count is
    // wrong.
    Value tmp_aggr_0_0 = Value.alloc(self_1).create();
    // java type 11 marks an unset value; logical 2 is TRUE
    if (self_1.getActualJavaType() != 11) {
      for( int loop_i_1 = 1; loop_i_1 <= self_1.getMemberCount(); loop_i_1++) {
        Value v_1 = self_1.getByIndex(loop_i_1);
        Value set_2 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel f__domain2  = f__context.domain;
        Class clazz_2;
        if (approvalClassCache == null) {
          try {
            clazz_2 =
              Class.forName("quarafen.SConfig_control_design.CCc_design_approval");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          approvalClassCache = clazz_2;
        } else {
          clazz_2 = approvalClassCache;
        }
        Value self_2 = set_2.setInstancesAggregate(f__context, f__domain2.getInstances(clazz_2));
        Value tmp_aggr_0_2 = Value.alloc(self_2).create();
        if (self_2.getActualJavaType() != 11) {
          for( int loop_i_2 = 1; loop_i_2 <= self_2.getMemberCount(); loop_i_2++) {
            Value v_2 = self_2.getByIndex(loop_i_2);
            // An approval matches only when v_1 is in its items with result 2.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(f__context, v_1 , v_2.getAttribute("items",f__context)
                                                         ).getLogical()  == 2 ) {
              tmp_aggr_0_2.addMember(f__context, v_2);
            } else if ( self_2.getDeclaredType() instanceof EArray_type) {
              v_2.unset();
              tmp_aggr_0_2.addMember(f__context, v_2);
            }
          }
        } else {
          tmp_aggr_0_2.unset();
        }
        // A formation fails unless exactly one approval matched. For example, with no approvals
        // NOT(0 = 1) gives 2, and the formation is recorded.
        int local_logical_result_0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(f__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp_aggr_0_2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(f__context, 1))).getLogical();
        if ( local_logical_result_0 == 2 ) {
          tmp_aggr_0_0.addMember(f__context, v_1);
        } else if ( self_1.getDeclaredType() instanceof EArray_type) {
          v_1.unset();
          tmp_aggr_0_0.addMember(f__context, v_1);
        }
      }
    } else {
      tmp_aggr_0_0.unset();
    }
    // The rule holds only when no formation was recorded. One recorded formation makes 1 = 0,
    // which is not TRUE.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(f__context,
                                                      Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(f__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp_aggr_0_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(f__context, 0))).getLogical();
  }

  public int run(SdaiContext context, A_string report) throws SdaiException {
    int ret;
    ret = rWr1(context);
    // Result 1 adds "wr1" to the report, and every result is returned as is.
    if (ret == 1) report.addUnordered("wr1");
    return ret;
  }

  /**
   * These are filled on first lookup and reused by every instance of this check.
   */
  static Class formationClassCache, approvalClassCache;
}

/*
 * Checks one rule over the instances reachable through the context's domain. rWr1 takes each
 * CProduct_definition and scans every CCc_design_date_and_time_assignment, keeping those whose
 * items include that definition. A definition whose match count is not exactly one goes into a
 * failure aggregate, and the rule holds only if that aggregate ends empty. run calls rWr1 and
 * records "wr1" in the caller's report. Both Class lookups are cached in static fields shared by
 * all instances.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_definition_requires_date_time {
    /*
     * wr1: every product_definition must be among the items of exactly one
     * cc_design_date_and_time_assignment.
     */
  boolean _already_initialized = false;

  /**
   * Only sets the per-instance flag, and later calls return at once, so rWr1 can call it on every
   * run at no cost.
   */
  public void init(SdaiContext f__context) throws SdaiException {

    if(_already_initialized) {
      return;
    }
    _already_initialized = true;
  }

  /**
   * The assignment instance set is rebuilt on each outer pass, so the work grows with definitions
   * times assignments.
   */
  public int rWr1(SdaiContext f__context) throws SdaiException {
    init(f__context);
    Value set_1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel f__domain1  = f__context.domain;
    Class clazz;
    // The class is resolved by name only on first use, and a missing class is rethrown as
    // NoClassDefFoundError rather than a checked exception.
    if (definitionClassCache == null) {
      try {
        clazz =
          Class.forName("quarafen.SConfig_control_design.CProduct_definition");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      definitionClassCache = clazz;
    } else {
      clazz = definitionClassCache;
    }
    Value self_1 = set_1.setInstancesAggregate(f__context, f__domain1.getInstances(clazz));
    // This empty aggregate is built from self_1 and collects every definition that fails the count
    // test.
    Value tmp_aggr_0_0 = Value.alloc(self_1).create();
    // java type 11 marks an unset value; logical 2 is TRUE
    if (self_1.getActualJavaType() != 11) {
      for( int loop_i_1 = 1; loop_i_1 <= self_1.getMemberCount(); loop_i_1++) {
        Value v_1 = self_1.getByIndex(loop_i_1);
        Value set_2 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel f__domain2  = f__context.domain;
        Class clazz_2;
        if (assignmentClassCache == null) {
          try {
            clazz_2 =
              Class.forName("quarafen.SConfig_control_design.CCc_design_date_and_time_assignment");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          assignmentClassCache = clazz_2;
        } else {
          clazz_2 = assignmentClassCache;
        }
        Value self_2 = set_2.setInstancesAggregate(f__context, f__domain2.getInstances(clazz_2));
        Value tmp_aggr_0_2 = Value.alloc(self_2).create();
        if (self_2.getActualJavaType() != 11) {
          for( int loop_i_2 = 1; loop_i_2 <= self_2.getMemberCount(); loop_i_2++) {
            Value v_2 = self_2.getByIndex(loop_i_2);
            // An assignment counts as a match only when its items aggregate contains v_1 with
            // result 2; any other result skips it.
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
        // This is TRUE whenever the match count is not exactly one. For example, with 0 matches
        // NOT(0 = 1) gives 2, and with 2 matches NOT(2 = 1) gives 2, so v_1 is recorded as failing
        // in both cases.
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
    // The rule holds only when no definition failed. With one failing definition, SIZEOF is 1 and
    // 1 = 0 is not TRUE.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(f__context,
                                                      Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(f__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp_aggr_0_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(f__context, 0))).getLogical();
  }

  public int run(SdaiContext context, A_string report) throws SdaiException {
    int ret;
    ret = rWr1(context);
    // Only code 1 adds "wr1" to the report, and the code is returned unchanged whatever its value.
    if (ret == 1) report.addUnordered("wr1");
    return ret;
  }

  /**
   * These are filled on the first rWr1 call and then reused by every instance of this class.
   */
  static Class definitionClassCache, assignmentClassCache;
}

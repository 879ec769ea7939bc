/*
 * Tests that each CProduct in the context's domain is among the items of exactly one
 * CCc_design_person_and_organization_assignment. rWr1 loops over the products, and for each one it
 * filters the full assignment set by items membership and counts the hits. Products whose count is
 * not one go into a failure aggregate. The method returns TRUE only when that aggregate is empty.
 * run calls rWr1, adds "wr1" to the report on result 1, and both Class objects are cached in
 * statics.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_requires_person_organization {
    /*
     * wr1: every product must be among the items of exactly one
     * cc_design_person_and_organization_assignment.
     */

  boolean _already_initialized = false;

  /**
   * Sets the instance flag once, after which calls return immediately. No other state is prepared
   * here.
   */
  public void init(SdaiContext f__context) throws SdaiException {

    if(_already_initialized) {
      return;
    }
    _already_initialized = true;
  }


  /**
   * The assignment instances are gathered afresh inside the product loop, so the cost is products
   * times assignments.
   */
  public int rWr1(SdaiContext f__context) throws SdaiException {
    init(f__context);
    Value set_1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel f__domain1  = f__context.domain;
    Class clazz;
    // The product class is resolved once by name, and a missing class is rethrown as
    // NoClassDefFoundError.
    if (productClassCache == null) {
      try {
        clazz =
          Class.forName("quarafen.SConfig_control_design.CProduct");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      productClassCache = clazz;
    } else {
      clazz = productClassCache;
    }
    Value self_1 = set_1.setInstancesAggregate(f__context, f__domain1.getInstances(clazz));
    // This empty aggregate, built from self_1, holds every product failing the count test.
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
              Class.forName("quarafen.SConfig_control_design.CCc_design_person_and_organization_assignment");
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
            // An assignment matches only when v_1 is in its items, with result 2.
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
        // A product fails when its match count is not exactly one. For example, 0 matches gives
        // NOT(0 = 1), which is 2, and the product is recorded.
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
    // This yields TRUE only when no product was recorded. Two failing products give 2 = 0, which
    // is not TRUE.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(f__context,
                                                      Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(f__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp_aggr_0_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(f__context, 0))).getLogical();
  }

  public int run(SdaiContext context, A_string report) throws SdaiException {
    int ret;
    ret = rWr1(context);
    // "wr1" is added only for code 1, and the code itself is returned unchanged.
    if (ret == 1) report.addUnordered("wr1");
    return ret;
  }

  /**
   * These hold the resolved classes for all instances after the first call.
   */
  static Class productClassCache, assignmentClassCache;
}

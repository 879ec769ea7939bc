/*
 * Checks that each CProduct in the context's domain is the of_product of at least one
 * CProduct_definition_formation. rWr1 loops over the products, and for each one it scans all
 * formations, keeping those whose of_product is the same instance. A product with no such
 * formation is collected as failing, and the rule holds only when nothing is collected. run calls
 * rWr1 and records "wr1" on result 1. The class lookups are cached in statics shared by all
 * instances.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_requires_version {
    /*
     * wr1: every product must be the of_product of at least one
     * product_definition_formation.
     */

  boolean _already_initialized = false;

  /**
   * Only sets the instance flag once, and later calls return immediately without doing any work.
   */
  public void init(SdaiContext f__context) throws SdaiException {

    if(_already_initialized) {
      return;
    }
    _already_initialized = true;
  }


  /**
   * The formation set is re-fetched for every product, so the scan costs products times
   * formations.
   */
  public int rWr1(SdaiContext f__context) throws SdaiException {
    init(f__context);
    Value set_1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel f__domain1  = f__context.domain;
    Class clazz;
    // The product class is resolved by name only once, and a missing class becomes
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
    // This empty aggregate, derived from self_1, gathers every product that has no version.
    Value tmp_aggr_0_0 = Value.alloc(self_1).create();
    // java type 11 marks an unset value; logical 2 is TRUE
    if (self_1.getActualJavaType() != 11) {
      for( int loop_i_1 = 1; loop_i_1 <= self_1.getMemberCount(); loop_i_1++) {
        Value v_1 = self_1.getByIndex(loop_i_1);
        Value set_2  = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel f__domain2  = f__context.domain;
        Class clazz_2;
        if (formationClassCache == null) {
          try {
            clazz_2 =
              Class.forName("quarafen.SConfig_control_design.CProduct_definition_formation");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          formationClassCache = clazz_2;
        } else {
          clazz_2 = formationClassCache;
        }
        Value self_2 = set_2.setInstancesAggregate(f__context, f__domain2.getInstances(clazz_2));
        Value tmp_aggr_0_2 = Value.alloc(self_2).create();
        if (self_2.getActualJavaType() != 11) {
          for( int loop_i_2 = 1; loop_i_2 <= self_2.getMemberCount(); loop_i_2++) {
            Value v_2 = self_2.getByIndex(loop_i_2);
            // This compares instance identity against the formation's of_product, not membership
            // in an aggregate. A match needs result 2.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(f__context, v_1 , v_2.getAttribute("of_product",f__context)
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
        // Unlike the exactly-one checks, this tests for at least one. With 0 matches, NOT(0 >= 1)
        // gives 2 and the product fails, while 3 matches gives NOT(3 >= 1) and the product passes.
        int local_logical_result_0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(f__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp_aggr_0_2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(f__context, 1))).getLogical();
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
    // The result is TRUE only when no product lacks a formation. One such product makes 1 = 0,
    // which is not TRUE.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(f__context,
                                                      Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(f__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp_aggr_0_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(f__context, 0))).getLogical();
  }

  public int run(SdaiContext context, A_string report) throws SdaiException {
    int ret;
    ret = rWr1(context);
    // Only code 1 adds "wr1" to the report, and the code is returned unchanged.
    if (ret == 1) report.addUnordered("wr1");
    return ret;
  }

  /**
   * These are shared by all instances and resolved on the first call.
   */
  static Class productClassCache, formationClassCache;
}

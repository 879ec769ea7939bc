/*
 * Checks that each CProduct in the context's domain is listed in the products of exactly one
 * CProduct_related_product_category whose name is one of four fixed strings. rWr1 walks the
 * products, and for each one it rebuilds the name list, fetches all categories, and keeps those
 * that both list the product and carry an allowed name. Products with a match count other than one
 * are collected as failures, and the rule holds only when none are collected. run calls rWr1 and
 * adds "wr1" to the report on result 1. Both class lookups are cached statically.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_requires_product_category {
    /*
     * wr1: every product must be among the products of exactly one
     * product_related_product_category named "assembly", "inseparable_assembly",
     * "detail" or "customer_furnished_equipment".
     */

  boolean _already_initialized = false;

  /**
   * Only sets the flag on the first call, so repeated calls from rWr1 return immediately.
   */
  public void init(SdaiContext f__context) throws SdaiException {

    if(_already_initialized) {
      return;
    }
    _already_initialized = true;
  }


  /**
   * The work is products times categories, because both the name list and the category set are
   * rebuilt on each outer pass.
   */
  public int rWr1(SdaiContext f__context) throws SdaiException {
    init(f__context);
    Value set_1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel f__domain1  = f__context.domain;
    Class clazz;
    // The product class is resolved by name once, and a ClassNotFoundException becomes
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
    // This collects every product that fails the exactly-one test and starts out empty.
    Value tmp_aggr_0_0 = Value.alloc(self_1).create();
    // java type 11 marks an unset value; logical 2 is TRUE
    if (self_1.getActualJavaType() != 11) {
      for( int loop_i_1 = 1; loop_i_1 <= self_1.getMemberCount(); loop_i_1++) {
        Value v_1 = self_1.getByIndex(loop_i_1);
        // These are the allowed category names. The list is rebuilt for each product, and the name
        // test uses it as an IN operand.
        Value local_aggr_1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        local_aggr_1.addMember(f__context, Value.alloc(ExpressTypes.STRING_TYPE).set(f__context, "assembly"));
        local_aggr_1.addMember(f__context, Value.alloc(ExpressTypes.STRING_TYPE).set(f__context, "inseparable_assembly"));
        local_aggr_1.addMember(f__context, Value.alloc(ExpressTypes.STRING_TYPE).set(f__context, "detail"));
        local_aggr_1.addMember(f__context, Value.alloc(ExpressTypes.STRING_TYPE).set(f__context, "customer_furnished_equipment"));
        Value set_2 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel f__domain2  = f__context.domain;
        Class clazz_2;
        if (categoryClassCache == null) {
          try {
            clazz_2 =
              Class.forName("quarafen.SConfig_control_design.CProduct_related_product_category");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          categoryClassCache = clazz_2;
        } else {
          clazz_2 = categoryClassCache;
        }
        Value self_2 = set_2.setInstancesAggregate(f__context, f__domain2.getInstances(clazz_2));
        Value tmp_aggr_0_2 = Value.alloc(self_2).create();
        if (self_2.getActualJavaType() != 11) {
          for( int loop_i_2 = 1; loop_i_2 <= self_2.getMemberCount(); loop_i_2++) {
            Value v_2 = self_2.getByIndex(loop_i_2);
            // Both conditions must give 2 under AND for v_2 to count. A category that lists v_1
            // but has a name outside the four strings is skipped, and so is a category with an
            // allowed name that does not list v_1.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(f__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(f__context, v_1, v_2.getAttribute("products",f__context)
                                                                                                               ), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(f__context, v_2.getAttribute("name",f__context), local_aggr_1
                                                                                                                                                           )).getLogical()  == 2 ) {
              tmp_aggr_0_2.addMember(f__context, v_2);
            } else if ( self_2.getDeclaredType() instanceof EArray_type) {
              v_2.unset();
              tmp_aggr_0_2.addMember(f__context, v_2);
            }
          }
        } else {
          tmp_aggr_0_2.unset();
        }
        // A product fails unless exactly one qualifying category matched. For example, if the
        // product is in "assembly" and also in "detail", the count is 2, NOT(2 = 1) gives 2, and
        // the product is recorded.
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
    // The rule holds only when no product was recorded. One recorded product makes 1 = 0, which is
    // not TRUE.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(f__context,
                                                      Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(f__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp_aggr_0_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(f__context, 0))).getLogical();
  }

  public int run(SdaiContext context, A_string report) throws SdaiException {
    int ret;
    ret = rWr1(context);
    // Only code 1 puts "wr1" in the report, and the code is returned as is.
    if (ret == 1) report.addUnordered("wr1");
    return ret;
  }

  /**
   * These are filled on first use and shared by every instance of this check.
   */
  static Class productClassCache, categoryClassCache;
}

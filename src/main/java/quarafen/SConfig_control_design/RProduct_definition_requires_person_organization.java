/*
 * Verifies that each CProduct_definition instance in the context's domain appears in the items of
 * exactly one CCc_design_person_and_organization_assignment. rWr1 walks the definitions and, for
 * each one, filters all assignments by items membership. It records the definition as failing when
 * the match count differs from one, and it yields TRUE only if nothing failed. run wraps rWr1 and
 * adds "wr1" to the report on a result of 1. The class lookups are cached statically across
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

public class RProduct_definition_requires_person_organization {
    /*
     * wr1: every product_definition must be among the items of exactly one
     * cc_design_person_and_organization_assignment.
     */

  boolean _already_initialized = false;

  /**
   * This is an idempotent guard. The first call sets the flag, later calls return immediately, and
   * it does no other setup.
   */
  public void init(SdaiContext f__context) throws SdaiException {

    if(_already_initialized) {
      return;
    }
    _already_initialized = true;
  }


  /**
   * The result is the logical code of the final emptiness test. Note that the assignment set is
   * fetched again for every definition.
   */
  public int rWr1(SdaiContext f__context) throws SdaiException {
    init(f__context);
    Value set_1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel f__domain1  = f__context.domain;
    Class clazz;
    // The definition class is looked up only once, and a ClassNotFoundException becomes
    // NoClassDefFoundError.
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
    // This starts empty and gathers every definition whose assignment count is wrong.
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
            // This keeps v_2 only when v_1 is IN its items with result 2.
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
        // A definition fails unless exactly one assignment matched. For example, 3 matches gives
        // NOT(3 = 1), which is 2, so it is collected.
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
    // This is TRUE only when the failure aggregate has size 0. A single failing definition makes
    // it 1 = 0, which is not TRUE.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(f__context,
                                                      Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(f__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmp_aggr_0_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(f__context, 0))).getLogical();
  }

  public int run(SdaiContext context, A_string report) throws SdaiException {
    int ret;
    ret = rWr1(context);
    // Result 1 adds "wr1" to the report, and every result is passed back to the caller.
    if (ret == 1) report.addUnordered("wr1");
    return ret;
  }

  /**
   * These static caches are shared by all instances and set on first lookup.
   */
  static Class definitionClassCache, assignmentClassCache;
}

/*
 * Enforces one data rule over the change request instances in the context's domain: each must be
 * listed in the items of exactly one cc_design_approval instance. rWr1 collects the change
 * requests and, for each one, scans all approvals and keeps those whose items contain it. A
 * request whose match count differs from one is gathered as a violator, and the rule holds only if
 * there are none. run reports a FALSE result as the entry "wr1" in the caller's list.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RChange_request_requires_approval {

  boolean _already_initialized = false;

  public RChange_request_requires_approval() {
  }

  public void init(SdaiContext sdaiContext) throws SdaiException {
    if (_already_initialized) {
      return;
    }
    _already_initialized = true; 
  }

  // wr1: every change request must be among the items of exactly one cc_design_approval
  public int rWr1(SdaiContext sdaiContext) throws SdaiException {
    init(sdaiContext); 
    Value inst1;
    ASdaiModel model1=sdaiContext.domain;

    Value inst2=Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    // Resolved once by name and kept in the static field shared by all instances; failure to find
    // it becomes NoClassDefFoundError.
    Class class1 = entityClass;
    if (class1 == null) {
      try {class1 = Class.forName("quarafen.SConfig_control_design.CChange_request");}
      catch (ClassNotFoundException ex) {throw new NoClassDefFoundError(ex.getMessage());}
      entityClass = class1;
    }
    inst2=inst2.setInstancesAggregate(sdaiContext, model1.getInstances(class1));

    // inst3 starts empty with inst2's aggregate kind and collects the change requests that break
    // the rule.
    Value inst3=Value.alloc(inst2).create();
    // actual java type 11: the aggregate is unset
    if (inst2.getActualJavaType() == 11) {
      inst3.unset(); }
    else {
      for (int i1=1;i1<=inst2.getMemberCount();i1++) {
        inst1=inst2.getByIndex(i1);

        Value inst4;
        ASdaiModel model2=sdaiContext.domain;

        Value inst5=Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        Class class2 = approvalClass;
        if (class2 == null) {
          try {class2 = Class.forName("quarafen.SConfig_control_design.CCc_design_approval");}
          catch (ClassNotFoundException ex) {throw new NoClassDefFoundError(ex.getMessage());}
          approvalClass = class2;
        }
        inst5=inst5.setInstancesAggregate(sdaiContext, model2.getInstances(class2));

        Value inst6=Value.alloc(inst5).create();
        if (inst5.getActualJavaType() == 11) {
          inst6.unset(); }
        else {
          for (int i2=1;i2<=inst5.getMemberCount();i2++) {
            inst4=inst5.getByIndex(i2);

            // logical 2 is TRUE
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, inst1, inst4.getAttribute("items",sdaiContext)).getLogical() == 2) {
              inst6.addMember(sdaiContext, inst4); }
            else { if (inst5.getDeclaredType() instanceof EArray_type) {
              inst4.unset();
              inst6.addMember(sdaiContext, inst4); }
            }
          }
        }

        // Example: a request listed by three approvals gives inst6 size 3, equal(3, 1) is FALSE,
        // NOT turns it TRUE, and the request joins inst3; exactly one listing keeps it out.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, 
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(inst6), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
          inst3.addMember(sdaiContext, inst1); }
        else { if (inst2.getDeclaredType() instanceof EArray_type) {
          inst1.unset();
          inst3.addMember(sdaiContext, inst1); }
        }
      }
    }

    // sizeOf(inst3) compared with 0: no violators return 2, and any violator makes equal FALSE and
    // returns 1.
    int $result =
    Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, 
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, 
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(inst3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();

    return $result;
  }

  static Class entityClass;
  static Class approvalClass;

  /**
   * Calls rWr1 and adds "wr1" to notEntries only for a FALSE outcome; the logical value is
   * returned either way.
   */
  public int run(SdaiContext sdaiContext, A_string notEntries) throws SdaiException {
    int result = rWr1(sdaiContext);
    // logical 1 is FALSE
    if (result == 1) notEntries.addUnordered("wr1"); 
    return result;
  }

}

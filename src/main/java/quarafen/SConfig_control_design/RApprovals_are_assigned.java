/*
 * Checks that every approval is used by at least one approval_assignment. For each approval, rWr1
 * rescans the approval_assignment instances and collects those whose assigned_approval is that
 * approval by instance equality. If none are collected, the approval is added to approval_set. The
 * result is the logical test that approval_set has size 0. run reports "wr1" in the caller's
 * reasons list when that result is logical value 1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RApprovals_are_assigned
{
  /**
   * Flag flipped by the first init call. Since init does nothing more, calling it again on later
   * runs has no effect.
   */
  boolean _already_initialized = false;

  public void init(SdaiContext _ctx)throws SdaiException
  {
    if(_already_initialized)
    {
      return; 
    }
    else _already_initialized = true;
  }
  public int rWr1 (SdaiContext _ctx)throws SdaiException
  {
    int _result;
    Value _short;
    Value _inner;
    Value approval_inst = null;

     Value inst2  = null;
    Value approval_set = null;
    Value assignment_set = null;
    init(_ctx);
    // Each approval in the domain is visited once, and the loop bound is read from getMemberCount
    // on each pass.
    _short = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(_ctx, _ctx.domain.getInstances(CApproval.class));
    approval_set = Value.alloc(_short).create();
    // actual type 11: the instance aggregate is unset
    if (_short.getActualJavaType() != 11) 
    {
      for (int i = 1; i<= _short.getMemberCount(); i++  ) 
      {
        approval_inst = _short.getByIndex(i);
          // The assignment set is built again for each approval. This keeps assignment_set limited
          // to the current approval but repeats the domain lookup A times for A approvals.
          _inner = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(_ctx, _ctx.domain.getInstances(CApproval_assignment.class));
          assignment_set = Value.alloc(_inner).create();
          if (_inner.getActualJavaType() != 11) 
          {
            for (int j = 1; j<= _inner.getMemberCount(); j++  ) 
            {
              inst2 = _inner.getByIndex(j);
              // Only an assignment whose assigned_approval is this same approval instance lands in
              // assignment_set.
              _result = Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(_ctx, approval_inst, inst2.getAttribute("assigned_approval",_ctx)).getLogical();
              // logical value 2 is TRUE
              if (_result == 2)
              {
                assignment_set.addMember(_ctx,inst2);
              }
              else
              {
                if((_inner.getDeclaredType()) instanceof EArray_type)
                {
                  inst2.unset();
                   assignment_set.addMember(_ctx, inst2);
                }
              }
            }
          }
          else
          {
            assignment_set.unset();
          }
          // Example: an approval with no assignment gives SIZEOF 0, so 0 >= 1 is FALSE and NOT
          // makes it TRUE, and the approval is flagged. An approval with one or more assignments
          // is left out.
          _result = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(_ctx,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(assignment_set),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_ctx, 1))).getLogical();
          if (_result == 2)
          {
            approval_set.addMember(_ctx,approval_inst);
          }
          else
          {
            if((_short.getDeclaredType()) instanceof EArray_type)
            {
              approval_inst.unset();
               approval_set.addMember(_ctx, approval_inst);
            }
          }
      }
    }
    else
    {
      approval_set.unset();
    }
    // Logical TRUE only when approval_set ended empty, meaning every approval had an assignment.
    return _result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_ctx,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_ctx,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(approval_set),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_ctx, 0))).getLogical();
  }

  /**
   * Entry point for this rule. The int it returns is the logical from rWr1, unchanged.
   */
  public int run (SdaiContext _ctx, A_string _reasons) throws SdaiException
  { int _result = rWr1(_ctx);
    if (_result == 1) { _reasons.addUnordered("wr1"); }
    return _result;
  }
}

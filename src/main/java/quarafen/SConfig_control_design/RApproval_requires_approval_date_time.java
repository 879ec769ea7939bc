/*
 * Checks that each approval is referenced by exactly one approval_date_time through its
 * dated_approval attribute. For every approval, rWr1 rescans all approval_date_time instances and
 * collects the ones whose dated_approval is that same approval instance. An approval whose
 * collected count is not 1 joins approval_set. The rule result is the logical test that
 * approval_set is empty. run turns a result of logical value 1 into a "wr1" entry in the caller's
 * reasons.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RApproval_requires_approval_date_time
{
  /**
   * Marks that init has run. init has no other work, so the guard only makes repeated calls cheap.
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
    Value approval_date_time_set = null;
    init(_ctx);
    // Outer set: the approvals being tested, each visited once by index i.
    _short = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(_ctx, _ctx.domain.getInstances(CApproval.class));
    approval_set = Value.alloc(_short).create();
    // actual type 11: the instance aggregate is unset
    if (_short.getActualJavaType() != 11) 
    {
      for (int i = 1; i<= _short.getMemberCount(); i++  ) 
      {
        approval_inst = _short.getByIndex(i);
          // The inner set and its collector are rebuilt for every approval. No matches carry over
          // between approvals, and the work grows with the product of the two instance counts.
          _inner = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(_ctx, _ctx.domain.getInstances(CApproval_date_time.class));
          approval_date_time_set = Value.alloc(_inner).create();
          if (_inner.getActualJavaType() != 11) 
          {
            for (int j = 1; j<= _inner.getMemberCount(); j++  ) 
            {
              inst2 = _inner.getByIndex(j);
              // Compares the approval with the referenced instance as EXPRESS instance equality,
              // so only an approval_date_time pointing at this very approval counts.
              _result = Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(_ctx, approval_inst, inst2.getAttribute("dated_approval",_ctx)).getLogical();
              // logical value 2 is TRUE
              if (_result == 2)
              {
                approval_date_time_set.addMember(_ctx,inst2);
              }
              else
              {
                if((_inner.getDeclaredType()) instanceof EArray_type)
                {
                  inst2.unset();
                   approval_date_time_set.addMember(_ctx, inst2);
                }
              }
            }
          }
          else
          {
            approval_date_time_set.unset();
          }
          // Example: an approval cited by two approval_date_time instances gives SIZEOF 2, so 2 =
          // 1 is FALSE and NOT makes it TRUE, and the approval is flagged. An approval cited by
          // none is flagged in the same way.
          _result = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_ctx,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(approval_date_time_set),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_ctx, 1))).getLogical();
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
    // With no approvals at all, approval_set stays empty, the test 0 = 0 holds, and the rule
    // passes.
    return _result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_ctx,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_ctx,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(approval_set),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_ctx, 0))).getLogical();
  }

  /**
   * rWr1 is the only rule checked here. Its logical result is passed back unchanged after the
   * reasons list is updated.
   */
  public int run (SdaiContext _ctx, A_string _reasons) throws SdaiException
  { int _result = rWr1(_ctx);
    if (_result == 1) { _reasons.addUnordered("wr1"); }
    return _result;
  }
}

/*
 * Checks a global rule over approval_date_time instances. rWr1 walks each instance the context's
 * domain returns and computes TYPEOF of its date_time attribute. It intersects that with a
 * one-member aggregate holding the date-and-time type name. Instances whose intersection does not
 * have exactly one member are flagged, and the result is the logical outcome of testing the
 * flagged set's size against 0. run calls rWr1 and adds "wr1" to the caller's reasons when that
 * result is logical value 1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RApproval_date_time_constraints
{
  /**
   * Set by the first init call. init does nothing else, so rWr1 can call it on every run without
   * effect.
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
    Value approval_date_time_inst = null;

    Value approval_date_time_set = null;
    init(_ctx);
    // Wraps the domain's instances of the entity class as an EXPRESS set, so they can be read by
    // 1-based index up to getMemberCount.
    _short = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(_ctx, _ctx.domain.getInstances(CApproval_date_time.class));
    approval_date_time_set = Value.alloc(_short).create();
    // actual type 11: the instance aggregate is unset
    if (_short.getActualJavaType() != 11) 
    {
      for (int i = 1; i<= _short.getMemberCount(); i++  ) 
      {
        approval_date_time_inst = _short.getByIndex(i);
        Value _aggr6 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        _aggr6.addMember(_ctx,Value.alloc(ExpressTypes.STRING_TYPE).set(_ctx,"*.DATE_AND_TIME","CONFIG_CONTROL_DESIGN"));
        // Example: if TYPEOF(date_time) shares no name with _aggr6, SIZEOF is 0, so 0 = 1 is FALSE
        // and NOT turns it TRUE, and the instance is flagged.
        _result = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_ctx,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(_ctx,approval_date_time_inst.getAttribute("date_time",_ctx).typeOfV(_ctx),_aggr6)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_ctx, 1))).getLogical();
        // logical value 2 is TRUE
        if (_result == 2)
        {
          approval_date_time_set.addMember(_ctx,approval_date_time_inst);
        }
        else
        {
          if((_short.getDeclaredType()) instanceof EArray_type)
          {
            approval_date_time_inst.unset();
             approval_date_time_set.addMember(_ctx, approval_date_time_inst);
          }
        }
      }
    }
    else
    {
      approval_date_time_set.unset();
    }
    // The rule holds only when nothing was flagged. With one flagged instance the test 1 = 0
    // fails, and run then decides whether "wr1" is reported.
    return _result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_ctx,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_ctx,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(approval_date_time_set),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_ctx, 0))).getLogical();
  }

  public int run (SdaiContext _ctx, A_string _reasons) throws SdaiException
  { int _result = rWr1(_ctx);
    if (_result == 1) { _reasons.addUnordered("wr1"); }
    return _result;
  }
}

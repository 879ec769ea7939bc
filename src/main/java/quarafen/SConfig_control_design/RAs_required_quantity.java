/*
 * Checks a global rule over measure_with_unit instances. For each instance, rWr1 tests whether the
 * TYPEOF of its value_component contains the descriptive-measure type name while the value differs
 * from the string 'as_required'. Instances meeting both conditions are flagged. The result is the
 * logical test that no instance was flagged. run adds "wr1" to the caller's reasons when that
 * result is logical value 1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RAs_required_quantity
{
  /**
   * Set once by init. The method has no other side effects, so rWr1's call to init is harmless on
   * repeat runs.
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
    Value measure_with_unit_inst = null;

    Value measure_with_unit_set = null;
    init(_ctx);
    // All measure_with_unit instances from the domain, read by 1-based index in the loop below.
    _short = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(_ctx, _ctx.domain.getInstances(CMeasure_with_unit.class));
    measure_with_unit_set = Value.alloc(_short).create();
    // actual type 11: the instance aggregate is unset
    if (_short.getActualJavaType() != 11) 
    {
      for (int i = 1; i<= _short.getMemberCount(); i++  ) 
      {
        measure_with_unit_inst = _short.getByIndex(i);
        // Flagged only when both parts hold. Example: a descriptive value_component of
        // 'as_required' makes the NOT part FALSE, so AND is FALSE and the instance passes. Any
        // other descriptive text makes both parts TRUE and the instance is flagged. A
        // non-descriptive value fails the IN part and is never flagged.
        _result = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_ctx,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_ctx,Value.alloc(ExpressTypes.STRING_TYPE).set(_ctx,"*.DESCRIPTIVE_MEASURE","CONFIG_CONTROL_DESIGN"),measure_with_unit_inst.getAttribute("value_component",_ctx).typeOfV(_ctx)),Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_ctx,measure_with_unit_inst.getAttribute("value_component",_ctx),Value.alloc(ExpressTypes.STRING_TYPE).set(_ctx, "as_required")))).getLogical();
        // logical value 2 is TRUE
        if (_result == 2)
        {
          measure_with_unit_set.addMember(_ctx,measure_with_unit_inst);
        }
        else
        {
          if((_short.getDeclaredType()) instanceof EArray_type)
          {
            measure_with_unit_inst.unset();
             measure_with_unit_set.addMember(_ctx, measure_with_unit_inst);
          }
        }
      }
    }
    else
    {
      measure_with_unit_set.unset();
    }
    // The rule holds when the flagged set is empty. One flagged measure makes the test 1 = 0 fail.
    return _result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_ctx,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_ctx,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(measure_with_unit_set),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_ctx, 0))).getLogical();
  }

  /**
   * Evaluates the single rule, records "wr1" on logical value 1, and returns the rule's logical
   * result.
   */
  public int run (SdaiContext _ctx, A_string _reasons) throws SdaiException
  { int _result = rWr1(_ctx);
    if (_result == 1) { _reasons.addUnordered("wr1"); }
    return _result;
  }
}

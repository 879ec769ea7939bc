/*
 * Checks one model-wide rule: every configuration item must appear in the items of exactly one
 * design approval. rWr1 scans all configuration items in context.domain and, for each one, scans
 * all design approvals and collects those whose items contain it. An item is an offender when that
 * count is not 1, and the rule is true only when there are none. run calls rWr1 and adds "wr1" to
 * the caller's strings when it yields the false value 1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RConfiguration_item_requires_approval 
{
  /**
   * Per-instance flag; init sets it and does nothing more.
   */
  boolean _already_initialized = false;
  /**
   * Configuration item class, cached on the first rWr1 call and shared by all instances.
   */
  static Class candidateClassRef = null;
  /**
   * Design approval class, cached on the first pass of the outer loop.
   */
  static Class relatedClassRef= null;

  public void init(SdaiContext context) throws SdaiException
  {
    if (_already_initialized)
    {
      return;
    }

    _already_initialized = true;
  }

  // wr1: every configuration item is referenced by exactly one design approval
  public int rWr1(SdaiContext context) throws SdaiException
  {
    init(context);
    Value everyInstanceAggregate = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel domain = context.domain;
    Class candidateDomain = candidateClassRef;
    if (candidateDomain == null)
    {
      try
        {
          candidateDomain = Class.forName("quarafen.SConfig_control_design.CConfiguration_item");
        }
      catch (ClassNotFoundException e)
        {
          // A missing class becomes an Error that is not an SdaiException.
          throw new NoClassDefFoundError(e.getMessage());
        }
      candidateClassRef = candidateDomain;
    }
    // With no configuration items in the domain, the loop never runs, and the rule returns true.
    everyInstanceAggregate = everyInstanceAggregate.setInstancesAggregate(context,domain.getInstances(candidateDomain));
    Value arg = everyInstanceAggregate,
          result = Value.alloc(arg).create();
    // Items are scanned only when the actual Java type code is not 11; otherwise result is unset.
    if (arg.getActualJavaType() != 11)
    {
      for (int i1 = 1; i1 <= arg.getMemberCount(); i1++)
      {
        Value item = arg.getByIndex(i1),
              everyInstanceAggregate_1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        domain = context.domain;
        Class relatedDomain = relatedClassRef;
        if (relatedDomain == null)
        {
          try
            {
              relatedDomain = Class.forName("quarafen.SConfig_control_design.CCc_design_approval");
            }
          catch (ClassNotFoundException e)
            {
              throw new NoClassDefFoundError(e.getMessage());
            }
          relatedClassRef = relatedDomain;
        }
        // Every approval is fetched again for each item, so the work grows with items times
        // approvals.
        everyInstanceAggregate_1 = everyInstanceAggregate_1.setInstancesAggregate(context,domain.getInstances(relatedDomain));
        Value arg_1 = everyInstanceAggregate_1,
              result_1 = Value.alloc(arg_1).create();
        if (arg_1.getActualJavaType() != 11)
        {
          for (int i1_1 = 1; i1_1 <= arg_1.getMemberCount(); i1_1++)
          {
            Value related_item = arg_1.getByIndex(i1_1);
            // Only a definite true (2) from IN counts the approval; false or unknown skips it.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                                                            item,
                                                            related_item.getAttribute("items",context)).getLogical() == 2)
            {
              result_1.addMember(context,related_item);
            }
            else if (arg_1.getDeclaredType() instanceof EArray_type)
            {
              // For an array-declared source, a non-matching approval is unset but still added to
              // keep positions aligned.
              related_item.unset();
              result_1.addMember(context,related_item);
            }
          }
        }
        else
        {
          result_1.unset();
        }
        // Example: an item listed by two approvals gives a size of 2, which is not equal to 1, so
        // NOT gives true and the item is flagged; with exactly one approval, it is left out.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                             Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result_1),
                                             Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2)
        {
          result.addMember(context,item);
        }
        else if (arg.getDeclaredType() instanceof EArray_type)
        {
          item.unset();
          result.addMember(context,item);
        }
      }
    }
    else
    {
      // The unset result still feeds the size test below.
      result.unset();
    }
    // Returns 2 when no item is flagged and 1 when any is.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result),
                      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
  }


  public int run(SdaiContext context, A_string values) throws SdaiException
  {
    int wr_result;
    wr_result = rWr1(context);
    // Only the false value 1 records the rule name; true or unknown adds nothing.
    if (wr_result == 1)
    {
      values.addUnordered("wr1");
    }
    return wr_result;
  }
}

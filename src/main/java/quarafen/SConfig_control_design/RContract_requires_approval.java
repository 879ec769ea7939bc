/*
 * Checks one model-wide rule: every contract must appear in the items of exactly one design
 * approval. rWr1 walks each contract in context.domain and, for each one, walks every design
 * approval, collecting those whose items include it. A contract whose count is not 1 is an
 * offender, and the rule is true only when there are none. run calls rWr1 and adds "wr1" to the
 * caller's strings when it returns the false value 1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RContract_requires_approval 
{
  /**
   * Per-instance flag; init sets it and has no other effect.
   */
  boolean _already_initialized = false;
  /**
   * Contract class, loaded on the first rWr1 call and shared by all instances.
   */
  static Class candidateClassRef = null;
  /**
   * Design approval class, loaded on the first pass of the outer loop.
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

  // wr1: every contract is referenced by exactly one design approval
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
          candidateDomain = Class.forName("quarafen.SConfig_control_design.CContract");
        }
      catch (ClassNotFoundException e)
        {
          // A missing class escapes as an Error rather than an SdaiException.
          throw new NoClassDefFoundError(e.getMessage());
        }
      candidateClassRef = candidateDomain;
    }
    // With no contracts in the domain, nothing is flagged, and the rule returns true.
    everyInstanceAggregate = everyInstanceAggregate.setInstancesAggregate(context,domain.getInstances(candidateDomain));
    Value arg = everyInstanceAggregate,
          result = Value.alloc(arg).create();
    // Contracts are scanned only when the actual Java type code is not 11; otherwise result is
    // unset.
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
        // Every approval is reloaded for each contract, so the cost grows with contracts times
        // approvals.
        everyInstanceAggregate_1 = everyInstanceAggregate_1.setInstancesAggregate(context,domain.getInstances(relatedDomain));
        Value arg_1 = everyInstanceAggregate_1,
              result_1 = Value.alloc(arg_1).create();
        if (arg_1.getActualJavaType() != 11)
        {
          for (int i1_1 = 1; i1_1 <= arg_1.getMemberCount(); i1_1++)
          {
            Value related_item = arg_1.getByIndex(i1_1);
            // Only IN returning 2 (true) counts the approval; unknown is skipped like false.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                                                            item,
                                                            related_item.getAttribute("items",context)).getLogical() == 2)
            {
              result_1.addMember(context,related_item);
            }
            else if (arg_1.getDeclaredType() instanceof EArray_type)
            {
              // For an array-declared source, a non-matching approval is unset and still added to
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
        // Example: a contract named by no approval gives a size of 0, which is not 1, so it is
        // flagged; one approval leaves it out.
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
      // The unset result still goes through the size test below.
      result.unset();
    }
    // Returns 2 when no contract is flagged and 1 when any is.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result),
                      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
  }


  public int run(SdaiContext context, A_string values) throws SdaiException
  {
    int wr_result;
    wr_result = rWr1(context);
    // Only the false value 1 adds the rule name; true and unknown leave values unchanged.
    if (wr_result == 1)
    {
      values.addUnordered("wr1");
    }
    return wr_result;
  }
}

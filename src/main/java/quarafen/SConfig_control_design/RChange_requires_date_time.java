/*
 * Checks one rule over the whole model. For each change, it counts the date-and-time assignments
 * that list that change among their items and whose role is named start_date, and it collects each
 * change whose count is not exactly one. rWr1 does this with two nested scans of context.domain
 * and returns true only when no change is collected. run calls rWr1 and records "wr1" in the
 * caller's string aggregate when the rule comes back false.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RChange_requires_date_time 
{
  /**
   * Per-instance flag that the first init call sets; init does nothing else, so later calls return
   * at once.
   */
  boolean _already_initialized = false;
  /**
   * Cached class of the change entities, filled by rWr1 through Class.forName on first use; being
   * static, it is reused by every instance of this class.
   */
  static Class candidateClassRef = null;
  /**
   * Cached class of the date-and-time assignments, filled the same way on the first pass of the
   * outer loop.
   */
  static Class relatedClassRef= null;

  /**
   * Called at the start of rWr1; it only marks the instance and loads nothing.
   */
  public void init(SdaiContext context) throws SdaiException
  {
    if (_already_initialized)
    {
      return;
    }

    _already_initialized = true;
  }

  // wr1: every change is referenced by exactly one "start_date" date and time assignment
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
          candidateDomain = Class.forName("quarafen.SConfig_control_design.CChange");
        }
      catch (ClassNotFoundException e)
        {
          // A missing entity class surfaces as an Error, not an SdaiException, so callers that
          // catch only SdaiException will not see it.
          throw new NoClassDefFoundError(e.getMessage());
        }
      candidateClassRef = candidateDomain;
    }
    // Every change in the current domain becomes the outer aggregate; with no changes the loop
    // runs zero times, result stays empty and the method returns true.
    everyInstanceAggregate = everyInstanceAggregate.setInstancesAggregate(context,domain.getInstances(candidateDomain));
    Value arg = everyInstanceAggregate,
          result = Value.alloc(arg).create();
    // Members are scanned only when the aggregate's actual Java type code is not 11; otherwise
    // result is unset and goes straight to the final size test.
    if (arg.getActualJavaType() != 11)
    {
      for (int i1 = 1; i1 <= arg.getMemberCount(); i1++)
      {
        Value instance = arg.getByIndex(i1),
              everyInstanceAggregate_1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        domain = context.domain;
        Class relatedDomain = relatedClassRef;
        if (relatedDomain == null)
        {
          try
            {
              relatedDomain = Class.forName("quarafen.SConfig_control_design.CCc_design_date_and_time_assignment");
            }
          catch (ClassNotFoundException e)
            {
              throw new NoClassDefFoundError(e.getMessage());
            }
          relatedClassRef = relatedDomain;
        }
        // The whole assignment set is fetched again for every change, so the work grows with
        // changes times assignments.
        everyInstanceAggregate_1 = everyInstanceAggregate_1.setInstancesAggregate(context,domain.getInstances(relatedDomain));
        Value arg_1 = everyInstanceAggregate_1,
              result_1 = Value.alloc(arg_1).create();
        if (arg_1.getActualJavaType() != 11)
        {
          for (int i1_1 = 1; i1_1 <= arg_1.getMemberCount(); i1_1++)
          {
            Value instance_1 = arg_1.getByIndex(i1_1);
            // Only the logical value 2 (true) keeps the assignment; if IN, the role-name
            // comparison or AND gives unknown, the assignment is skipped as if false.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                                            Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                                                                                       instance,
                                                                                       instance_1.getAttribute("items",context)),
                                                            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                                                                instance_1.getAttribute("role",context).getAttribute("name",context),
                                                                                Value.alloc(ExpressTypes.STRING_TYPE).set(context,"start_date"))).getLogical() == 2)
            {
              result_1.addMember(context,instance_1);
            }
            else if (arg_1.getDeclaredType() instanceof EArray_type)
            {
              // For an array-declared source, a non-matching member is unset but still added, so
              // result positions line up with the source.
              instance_1.unset();
              result_1.addMember(context,instance_1);
            }
          }
        }
        else
        {
          result_1.unset();
        }
        // Example: a change with no start_date assignment, or with two, gives a size of 0 or 2;
        // that is not equal to 1, so NOT gives true and the change is flagged.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                             Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result_1),
                                             Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2)
        {
          result.addMember(context,instance);
        }
        else if (arg.getDeclaredType() instanceof EArray_type)
        {
          instance.unset();
          result.addMember(context,instance);
        }
      }
    }
    else
    {
      result.unset();
    }
    // Example: with three changes and one of them flagged, result has size 1, the comparison with
    // 0 is false, and the method returns 1; with none flagged it returns 2.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result),
                      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
  }


  public int run(SdaiContext context, A_string values) throws SdaiException
  {
    int wr_result;
    wr_result = rWr1(context);
    // The value 1 is the false logical, so the rule name is added only on failure; true and
    // unknown add nothing.
    if (wr_result == 1)
    {
      values.addUnordered("wr1");
    }
    return wr_result;
  }
}

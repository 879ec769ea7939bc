/*
 * Checks two model-wide rules that tie the size of geometry to the dimension of the representation
 * contexts it belongs to. rWr1 scans cartesian points and rWr2 scans directions. For each element,
 * it scans every geometric representation context and keeps each one for which
 * FItem_in_context.run is true and the element's highest coordinate or ratio index differs from
 * coordinate_space_dimension. An element with any such context is an offender, and each rule is
 * true only when there are none. run evaluates rWr2 and then rWr1, records the name of each
 * failing rule and merges the two outcomes into one logical value.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RCompatible_dimension 
{
  /**
   * Per-instance flag; init only sets it and has no other effect.
   */
  boolean _already_initialized = false;
  /**
   * Cartesian point class, loaded on the first rWr1 call and then shared by all instances.
   */
  static Class candidateClassRef = null;
  /**
   * Geometric representation context class, used by both rules; whichever rule runs first loads
   * it, and the other reuses it.
   */
  static Class relatedClassRef= null;
  /**
   * Direction class, kept apart from candidateClassRef because rWr2 scans a different entity than
   * rWr1 and would otherwise pick up the cached point class.
   */
  static Class directionClassRef= null;

  public void init(SdaiContext context) throws SdaiException
  {
    if (_already_initialized)
    {
      return;
    }

    _already_initialized = true;
  }

  // wr1: no cartesian point has a coordinate count differing from the dimension of a context it is used in
  public int rWr1(SdaiContext context) throws SdaiException
  {
    // Runs the no-op init before any lookup, as in rWr2.
    init(context);
    
    Value everyInstanceAggregate = Value.alloc(ExpressTypes.SET_GENERIC_TYPE),
          result_1,
          arg_1;        
    ASdaiModel domain = context.domain;
    Class candidateDomain = candidateClassRef;
    if (candidateDomain == null)
    {
      try
        {
          candidateDomain = Class.forName("quarafen.SConfig_control_design.CCartesian_point");
        }
      catch (ClassNotFoundException e)
        {
          // A missing class surfaces as NoClassDefFoundError rather than SdaiException.
          throw new NoClassDefFoundError(e.getMessage());
        }
      candidateClassRef = candidateDomain;
    }
    // Collects every cartesian point in context.domain; an empty domain gives zero iterations and
    // a true result.
    everyInstanceAggregate = everyInstanceAggregate.setInstancesAggregate(context,domain.getInstances(candidateDomain));
    
    Value arg = everyInstanceAggregate,
          result = Value.alloc(arg).create(); 
    // Points are scanned only when the actual Java type code is not 11; otherwise result is unset
    // before the final size test.
    if (arg.getActualJavaType() != 11)
    {
      for (int i1 = 1; i1 <= arg.getMemberCount(); i1++)
      {
        Value point = arg.getByIndex(i1);
        // The outer local is reused for the per-point context set; the loop already iterates arg,
        // so this reassignment does not change what the outer loop walks.
        everyInstanceAggregate = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        domain = context.domain;
        Class relatedDomain = relatedClassRef;
        if (relatedDomain == null)
        {
          try
            {
              relatedDomain = Class.forName("quarafen.SConfig_control_design.CGeometric_representation_context");
            }
          catch (ClassNotFoundException e)
            {
              throw new NoClassDefFoundError(e.getMessage());
            }
          relatedClassRef = relatedDomain;
        }
        // All contexts are fetched again for each point, so the cost grows with points times
        // contexts.
        everyInstanceAggregate = everyInstanceAggregate.setInstancesAggregate(context,domain.getInstances(relatedDomain));
        arg_1 = everyInstanceAggregate;
        result_1 = Value.alloc(arg_1).create();
        if (arg_1.getActualJavaType() != 11)
        {
          for (int i1_1 = 1; i1_1 <= arg_1.getMemberCount(); i1_1++)
          {
            Value representationContext = arg_1.getByIndex(i1_1);
            // A new FItem_in_context is made for every point-context pair.
            FItem_in_context fItem_in_context = new FItem_in_context();
            
            // Both operands must yield the true value 2; an unknown from either one keeps AND from
            // 2, so the context is not kept. Example: coordinates with hiIndex 2 in a context of
            // dimension 3 make nequal true, so the context is kept when FItem_in_context.run is
            // also true.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                                            fItem_in_context.run(context,point,representationContext),
                                                            Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
                                                                                          Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(point.getAttribute("coordinates",context)),
                                                                                          representationContext.getAttribute("coordinate_space_dimension",context))).getLogical() == 2)
            {
              result_1.addMember(context,representationContext);
            }
            else if (arg_1.getDeclaredType() instanceof EArray_type)
            {
              // For an array-declared source, a non-matching context is unset but still added so
              // that positions match the source.
              representationContext.unset();
              result_1.addMember(context,representationContext);
            }
          }
        }
        else
        {
          result_1.unset();
        }
        // One mismatching context is enough to flag the point; a size of 0 leaves it out.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
                                             Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result_1),
                                             Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).getLogical() == 2)
        {
          result.addMember(context,point);
        }
        else if (arg.getDeclaredType() instanceof EArray_type)
        {
          point.unset();
          result.addMember(context,point);
        }
      }
    }
    else
    {
      result.unset();
    }
    // Returns 2 when no point is flagged and 1 when at least one is.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result),
                      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
  }


  // wr2: no direction has a ratio count differing from the dimension of a context it is used in
  public int rWr2(SdaiContext context) throws SdaiException
  {        
    init(context);
    
    Value everyInstanceAggregate = Value.alloc(ExpressTypes.SET_GENERIC_TYPE),
          result_1,
          arg_1;        
    ASdaiModel domain = context.domain;
    // Reads directionClassRef, not candidateClassRef, so the two rules keep separate candidate
    // classes.
    Class candidateDomain = directionClassRef;
    if (candidateDomain == null)
    {
      try
        {
          candidateDomain = Class.forName("quarafen.SConfig_control_design.CDirection");
        }
      catch (ClassNotFoundException e)
        {
          throw new NoClassDefFoundError(e.getMessage());
        }
      directionClassRef = candidateDomain;
    }
    everyInstanceAggregate = everyInstanceAggregate.setInstancesAggregate(context,domain.getInstances(candidateDomain));
    
    Value arg = everyInstanceAggregate,
          result = Value.alloc(arg).create();
    if (arg.getActualJavaType() != 11)
    {
      for (int i1 = 1; i1 <= arg.getMemberCount(); i1++)
      {
        Value direction = arg.getByIndex(i1);
        everyInstanceAggregate = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        domain = context.domain;
        Class relatedDomain = relatedClassRef;
        // Shares relatedClassRef with rWr1, so this lookup is skipped if rWr1 has already run.
        if (relatedDomain == null)
        {
          try
            {
              relatedDomain = Class.forName("quarafen.SConfig_control_design.CGeometric_representation_context");
            }
          catch (ClassNotFoundException e)
            {
              throw new NoClassDefFoundError(e.getMessage());
            }
          relatedClassRef = relatedDomain;
        }
        // As in rWr1, every context is reloaded for each direction.
        everyInstanceAggregate = everyInstanceAggregate.setInstancesAggregate(context,domain.getInstances(relatedDomain));
        arg_1 = everyInstanceAggregate;
        result_1 = Value.alloc(arg_1).create();
        if (arg_1.getActualJavaType() != 11)
        {
          for (int i1_1 = 1; i1_1 <= arg_1.getMemberCount(); i1_1++)
          {
            Value representationContext = arg_1.getByIndex(i1_1);
            // A fresh helper instance is made per direction-context pair, as in rWr1.
            FItem_in_context fItem_in_context = new FItem_in_context();
            // Same test as rWr1, but on direction_ratios; for example, a direction with hiIndex 3
            // in a context of dimension 2 makes nequal true.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                                            fItem_in_context.run(context,
                                                                                 direction,
                                                                                 representationContext),
                                                            Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
                                               Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(direction.getAttribute("direction_ratios",context)),
                                               representationContext.getAttribute("coordinate_space_dimension",context))).getLogical() == 2)
            {
              result_1.addMember(context,representationContext);
            }
            else if (arg_1.getDeclaredType() instanceof EArray_type)
            {
              // Array-declared sources keep their positions by adding an unset member.
              representationContext.unset();
              result_1.addMember(context,representationContext);
            }
          }
        }
        else
        {
          result_1.unset();
        }
        // A direction is flagged as soon as one context is kept for it.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
                                             Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result_1),
                                             Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).getLogical() == 2)
        {
          result.addMember(context,direction);
        }
        else if (arg.getDeclaredType() instanceof EArray_type)
        {
          direction.unset();
          result.addMember(context,direction);
        }
      }
    }
    else
    {
      result.unset();
    }
    // Gives 2 when no direction is flagged and 1 otherwise.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result),
                      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
  }
  
  public int run(SdaiContext context, A_string values) throws SdaiException
  {        
    int wr_result;
    // wr2 is evaluated first, and its outcome is held in result while wr1 runs; wr1 still runs
    // after wr2 fails, so both names can be recorded.
    wr_result = rWr2(context);
    int result = wr_result;
    if (wr_result == 1)
    {
      values.addUnordered("wr2");
    }

    // Example for the merge below: wr2 gives 2 and wr1 gives 3; neither is 1 and they are not both
    // 2, so the merged result is 3.
    wr_result = rWr1(context);
    // false if any rule is false, true if both are true, otherwise unknown
    result = ((wr_result == 1 || result == 1)?1:((wr_result == 2 && result == 2)?2:3));
    if (wr_result == 1)
    {
      values.addUnordered("wr1");
    }
    // Returns the merged logical, not wr1's own outcome.
    return result;
  }
}

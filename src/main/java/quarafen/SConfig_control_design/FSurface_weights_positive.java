/*
 * Tests whether every weight of a rational B-spline surface is greater than zero. Weights are
 * scanned row by row, over u from 0 to u_upper and v from 0 to v_upper. The first weight at or
 * below zero returns FALSE at once; if the scan finishes, the TRUE set at the start is returned.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FSurface_weights_positive
{

  Value surface ;
  Value result ;

  public Value run(SdaiContext context, Value surfaceValue) throws SdaiException
  {
    surface = Value.alloc(CRational_b_spline_surface.definition).set(surfaceValue);

    // This starts as TRUE (logical value 2) and changes only on the failing path.
    result = Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,2));

    Value uUpper = Value.alloc( ExpressTypes.NUMBER_TYPE).set( surface.getAttribute(CB_spline_surface.attributeU_upper(null),context));
    Value uStep = Value.alloc( ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set( context,  1 ));//apply step
    Value u = Value.alloc( ExpressTypes.INTEGER_TYPE).set(context,0);
    // REPEAT u := 0 TO surface\CB_spline_surface.u_upper;
    while ( Value.alloc( ExpressTypes.LOGICAL_TYPE).lequal(context, u, uUpper ).getLogical() == 2)
    {
      // The v bound is read again from the surface on each pass of the outer loop.
      Value vUpper = Value.alloc( ExpressTypes.NUMBER_TYPE).set( surface.getAttribute(CB_spline_surface.attributeV_upper(null),context));
      Value vStep = Value.alloc( ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set( context,  1 ));//apply step
      Value v = Value.alloc( ExpressTypes.INTEGER_TYPE).set(context,0);
      // REPEAT v := 0 TO surface\CB_spline_surface.v_upper;
      while ( Value.alloc( ExpressTypes.LOGICAL_TYPE).lequal(context, v, vUpper ).getLogical() == 2)
      {
        //  IF surface\CRational_b_spline_surface.weights[u][v] <= 0 THEN

        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,
                surface.getAttribute(CRational_b_spline_surface.attributeWeights(null),context).indexing(u, null).indexing(v,null),
                Value.alloc( ExpressTypes.INTEGER_TYPE).set(context, 0)
        ).getLogical() == 2)
        {
          //   RETURN(FALSE);

          result.set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1));
          // Example: with both upper indexes 1 and weights 1, 0.5, 2, 0 in visiting order, the
          // weight at [1][1] is not above 0, so the call ends with FALSE.
          return  Value.alloc( ExpressTypes.BOOLEAN_TYPE).set(context, result).check(context,ExpressTypes.BOOLEAN_TYPE);
        }
        //  END_IF;
        // END_REPEAT;
        // END_REPEAT;
        //RETURN(TRUE);

          v.inc(vStep);
      }
      u.inc( uStep );
    }

    return  Value.alloc( ExpressTypes.BOOLEAN_TYPE).set(context, result).check(context,ExpressTypes.BOOLEAN_TYPE);
  }

}

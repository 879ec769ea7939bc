/*
 * Multiplies a vector or direction by a real and returns a vector whose magnitude is not negative.
 * If either argument is missing, the result is unset at once. A vector input gives its
 * orientation's ratios and the product of its magnitude with the scalar; a direction input gives
 * its ratios and the scalar alone. A negative magnitude is made positive by negating every
 * direction ratio, and the direction then goes through FNormalise to form the result.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FScalar_times_vector
{

  /**
   * This is working state for one call and is reassigned at the start of run; the callers shown
   * create a fresh instance per call.
   */
  Value scalar;
  Value vec;
  Value direction;
  Value mag;
  Value result;

  /**
   * Example: scalar -2 with direction (0,3,4) gives mag -2. The sign flip makes the ratios
   * (0,-3,-4) and mag 2, and FNormalise yields (0,-0.6,-0.8), so the result has that direction and
   * magnitude 2.
   */
  public Value run(SdaiContext context, Value scalarValue, Value vecValue) throws SdaiException
  {
    scalar = Value.alloc(ExpressTypes.REAL_TYPE).set(scalarValue);
    vec = Value.alloc(SConfig_control_design._st_vector_or_direction).set(vecValue);
    direction = Value.alloc(CDirection.definition);
    // A mag of exactly 0 is not below 0, so it leaves the direction unchanged.
    mag = Value.alloc(ExpressTypes.REAL_TYPE);
    result = Value.alloc(CVector.definition);
    //IF NOT EXISTS(scalar) OR NOT EXISTS(vec) THEN

    if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).
            exists(scalar)),Value.alloc(ExpressTypes.LOGICAL_TYPE).
            NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(vec))).getLogical() == 2)
    {
      // RETURN(?);

      return Value.alloc(CVector.definition).set(context,
              Value.alloc( ExpressTypes.GENERIC_TYPE).unset()).check(context, CVector.definition) ;
    }
    //END_IF;

    //  IF  "CONFIG_CONTROL_DESIGN.VECTOR" IN TYPEOF(vec) THEN

    if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( context,
                    Value.alloc( ExpressTypes.STRING_TYPE).set(context, "*.VECTOR" ,  "CONFIG_CONTROL_DESIGN" ),  vec.typeOfV(context) ).getLogical() == 2 )
    {
      // direction := cDummy_gri||
      //             cDirection(vec\cVector.orientation\cDirection.direction_ratios);

      direction.set( context,
              SConfig_control_design.cDummy_gri(context).addComplex(new Value(CDirection.definition).
              addParameter(( vec.getAttribute("orientation",context)).getAttribute("direction_ratios",context)))
      );
      // mag := vec\cVector.magnitude * scalar;

      mag.set( context,
      Value.alloc( CVector.definition).mulOrIntersect(context,scalar,vec.getAttribute("magnitude",context))//Multiply
      );
    }
    else
    {
      // direction := cDummy_gri||cDirection(vec\cDirection.direction_ratios);

      direction.set( context,
              SConfig_control_design.cDummy_gri(context).addComplex(new Value(CDirection.definition).
                      addParameter(vec.getAttribute("direction_ratios",context)))
      );
      // mag := scalar;

      mag.set( context,
              scalar
      );
    }
    //END_IF;

    //  IF mag < 0 THEN

    if ( Value.alloc( ExpressTypes. LOGICAL_TYPE).less( context,  mag,  Value.alloc( ExpressTypes.INTEGER_TYPE).set(context,  0 ) ).getLogical() == 2 )
    {
      // REPEAT i:= 1 TO SIZEOF(direction\cDirection.direction_ratios);
      //   direction\cDirection.direction_ratios[i]:=
      //     -(direction\cDirection.direction_ratios[i]);
      // END_REPEAT;
      //  mag := -mag;

      Value upper = Value.alloc(ExpressTypes.NUMBER_TYPE ).set(Value.alloc( ExpressTypes.INTEGER_TYPE).
              sizeOf(( direction.getAttribute(CDirection.attributeDirection_ratios(null),context))));
      // The loop covers indexes 1 through SIZEOF inclusive, the 1-based positions used by
      // indexing, and upper is computed once before it starts.
      Value step = Value.alloc(ExpressTypes.NUMBER_TYPE ).set(Value.alloc( ExpressTypes.INTEGER_TYPE).set(context, 1));
      Value i = Value.alloc( ExpressTypes.INTEGER_TYPE).set(context,1);
      while ( Value.alloc( ExpressTypes.LOGICAL_TYPE).lequal( context,  i,  upper ).getLogical() == 2)
      {
        // Each ratio is overwritten in place with its negation, so the direction stays on its line
        // but points the other way.
        direction.getAttribute(CDirection.attributeDirection_ratios(null),context).indexing(i, null).set(context,
                Value.alloc( ExpressTypes.NUMBER_TYPE).negation(direction.
                              getAttribute(CDirection.attributeDirection_ratios(null),context).indexing(i, null))//Negation
        );
        i.inc( step );
      }
      // This runs after the loop so the signs of the direction and of mag flip together, which
      // keeps their product unchanged.
      mag.set( context,
              Value.alloc( ExpressTypes.NUMBER_TYPE).negation(mag)//Negation
      );
    }
    //END_IF;

    //  result := cDummy_gri||cVector(FNormalise(direction), mag);

    result.set( context,
            SConfig_control_design.cDummy_gri(context).addComplex(
            new Value(CVector.definition).addParameter(
            new FNormalise().run(context, direction)
        )
        .addParameter(mag)
      )) ;
    //RETURN(result);

    return Value.alloc(CVector.definition).set(context,result).check(context,CVector.definition);
  }

}

/*
 * Derives a unit direction at right angles to two given axes from a reference direction, which
 * defaults to (0,1,0) when absent. The code subtracts the reference's component along zAxis and
 * then along xAxis. Each component is found with FDot_product and FScalar_times_vector and removed
 * with FVector_difference. What remains is normalised, and its orientation is returned as a
 * checked direction.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FSecond_proj_axis
{

  /**
   * All fields are reassigned at the start of each call, and temp is reused for both projections.
   */
  Value zAxis;
  Value xAxis;
  Value arg;
  Value temp;
  Value v;
  Value yAxis;

  public Value run(SdaiContext context, Value zAxisValue, Value xAxisValue, Value argValue) throws SdaiException
  {
    zAxis = Value.alloc(CDirection.definition).set(zAxisValue);
    xAxis = Value.alloc(CDirection.definition).set(xAxisValue);
    arg = Value.alloc(CDirection.definition).set(argValue);
    temp = Value.alloc(CVector.definition);
    v = Value.alloc(CDirection.definition);
    yAxis = Value.alloc(CVector.definition);

    //IF NOT EXISTS(arg) THEN

    if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(arg)).getLogical() == 2 )
    {
      // v := cDummy_gri||cDirection([0, 1, 0]);
      // ELSE
      //   v := arg;
      // END_IF;
      Value members = Value.alloc( ExpressTypes.AGGREGATE_GENERIC_TYPE ).create() ;
      // The default reference is built from integer members added in order as ratios 0, 1, 0.
      members.addMember(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0));
      members.addMember(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1));
      members.addMember(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0));
      v.set( context,
              ( SConfig_control_design.cDummy_gri(context).addComplex(new Value(CDirection.definition).addParameter(
                      members))));
    }
    else
    {
        // Example: with zAxis (0,0,1), xAxis (1,0,0) and arg (1,1,0), the z projection is zero and
        // the x projection is (1,0,0). The remaining (0,1,0) normalises to the returned direction.
        v.set(context,arg);
    }
    //  temp := FScalar_times_vector(FDot_product(v,zAxis),zAxis);

    temp.set( context,
            new FScalar_times_vector().run(context, new FDot_product().run(context, v, zAxis), zAxis)
    );
    //  yAxis := FVector_difference(v,temp);

    yAxis.set(context, new FVector_difference().run(context, v, temp));
    //  temp := FScalar_times_vector(FDot_product(v,xAxis),xAxis);

    temp.set( context,
            new FScalar_times_vector().run(context, new FDot_product().run(context, v, xAxis), xAxis)
    );
    //  yAxis := FVector_difference(yAxis,temp);

    yAxis.set( context,
            new FVector_difference().run(context, yAxis, temp)
    );
    //  yAxis := FNormalise(yAxis);

    yAxis.set( context,
            new FNormalise().run(context, yAxis)
    );
    //  RETURN(cDirection(yAxis\cVector.orientation));

    return Value.alloc(CDirection.definition).set(context,yAxis.getAttribute(CVector.attributeOrientation(null),context)).check(context,CDirection.definition);
  }

}

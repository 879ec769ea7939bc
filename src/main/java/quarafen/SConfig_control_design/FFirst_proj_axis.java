/*
 * Builds a unit direction perpendicular to a given axis, starting from a reference vector. run
 * first normalises zAxis, then picks a start vector v: the normalised arg, or (1,0,0) or (0,1,0)
 * when arg is absent. It removes v's component along z (v minus (v·z)z) and returns the normalised
 * remainder. An absent zAxis, an arg whose dim is not 3, or an arg parallel to z gives an unset
 * direction instead.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FFirst_proj_axis {
    /**
     * These fields only mirror the locals of the most recent run call and are overwritten on each
     * call; run itself reads only its locals.
     */
    Value zAxis;
    Value arg;
    Value xVec;
    Value v;
    Value z;
    Value xAxis;

    public Value run(SdaiContext sdaiContext, Value zAxisValue, Value argValue) throws SdaiException {
        // Both inputs are copied into direction-typed values so later attribute reads use the
        // direction definition.
        Value zAxis = Value.alloc(CDirection.definition).set(zAxisValue);
        this.zAxis = zAxis;
        Value arg = Value.alloc(CDirection.definition).set(argValue);
        this.arg = arg;
        Value xVec = Value.alloc(CVector.definition);
        this.xVec = xVec;
        Value v = Value.alloc(CDirection.definition);
        this.v = v;
        Value z = Value.alloc(CDirection.definition);
        this.z = z;
        Value xAxis = Value.alloc(CDirection.definition);
        this.xAxis = xAxis;
        // getLogical() == 2 means TRUE
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(zAxis)).getLogical() == 2) {
            // With no axis there is nothing to project against, so an unset value, still checked
            // as a direction, is returned.
            return Value.alloc(CDirection.definition).set(sdaiContext, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(
                    sdaiContext, CDirection.definition);
        }
        // z is made unit length so that the dot product below gives the length of v's component
        // along z directly.
        z.set(sdaiContext, new FNormalise().run(sdaiContext, zAxis));
        // Without a reference vector, a fixed unit axis is used as the starting vector.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(arg)).getLogical() == 2) {
            Value unitX = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
            unitX.addMember(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1));
            unitX.addMember(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0));
            unitX.addMember(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0));
            // x is used unless z's ratios compare equal to (1,0,0). In that case x would project
            // to the zero vector, so y is built in the else branch instead.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(sdaiContext, z.getAttribute(CDirection.attributeDirection_ratios(null), sdaiContext), unitX).getLogical() == 2) {
                Value ratiosX = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                ratiosX.addMember(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1));
                ratiosX.addMember(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0));
                ratiosX.addMember(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0));
                // The aggregate becomes the direction_ratios parameter of a new direction,
                // combined through cDummy_gri.
                v.set(sdaiContext, SConfig_control_design.cDummy_gri(sdaiContext).addComplex(new Value(CDirection.definition).addParameter(ratiosX)));
            } else {
                Value ratiosY = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                ratiosY.addMember(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0));
                ratiosY.addMember(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1));
                ratiosY.addMember(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0));
                v.set(sdaiContext, SConfig_control_design.cDummy_gri(sdaiContext).addComplex(new Value(CDirection.definition).addParameter(ratiosY)));
            }
        } else {
            // Only a 3-dimensional reference vector is accepted; any other dim returns an unset
            // direction.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(sdaiContext, arg.getAttribute(CGeometric_representation_item.attributeDim(null), sdaiContext), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 3)).getLogical() == 2) {
                return Value.alloc(CDirection.definition).set(sdaiContext, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(
                        sdaiContext, CDirection.definition);
            }
            // A zero cross product magnitude means arg is parallel to z, leaving no perpendicular
            // part to normalise.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, new FCross_product().run(sdaiContext, arg, z).getAttribute("magnitude", sdaiContext), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == 2) {
                return Value.alloc(CDirection.definition).set(sdaiContext, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(
                        sdaiContext, CDirection.definition);
            }
            v.set(sdaiContext, new FNormalise().run(sdaiContext, arg));
        }
        // xVec is v's component along z. For example, arg (1,0,1) and z (0,0,1) give v ≈
        // (0.707,0,0.707), a dot product of 0.707, and xVec (0,0,0.707).
        xVec.set(sdaiContext, new FScalar_times_vector().run(sdaiContext, new FDot_product().run(sdaiContext, v, z), z));
        // Continuing the example, v minus xVec is (0.707,0,0); its orientation is taken as the
        // direction.
        xAxis.set(sdaiContext, new FVector_difference().run(sdaiContext, v, xVec).getAttribute("orientation", sdaiContext));
        // The difference is shorter than one unless v was already perpendicular, so it is
        // normalised again, giving (1,0,0) in the example.
        xAxis.set(sdaiContext, new FNormalise().run(sdaiContext, xAxis));
        return Value.alloc(CDirection.definition).set(sdaiContext, xAxis).check(sdaiContext, CDirection.definition);
    }
}

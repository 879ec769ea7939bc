/*
 * Validates a point for a B-spline-style geometry check by branching on its entity type. A
 * cartesian point passes directly. A point on a curve or surface is judged by running
 * FGbsf_check_curve or FGbsf_check_surface on its basis. A degenerate pcurve must pass both the
 * curve check on its representation's first item and the surface check on its basis surface. Any
 * other point type yields logical code 1. Entity classes needed for typed attribute access are
 * loaded by name once and cached in static fields shared by all instances.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGbsf_check_point {
    /**
     * The field only mirrors the argument of the latest run call; each branch reads it back as its
     * local point.
     */
    Value pnt;
    /**
     * These static caches are null until the matching branch first runs, then hold the loaded
     * class for every later call.
     */
    static Class cachedPointOnCurveClass;
    static Class cachedPointOnSurfaceClass;
    static Class cachedDegeneratePcurveClass;
    static Class cachedRepresentationClass;

    public Value run(SdaiContext sdaiContext, Value pntValue) throws SdaiException {
        Value pnt = Value.alloc(CPoint.definition).set(pntValue);
        this.pnt = pnt;
        // getLogical() == 2 means TRUE
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.CARTESIAN_POINT", "CONFIG_CONTROL_DESIGN"), pnt.typeOfV(sdaiContext)).getLogical() == 2) {
            // A cartesian point needs no further check and yields logical code 2, the TRUE value
            // per the comment above.
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 2)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
        }
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.POINT_ON_CURVE", "CONFIG_CONTROL_DESIGN"), pnt.typeOfV(sdaiContext)).getLogical() == 2) {
            Value result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
            FGbsf_check_curve curveCheck = new FGbsf_check_curve();
            Value point = this.pnt;
            Class pointOnCurveClass = cachedPointOnCurveClass;
            if (pointOnCurveClass == null) {
                try {
                    // A missing class is rethrown as NoClassDefFoundError, an Error, so run's
                    // SdaiException clause does not cover it.
                    pointOnCurveClass = Class.forName("quarafen.SConfig_control_design.CPoint_on_curve");
                    cachedPointOnCurveClass = pointOnCurveClass;
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            // groupReference views the point as a point_on_curve so that its basis_curve attribute
            // can be read and passed to the curve check, whose result becomes this result.
            return result.set(sdaiContext, curveCheck.run(sdaiContext, point.groupReference(sdaiContext, pointOnCurveClass).getAttribute(CPoint_on_curve.attributeBasis_curve(null), sdaiContext))).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
        } else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.POINT_ON_SURFACE", "CONFIG_CONTROL_DESIGN"), pnt.typeOfV(sdaiContext)).getLogical() == 2) {
            Value result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
            FGbsf_check_surface surfaceCheck = new FGbsf_check_surface();
            Value point = this.pnt;
            Class pointOnSurfaceClass = cachedPointOnSurfaceClass;
            if (pointOnSurfaceClass == null) {
                try {
                    pointOnSurfaceClass = Class.forName("quarafen.SConfig_control_design.CPoint_on_surface");
                    cachedPointOnSurfaceClass = pointOnSurfaceClass;
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            // The same pattern as the curve branch, reading basis_surface through a
            // point_on_surface view for the surface check.
            return result.set(sdaiContext, surfaceCheck.run(sdaiContext, point.groupReference(sdaiContext, pointOnSurfaceClass).getAttribute(CPoint_on_surface.attributeBasis_surface(null), sdaiContext))).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
        } else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.DEGENERATE_PCURVE", "CONFIG_CONTROL_DESIGN"), pnt.typeOfV(sdaiContext)).getLogical() == 2) {
            Value result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
            Value conjunction = Value.alloc(ExpressTypes.LOGICAL_TYPE);
            FGbsf_check_curve curveCheck = new FGbsf_check_curve();
            Value point = this.pnt;
            Class degeneratePcurveClass = cachedDegeneratePcurveClass;
            if (degeneratePcurveClass == null) {
                try {
                    degeneratePcurveClass = Class.forName("quarafen.SConfig_control_design.CDegenerate_pcurve");
                    cachedDegeneratePcurveClass = degeneratePcurveClass;
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            // reference_to_curve is read through the degenerate_pcurve view; the next step treats
            // it as a representation.
            Value attribute = point.groupReference(sdaiContext, degeneratePcurveClass).getAttribute(CDegenerate_pcurve.attributeReference_to_curve(null), sdaiContext);
            Class representationClass = cachedRepresentationClass;
            if (representationClass == null) {
                try {
                    representationClass = Class.forName("quarafen.SConfig_control_design.CRepresentation");
                    cachedRepresentationClass = representationClass;
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            // Index 1 selects the first entry of the representation's items, and only that entry
            // is checked as a curve.
            Value curveResult = curveCheck.run(sdaiContext, attribute.groupReference(sdaiContext, representationClass).getAttribute(CRepresentation.attributeItems(null), sdaiContext).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1), null));
            FGbsf_check_surface surfaceCheck = new FGbsf_check_surface();
            // The same point is viewed again through the degenerate_pcurve class already resolved
            // above, this time to read basis_surface.
            Value samePoint = this.pnt;
            // Both checks have already run when AND combines them, so the surface check is
            // evaluated even when the curve check fails.
            return result.set(sdaiContext, conjunction.AND(sdaiContext, curveResult, surfaceCheck.run(sdaiContext, samePoint.groupReference(sdaiContext, degeneratePcurveClass).getAttribute(CDegenerate_pcurve.attributeBasis_surface(null), sdaiContext)))).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
        } else {
            // Point types not covered above get logical code 1 rather than the TRUE code 2.
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 1)).check(
                    sdaiContext, ExpressTypes.BOOLEAN_TYPE);
        }
    }
}

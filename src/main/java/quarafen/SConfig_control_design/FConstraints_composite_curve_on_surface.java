/*
 * Checks that every segment of a composite curve on surface has a parent curve that lies on a
 * surface. It walks the segments in order from index 1 and returns FALSE at the first segment
 * whose parent curve's types include none of pcurve, surface_curve and composite_curve_on_surface.
 * If no segment fails, it returns TRUE.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public  class FConstraints_composite_curve_on_surface {
	Value curve;
	Value nSegments;
		
	public  Value run(SdaiContext ctx, Value a0) throws SdaiException {
		curve = Value.alloc(CComposite_curve_on_surface.definition).set(a0);

		// sizeOf counts the segments; an empty list gives 0, so the loop never runs and the
		// function returns TRUE.
		nSegments = Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(curve.getAttribute(CComposite_curve.attributeSegments(null), ctx)));
		Value limit = Value.alloc(ExpressTypes.NUMBER_TYPE).set(nSegments);
		Value step = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1));
		Value index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1);
		// Aggregate indexing here starts at 1, and the bound is inclusive: with 3 segments, index
		// takes 1, 2 and 3.
		while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(ctx, index, limit).getLogical() == 2) {
			Value allThree = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value firstTwo = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value notPcurve = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value inPcurve = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value pcurveName = Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.PCURVE", "CONFIG_CONTROL_DESIGN");
			// This is TRUE when the parent curve's type set lacks pcurve; each of the three tests
			// reads the same segment again through indexing(index).
			Value notPcurveResult = notPcurve.NOT(inPcurve.IN(ctx, pcurveName, curve.groupReference(ctx, CComposite_curve.class).getAttribute(CComposite_curve.attributeSegments(null), ctx).indexing(index, null).getAttribute(CComposite_curve_segment.attributeParent_curve(null), ctx).typeOfV(ctx)));
			Value notSurfaceCurve = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value inSurfaceCurve = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value surfaceCurveName = Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.SURFACE_CURVE", "CONFIG_CONTROL_DESIGN");
			// The three-valued AND is TRUE only when both tests are TRUE, so an UNKNOWN result
			// counts as passing.
			Value firstTwoResult = firstTwo.AND(ctx, notPcurveResult, notSurfaceCurve.NOT(inSurfaceCurve.IN(ctx, surfaceCurveName, curve.groupReference(ctx, CComposite_curve.class).getAttribute(CComposite_curve.attributeSegments(null), ctx).indexing(index, null).getAttribute(CComposite_curve_segment.attributeParent_curve(null), ctx).typeOfV(ctx))));
			Value notCompositeOnSurface = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value inCompositeOnSurface = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value compositeOnSurfaceName = Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.COMPOSITE_CURVE_ON_SURFACE", "CONFIG_CONTROL_DESIGN");
			// A segment whose parent curve lies on no surface violates the constraint
			if (allThree.AND(ctx, firstTwoResult, notCompositeOnSurface.NOT(inCompositeOnSurface.IN(ctx, compositeOnSurfaceName, curve.groupReference(ctx, CComposite_curve.class).getAttribute(CComposite_curve.attributeSegments(null), ctx).indexing(index, null).getAttribute(CComposite_curve_segment.attributeParent_curve(null), ctx).typeOfV(ctx)))).getLogical() == 2) {
					// The value 1 is FALSE; the function returns at the first failing segment and
					// does not examine the rest.
					return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(ctx, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(ctx, 1)).check(ctx, ExpressTypes.BOOLEAN_TYPE);
			}
			// The loop advances by the NUMBER step of 1 until index passes the segment count.
			index.inc(step);
		}

		// Reached only when no segment failed, and this includes an empty segment list.
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(ctx, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(ctx, 2)).check(ctx, ExpressTypes.BOOLEAN_TYPE);
	}
}

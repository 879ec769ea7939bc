package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Checks that a curve may stand in a geometrically bounded surface model: circles and ellipses,
 * b-splines and composite curves that do not intersect themselves, polylines of three points or
 * more, and curves built from curves and surfaces that pass the curve and surface checks. The
 * first test that holds decides; any other curve fails.
 */
public class FGbsf_check_curve
{
	/**
	 * Each recursive check uses a new instance because this field holds the curve under test.
	 */
	Value curve;

	public Value run(SdaiContext context, Value curveOld) throws SdaiException
	{
		// The field holds the curve under test; run overwrites it on every call.
		curve = Value.alloc(CCurve.definition).set(curveOld);
		// IF SIZEOF (['BOUNDED_CURVE', 'CONIC', 'CURVE_REPLICA', 'LINE', 'OFFSET_CURVE_3D'] * TYPEOF(cv)) > 1 THEN RETURN(FALSE);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,
			FValid_geometrically_bounded_wf_curve.names(context, "*.BOUNDED_CURVE", "*.CONIC", "*.CURVE_REPLICA", "*.LINE", "*.OFFSET_CURVE_3D"),
			curve.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2)
		{
			// A curve typed as more than one of these is rejected before any test that could
			// accept it.
			return bool(context, 1);
		}
		// ELSE IF SIZEOF (['CIRCLE', 'ELLIPSE'] * TYPEOF(cv)) = 1 THEN RETURN(TRUE);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,
			FValid_geometrically_bounded_wf_curve.names(context, "*.CIRCLE", "*.ELLIPSE"), curve.typeOfV(context))),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2)
		{
			// A circle or ellipse is accepted without further checks.
			return bool(context, 2);
		}
		// ELSE IF (('B_SPLINE_CURVE' IN TYPEOF(cv)) AND (cv\b_spline_curve.self_intersect = FALSE))
		//         OR (cv\b_spline_curve.self_intersect = UNKNOWN) THEN RETURN(TRUE);
		if (notSelfIntersecting(context, "*.B_SPLINE_CURVE",
			curve.groupReference(context, CB_spline_curve.class).getAttribute(CB_spline_curve.attributeSelf_intersect(null), context)))
		{
			// An UNKNOWN self_intersect passes without the type test, because the OR lies outside
			// the AND.
			return bool(context, 2);
		}
		// ELSE IF (('COMPOSITE_CURVE' IN TYPEOF(cv)) AND (cv\composite_curve.self_intersect = FALSE))
		//         OR (cv\composite_curve.self_intersect = UNKNOWN) THEN
		//   RETURN (SIZEOF (QUERY (seg <* cv\composite_curve.segments | NOT (gbsf_check_curve(seg.parent_curve)))) = 0);
		if (notSelfIntersecting(context, "*.COMPOSITE_CURVE",
			curve.groupReference(context, CComposite_curve.class).getAttribute("self_intersect", context)))
		{
			Value segments = curve.groupReference(context, CComposite_curve.class).getAttribute(CComposite_curve.attributeSegments(null), context);
			// This collects the segments whose parent curve fails. No segments means none fail, so
			// the result is TRUE.
			Value failing = Value.alloc(segments).create();
			if (segments.getActualJavaType() != 11)
			{
				// Segments are indexed from 1.
				for (int i = 1; i <= segments.getMemberCount(); i++)
				{
					Value segment = segments.getByIndex(i);
					// Only a FALSE result marks a segment as failing; an UNKNOWN check does not.
					if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FGbsf_check_curve().run(context,
						segment.getAttribute(CComposite_curve_segment.attributeParent_curve(null), context))).getLogical() == 2)
						failing.addMember(context, segment);
				}
			}
			else
				failing.unset();
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(failing), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// ELSE IF 'CURVE_REPLICA' IN TYPEOF(cv) THEN RETURN (gbsf_check_curve(cv\curve_replica.parent_curve));
		if (is(context, "*.CURVE_REPLICA", curve))
		{
			// A replica is judged by its parent curve.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FGbsf_check_curve().run(context,
				curve.groupReference(context, CCurve_replica.class).getAttribute(CCurve_replica.attributeParent_curve(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// ELSE IF ('OFFSET_CURVE_3D' IN TYPEOF(cv)) AND ((cv\offset_curve_3d.self_intersect = FALSE) OR
		//         (cv\offset_curve_3d.self_intersect = UNKNOWN)) AND (NOT ('POLYLINE' IN TYPEOF(cv.basis_curve))) THEN
		//   RETURN (gbsf_check_curve(cv\offset_curve_3d.basis_curve));
		Value offsetIntersect = curve.groupReference(context, COffset_curve_3d.class).getAttribute(COffset_curve_3d.attributeSelf_intersect(null), context);
		// This is for offset curves that are not self-intersecting, or UNKNOWN, and whose basis
		// curve is not a polyline. They are judged by the basis curve; others reach the final
		// FALSE.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.OFFSET_CURVE_3D", "CONFIG_CONTROL_DESIGN"), curve.typeOfV(context)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, offsetIntersect, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, offsetIntersect, Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 3)))),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POLYLINE", "CONFIG_CONTROL_DESIGN"), curve.getAttribute("basis_curve", context).typeOfV(context)))).getLogical() == 2)
		{
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FGbsf_check_curve().run(context,
				curve.groupReference(context, COffset_curve_3d.class).getAttribute(COffset_curve_3d.attributeBasis_curve(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// ELSE IF 'PCURVE' IN TYPEOF(cv) THEN
		//   RETURN ((gbsf_check_curve(cv\pcurve.reference_to_curve\representation.items[1])) AND (gbsf_check_surface(cv\pcurve.basis_surface)));
		if (is(context, "*.PCURVE", curve))
		{
			// Only the first item of the pcurve's referenced representation is checked, together
			// with its basis surface.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
				new FGbsf_check_curve().run(context, curve.groupReference(context, CPcurve.class).getAttribute(CPcurve.attributeReference_to_curve(null), context)
					.groupReference(context, CRepresentation.class).getAttribute(CRepresentation.attributeItems(null), context)
					.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null)),
				new FGbsf_check_surface().run(context, curve.groupReference(context, CPcurve.class).getAttribute(CPcurve.attributeBasis_surface(null), context))))
				.check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// ELSE IF 'POLYLINE' IN TYPEOF(cv) THEN IF (SIZEOF(cv\polyline.points) >= 3) THEN RETURN (TRUE);
		if (is(context, "*.POLYLINE", curve))
		{
			// A polyline with fewer than 3 points skips the later branches and fails at the end.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
				curve.groupReference(context, CPolyline.class).getAttribute(CPolyline.attributePoints(null), context)),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3)).getLogical() == 2)
			{
				return bool(context, 2);
			}
		}
		// ELSE IF 'SURFACE_CURVE' IN TYPEOF(cv) THEN IF gbsf_check_curve(cv\surface_curve.curve_3d) THEN
		//   every associated surface must pass gbsf_check_surface and every associated pcurve gbsf_check_curve
		else if (is(context, "*.SURFACE_CURVE", curve))
		{
			// If curve_3d fails, the later branches are skipped and the result is FALSE.
			if (new FGbsf_check_curve().run(context, curve.groupReference(context, CSurface_curve.class)
				.getAttribute(CSurface_curve.attributeCurve_3d(null), context)).getLogical() == 2)
			{
				Value geometry = curve.groupReference(context, CSurface_curve.class).getAttribute(CSurface_curve.attributeAssociated_geometry(null), context);
				// The loop bound is fixed from the size of associated_geometry before the loop
				// starts.
				Value range = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(geometry));
				Value step = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
				Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
				for ( ; Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, range).getLogical() == 2; i.inc(step))
				{
					Value member = geometry.indexing(i, null);
					// Members that are neither surfaces nor pcurves are not checked.
					if (is(context, "*.SURFACE", member))
					{
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FGbsf_check_surface().run(context, member)).getLogical() == 2)
							return bool(context, 1);
					}
					else if (is(context, "*.PCURVE", member))
					{
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FGbsf_check_curve().run(context, member)).getLogical() == 2)
							return bool(context, 1);
					}
				}
				// Every checked member passed, and an empty geometry list passes as well.
				return bool(context, 2);
			}
		}
		// ELSE IF 'TRIMMED_CURVE' IN TYPEOF(cv) THEN
		//   IF SIZEOF (['LINE', 'PARABOLA', 'HYPERBOLA'] * TYPEOF(cv\trimmed_curve.basis_curve)) = 1 THEN RETURN (TRUE);
		//   ELSE RETURN (gbsf_check_curve(cv\trimmed_curve.basis_curve));
		else if (is(context, "*.TRIMMED_CURVE", curve))
		{
			Value basis = curve.groupReference(context, CTrimmed_curve.class).getAttribute("basis_curve", context);
			// A line, parabola or hyperbola as basis passes at once. Any other basis must pass
			// this check itself.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,
				FValid_geometrically_bounded_wf_curve.names(context, "*.LINE", "*.PARABOLA", "*.HYPERBOLA"), basis.typeOfV(context))),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2)
			{
				return bool(context, 2);
			}
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FGbsf_check_curve().run(context, basis)).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// A curve matching no accepted type fails.
		return bool(context, 1);
	}

	/** 'T' IN TYPEOF(value) */
	private static boolean is(SdaiContext context, String type, Value value)
	{
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, type, "CONFIG_CONTROL_DESIGN"),
			value.typeOfV(context)).getLogical() == 2;
	}

	/** ((type IN TYPEOF(cv)) AND (self_intersect = FALSE)) OR (self_intersect = UNKNOWN) */
	private boolean notSelfIntersecting(SdaiContext context, String type, Value selfIntersect)
	{
		// The type test applies only to the FALSE case. An UNKNOWN self_intersect passes for any
		// curve type.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, type, "CONFIG_CONTROL_DESIGN"), curve.typeOfV(context)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, selfIntersect, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1))),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, selfIntersect, Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 3))).getLogical() == 2;
	}

	/**
	 * Code 1 gives FALSE and 2 gives TRUE, matching the RETURN values in the comments above.
	 */
	private static Value bool(SdaiContext context, int code)
	{
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, code)).check(context, ExpressTypes.BOOLEAN_TYPE);
	}
}

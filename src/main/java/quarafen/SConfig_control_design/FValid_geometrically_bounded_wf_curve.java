/*
 * Decides whether a curve is acceptable by its entity types. Polyline, b-spline, ellipse and
 * circle curves pass directly. Trimmed curves pass on certain basis types; otherwise they, like
 * offset and replica curves, recurse into the curve they are built from. A composite curve passes
 * only when every segment's parent curve passes. Any other curve returns FALSE. Each recursion
 * runs on a new instance, and the names helper builds the literal type-name lists used in the
 * intersections.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Checks that a curve may stand in a geometrically bounded wireframe: polylines, b-splines,
 * ellipses and circles pass; trimmed, offset and replica curves and composite curves pass when
 * the curves they are built from do.
 */
public class FValid_geometrically_bounded_wf_curve
{
	/**
	 * This field holds the curve under test. Because recursive checks use new instances, a nested
	 * call never overwrites it.
	 */
	Value curve;

	public Value run(SdaiContext context, Value curveOld) throws SdaiException
	{
		// The argument is stored as a CCurve-typed value, so the TYPEOF and group references below
		// apply to it.
		curve = Value.alloc(CCurve.definition).set(curveOld);
		// IF SIZEOF (['POLYLINE', 'B_SPLINE_CURVE', 'ELLIPSE', 'CIRCLE'] * TYPEOF (crv)) = 1 THEN RETURN (TRUE);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,
			names(context, "*.POLYLINE", "*.B_SPLINE_CURVE", "*.ELLIPSE", "*.CIRCLE"), curve.typeOfV(context))),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2)
		{
			// This branch is reached when exactly one of the four names appears in the curve's
			// type list. A curve with none of them gives an intersection of size 0 and goes on to
			// the later tests.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// ELSE IF ('CONFIG_CONTROL_DESIGN.TRIMMED_CURVE' IN TYPEOF (crv)) THEN
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.TRIMMED_CURVE", "CONFIG_CONTROL_DESIGN"),
			curve.typeOfV(context)).getLogical() == 2)
		{
			// The basis curve is read once and used both for the type test and for the recursive
			// check.
			Value basis = curve.groupReference(context, CTrimmed_curve.class).getAttribute("basis_curve", context);
			// IF SIZEOF (['LINE', 'PARABOLA', 'HYPERBOLA'] * TYPEOF(crv\trimmed_curve.basis_curve)) = 1 THEN RETURN (TRUE);
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,
				names(context, "*.LINE", "*.PARABOLA", "*.HYPERBOLA"), basis.typeOfV(context))),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2)
			{
				// LINE, PARABOLA and HYPERBOLA are accepted only as the basis of a trimmed curve.
				// An untrimmed line matches no branch and returns FALSE at the end.
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
			}
			// Any other basis must pass the full check itself; a trimmed circle, for example,
			// passes through the first branch of the nested call.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FValid_geometrically_bounded_wf_curve().run(context, basis)).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// ELSE IF ('CONFIG_CONTROL_DESIGN.OFFSET_CURVE_3D' IN TYPEOF (crv)) THEN
		//   RETURN (valid_geometrically_bounded_wf_curve(crv\offset_curve_3d.basis_curve));
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.OFFSET_CURVE_3D", "CONFIG_CONTROL_DESIGN"),
			curve.typeOfV(context)).getLogical() == 2)
		{
			// Offset curves add no rule of their own; the result is whatever the basis curve
			// gives.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FValid_geometrically_bounded_wf_curve().run(context,
				curve.groupReference(context, COffset_curve_3d.class).getAttribute(COffset_curve_3d.attributeBasis_curve(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// ELSE IF ('CONFIG_CONTROL_DESIGN.CURVE_REPLICA' IN TYPEOF (crv)) THEN
		//   RETURN (valid_geometrically_bounded_wf_curve(crv\curve_replica.parent_curve));
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_REPLICA", "CONFIG_CONTROL_DESIGN"),
			curve.typeOfV(context)).getLogical() == 2)
		{
			// A chain of replicas unwinds one level per call until it reaches a curve with a
			// decisive type.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FValid_geometrically_bounded_wf_curve().run(context,
				curve.groupReference(context, CCurve_replica.class).getAttribute(CCurve_replica.attributeParent_curve(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// ELSE IF ('CONFIG_CONTROL_DESIGN.COMPOSITE_CURVE' IN TYPEOF (crv)) THEN
		//   RETURN (SIZEOF (QUERY (ccs <* crv\composite_curve.segments | NOT (valid_geometrically_bounded_wf_curve(ccs.parent_curve)))) = 0);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COMPOSITE_CURVE", "CONFIG_CONTROL_DESIGN"),
			curve.typeOfV(context)).getLogical() == 2)
		{
			// These are the composite curve's segments; each segment's parent curve is what gets
			// checked.
			Value segments = curve.groupReference(context, CComposite_curve.class).getAttribute(CComposite_curve.attributeSegments(null), context);
			// This collects the segments whose parent curve fails, which plays the role of the
			// QUERY result.
			Value failing = Value.alloc(segments).create();
			if (segments.getActualJavaType() != 11)
			{
				// Segments are visited by 1-based index up to the member count.
				for (int i = 1; i <= segments.getMemberCount(); i++)
				{
					Value segment = segments.getByIndex(i);
					// A segment is recorded only when the NOT of its recursive result is logical
					// 2.
					if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FValid_geometrically_bounded_wf_curve().run(context,
						segment.getAttribute(CComposite_curve_segment.attributeParent_curve(null), context))).getLogical() == 2)
						failing.addMember(context, segment);
				}
			}
			else
				failing.unset();
			// The result is TRUE only when no segment failed; an empty segment list also counts
			// zero failures.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(failing), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// This covers every curve type not handled above, and the answer is FALSE.
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
	}

	/** A literal list of schema-qualified type names. */
	static Value names(SdaiContext context, String... patterns)
	{
		// Builds an aggregate to be intersected with a TYPEOF result.
		Value names = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		// Each pattern is paired with the schema name when it becomes a string value, and the
		// patterns are kept in the order given.
		for (String pattern : patterns)
			names.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, pattern, "CONFIG_CONTROL_DESIGN"));
		return names;
	}
}

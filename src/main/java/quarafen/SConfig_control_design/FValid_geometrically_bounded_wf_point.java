package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Checks that a point may stand in a geometrically bounded wireframe: a cartesian point, a point
 * on a valid curve, or a replica of a valid point.
 */
public class FValid_geometrically_bounded_wf_point
{
	Value point;

	/**
	 * Returns BOOLEAN TRUE or FALSE. Any point kind not named below gives FALSE.
	 */
	public Value run(SdaiContext context, Value pointOld) throws SdaiException
	{
		point = Value.alloc(CPoint.definition).set(pointOld);
		// IF ('CONFIG_CONTROL_DESIGN.CARTESIAN_POINT' IN TYPEOF (pnt)) THEN RETURN (TRUE);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CARTESIAN_POINT", "CONFIG_CONTROL_DESIGN"),
			point.typeOfV(context)).getLogical() == 2)
		{
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// ELSE IF ('CONFIG_CONTROL_DESIGN.POINT_ON_CURVE' IN TYPEOF (pnt)) THEN
		//   RETURN (valid_geometrically_bounded_wf_curve(pnt\point_on_curve.basis_curve));
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POINT_ON_CURVE", "CONFIG_CONTROL_DESIGN"),
			point.typeOfV(context)).getLogical() == 2)
		{
			// A point on a curve is judged by the curve check, not the point check.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FValid_geometrically_bounded_wf_curve().run(context,
				point.groupReference(context, CPoint_on_curve.class).getAttribute(CPoint_on_curve.attributeBasis_curve(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// ELSE IF ('CONFIG_CONTROL_DESIGN.POINT_REPLICA' IN TYPEOF (pnt)) THEN
		//   RETURN (valid_geometrically_bounded_wf_point(pnt\point_replica.parent_pt));
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POINT_REPLICA", "CONFIG_CONTROL_DESIGN"),
			point.typeOfV(context)).getLogical() == 2)
		{
			// Each replica level is unwound by one call, down to a point of another kind.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FValid_geometrically_bounded_wf_point().run(context,
				point.groupReference(context, CPoint_replica.class).getAttribute(CPoint_replica.attributeParent_pt(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
	}
}

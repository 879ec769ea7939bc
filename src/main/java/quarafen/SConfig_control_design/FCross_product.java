/*
 * Computes the vector product of two directions. run rejects an absent or two-dimensional argument
 * with an unset vector. Otherwise it normalises both arguments and stores their ratios in _e_v1
 * and _e_v2. It then builds the three components through minor, which reads those two fields, and
 * sums their squares to choose the result's orientation and magnitude. minor therefore only gives
 * meaningful values once run has filled _e_v1 and _e_v2.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The vector product of two three-dimensional directions: a vector along the normalised product
 * with its length as magnitude, or along arg1 with magnitude 0 when the two are parallel. Unset
 * when either is absent or two-dimensional.
 */
public class FCross_product
{
	/**
	 * Working values for one call; run reassigns every one of them at its start, so nothing
	 * carries over from an earlier call.
	 */
	Value _nonvar__e_arg1;
	Value _nonvar__e_arg2;
	Value _e_mag;
	Value _e_res;
	Value _e_v1;
	Value _e_v2;
	Value _e_result;

	public Value run(SdaiContext context, Value arg1, Value arg2) throws SdaiException
	{
		_nonvar__e_arg1 = Value.alloc(CDirection.definition).set(arg1);
		_nonvar__e_arg2 = Value.alloc(CDirection.definition).set(arg2);
		_e_mag = Value.alloc(ExpressTypes.REAL_TYPE);
		_e_res = Value.alloc(CDirection.definition);
		// Three-real lists for the normalised ratios; minor indexes into them, so they must be set
		// before the first minor call.
		_e_v1 = Value.alloc(SConfig_control_design._st_generallist_3_3_real);
		_e_v2 = Value.alloc(SConfig_control_design._st_generallist_3_3_real);
		_e_result = Value.alloc(CVector.definition);
		Value two = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2);
		// IF (NOT EXISTS (arg1) OR (arg1.dim = 2)) OR (NOT EXISTS (arg2) OR (arg2.dim = 2)) THEN RETURN(?);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(_nonvar__e_arg1)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, _nonvar__e_arg1.getAttribute("dim", context), two)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(_nonvar__e_arg2)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, _nonvar__e_arg2.getAttribute("dim", context), two))).getLogical() == 2)
		{
			// A rejected argument yields an unset vector, still checked against the vector type,
			// before any normalising is attempted.
			return Value.alloc(CVector.definition).set(context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(context, CVector.definition);
		}
		_e_v1.set(context, new FNormalise().run(context, _nonvar__e_arg1).getAttribute(CDirection.attributeDirection_ratios(null), context));
		_e_v2.set(context, new FNormalise().run(context, _nonvar__e_arg2).getAttribute(CDirection.attributeDirection_ratios(null), context));
		// res := dummy_gri || direction([v1[2]*v2[3] - v1[3]*v2[2], v1[3]*v2[1] - v1[1]*v2[3], v1[1]*v2[2] - v1[2]*v2[1]]);
		Value ratios = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		// Components in the order (2,3), (3,1), (1,2); for v1 = (1,0,0) and v2 = (0,1,0) they come
		// out as 0, 0 and 1.
		ratios.addMember(context, minor(context, 2, 3));
		ratios.addMember(context, minor(context, 3, 1));
		ratios.addMember(context, minor(context, 1, 2));
		_e_res.set(context, SConfig_control_design.cDummy_gri(context).addComplex(new Value(CDirection.definition).addParameter(ratios)));
		// mag collects the squared length of res, starting from integer 0; it becomes the length
		// only through the square root below.
		_e_mag.set(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
		Value step = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
		Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		// The bound is fixed at 3, matching the three components just added to res.
		for ( ; Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3)).getLogical() == 2; i.inc(step))
		{
			Value ratio = _e_res.getAttribute(CDirection.attributeDirection_ratios(null), context).indexing(i, null);
			_e_mag.set(context, Value.alloc().addOrUnionOrConcatenate(context, _e_mag, Value.alloc().mulOrIntersect(context, ratio, ratio)));
		}
		// Parallel inputs make every component zero: (1,0,0) and (2,0,0) normalise to the same
		// ratios, mag stays 0, and the else branch keeps arg1 as orientation with magnitude 0. The
		// perpendicular example above gives mag 1 and a vector of length SQRT(1) = 1.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, _e_mag, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2)
		{
			// result := dummy_gri || vector(res, SQRT(mag));
			_e_result.set(context, SConfig_control_design.cDummy_gri(context).addComplex(new Value(CVector.definition)
				.addParameter(_e_res).addParameter(Value.alloc(ExpressTypes.REAL_TYPE).sqrt(_e_mag))));
		}
		else
		{
			// result := dummy_gri || vector(arg1, 0.0);
			_e_result.set(context, SConfig_control_design.cDummy_gri(context).addComplex(new Value(CVector.definition)
				.addParameter(_nonvar__e_arg1).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))));
		}
		return Value.alloc(CVector.definition).set(context, _e_result).check(context, CVector.definition);
	}

	/** v1[a]*v2[b] - v1[b]*v2[a] */
	private Value minor(SdaiContext context, int a, int b)
	{
		// a and b are 1-based indexes into the three-element lists, and the result is the 2x2
		// determinant of those entries.
		Value ia = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, a);
		Value ib = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, b);
		return Value.alloc().substractOrDifference(context,
			Value.alloc().mulOrIntersect(context, _e_v1.indexing(ia, null), _e_v2.indexing(ib, null)),
			Value.alloc().mulOrIntersect(context, _e_v1.indexing(ib, null), _e_v2.indexing(ia, null)));
	}
}

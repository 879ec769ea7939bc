package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Returns a vector or direction of unit length along the argument. A vector keeps its direction
 * and gets magnitude 1. An absent argument, a vector of zero magnitude or a direction of zero
 * length gives an unset value.
 */
public class FNormalise
{
	Value _nonvar__e_arg;
	Value _e_ndim;
	Value _e_v;
	Value _e_result;
	Value _e_vec;
	Value _e_mag;

	/**
	 * Both vectors and directions go through the same sums over their direction ratios. isVector
	 * then decides whether the result is wrapped as a vector again.
	 */
	public Value run(SdaiContext context, Value arg) throws SdaiException
	{
		_nonvar__e_arg = Value.alloc(SConfig_control_design._st_vector_or_direction).set(arg);
		_e_ndim = Value.alloc(ExpressTypes.INTEGER_TYPE);
		_e_v = Value.alloc(CDirection.definition);
		_e_result = Value.alloc(SConfig_control_design._st_vector_or_direction);
		_e_vec = Value.alloc(CVector.definition);
		_e_mag = Value.alloc(ExpressTypes.REAL_TYPE);
		// IF NOT EXISTS (arg) THEN result := ?;
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(_nonvar__e_arg)).getLogical() == 2)
		{
			// This returns at once, so no attribute of an absent argument is read.
			return Value.alloc(SConfig_control_design._st_vector_or_direction).set(context,
				Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(context, SConfig_control_design._st_vector_or_direction);
		}
		// dim bounds both loops over the direction ratios.
		_e_ndim.set(context, _nonvar__e_arg.getAttribute("dim", context));
		// This is computed once and reused after the division, so the type is not read twice.
		Value isVector = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VECTOR", "CONFIG_CONTROL_DESIGN"), _nonvar__e_arg.typeOfV(context));
		if (isVector.getLogical() == 2)
		{
			// v := dummy_gri || direction(arg.orientation.direction_ratios);
			_e_v.set(context, SConfig_control_design.cDummy_gri(context).addComplex(new Value(CDirection.definition)
				.addParameter(_nonvar__e_arg.getAttribute("orientation", context).getAttribute("direction_ratios", context))));
			// IF arg.magnitude = 0.0 THEN RETURN(?);
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, _nonvar__e_arg.getAttribute("magnitude", context),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2)
			{
				// A vector of zero magnitude returns before its ratios are summed.
				return Value.alloc(SConfig_control_design._st_vector_or_direction).set(context,
					Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(context, SConfig_control_design._st_vector_or_direction);
			}
		}
		else
		{
			// v := dummy_gri || direction(arg.direction_ratios);
			_e_v.set(context, SConfig_control_design.cDummy_gri(context).addComplex(new Value(CDirection.definition)
				.addParameter(_nonvar__e_arg.getAttribute("direction_ratios", context))));
		}
		// mag := the sum of the squared ratios
		_e_mag.set(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
		Value step = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
		Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		// The sum runs over ratios 1 to ndim. For example, ratios (3, 4) give a mag of 25.
		for ( ; Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, _e_ndim).getLogical() == 2; i.inc(step))
		{
			Value ratio = _e_v.getAttribute(CDirection.attributeDirection_ratios(null), context).indexing(i, null);
			_e_mag.set(context, Value.alloc().addOrUnionOrConcatenate(context, _e_mag, Value.alloc().mulOrIntersect(context, ratio, ratio)));
		}
		// IF mag > 0.0 THEN divide every ratio by SQRT(mag) ELSE RETURN(?)
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, _e_mag, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2)
		{
			// From here on mag holds the length, for example 5 for ratios (3, 4).
			_e_mag.set(context, Value.alloc(ExpressTypes.REAL_TYPE).sqrt(_e_mag));
			// The index restarts at 1 for the division pass.
			i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
			for ( ; Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, _e_ndim).getLogical() == 2; i.inc(step))
			{
				// The ratios are divided in place inside v's own aggregate, which addParameter copied
				// from the argument, so the argument itself is left as it was.
				Value ratio = _e_v.getAttribute(CDirection.attributeDirection_ratios(null), context).indexing(i, null);
				// For example, (3, 4) divided by 5 becomes (0.6, 0.8).
				ratio.set(context, Value.alloc(ExpressTypes.REAL_TYPE).divide(context, ratio, _e_mag));
			}
			if (isVector.getLogical() == 2)
			{
				// vec := dummy_gri || vector(v, 1.0); result := vec;
				_e_vec.set(context, SConfig_control_design.cDummy_gri(context).addComplex(new Value(CVector.definition)
					.addParameter(_e_v).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))));
				// The new vector keeps the unit ratios and gets magnitude 1, whatever the
				// argument's magnitude was.
				_e_result.set(context, _e_vec);
			}
			else
			{
				// A direction comes back as the divided copy v.
				_e_result.set(context, _e_v);
			}
		}
		else
		{
			// Ratios that are all zero give a mag of 0 and an unset result.
			return Value.alloc(SConfig_control_design._st_vector_or_direction).set(context,
				Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(context, SConfig_control_design._st_vector_or_direction);
		}
		return Value.alloc(SConfig_control_design._st_vector_or_direction).set(context, _e_result)
			.check(context, SConfig_control_design._st_vector_or_direction);
	}
}

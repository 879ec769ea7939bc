/*
 * Computes the scalar product of two directions. An absent argument or differing dimensions leave
 * the result unset. Otherwise both arguments are normalised and the products of matching ratios
 * are summed over arg1's dimension. Every path ends in the same REAL check.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The scalar product of two directions after normalising them. Unset when either is absent or
 * their dimensions differ.
 */
public class FDot_product
{
	Value _nonvar__e_arg1;
	Value _nonvar__e_arg2;
	Value _e_scalar;
	Value _e_vec1;
	Value _e_vec2;
	Value _e_ndim;

	public Value run(SdaiContext context, Value arg1, Value arg2) throws SdaiException
	{
		_nonvar__e_arg1 = Value.alloc(CDirection.definition).set(arg1);
		_nonvar__e_arg2 = Value.alloc(CDirection.definition).set(arg2);
		_e_scalar = Value.alloc(ExpressTypes.REAL_TYPE);
		_e_vec1 = Value.alloc(CDirection.definition);
		_e_vec2 = Value.alloc(CDirection.definition);
		_e_ndim = Value.alloc(ExpressTypes.INTEGER_TYPE);
		// IF NOT EXISTS (arg1) OR NOT EXISTS (arg2) THEN scalar := ?;
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(_nonvar__e_arg1)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(_nonvar__e_arg2))).getLogical() == 2)
		{
			// The unset value is not returned here; it still goes through the REAL check at the
			// end.
			_e_scalar.unset();
		}
		// ELSE IF (arg1.dim <> arg2.dim) THEN scalar := ?;
		else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, _nonvar__e_arg1.getAttribute("dim", context),
			_nonvar__e_arg2.getAttribute("dim", context)).getLogical() == 2)
		{
			_e_scalar.unset();
		}
		else
		{
			_e_vec1.set(context, new FNormalise().run(context, _nonvar__e_arg1));
			_e_vec2.set(context, new FNormalise().run(context, _nonvar__e_arg2));
			// The earlier test has made both dimensions equal, so arg1's dimension bounds the loop
			// over both ratio lists.
			_e_ndim.set(context, _nonvar__e_arg1.getAttribute("dim", context));
			// Starts at integer 0, so the first addition has a defined left operand.
			_e_scalar.set(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
			Value step = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
			Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
			// scalar := scalar + vec1.direction_ratios[i]*vec2.direction_ratios[i];
			for ( ; Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, _e_ndim).getLogical() == 2; i.inc(step))
			{
				// If normalising gives (0.6, 0.8) and (1, 0), the sum is 0.6*1 + 0.8*0 = 0.6.
				_e_scalar.set(context, Value.alloc().addOrUnionOrConcatenate(context, _e_scalar, Value.alloc().mulOrIntersect(context,
					_e_vec1.getAttribute(CDirection.attributeDirection_ratios(null), context).indexing(i, null),
					_e_vec2.getAttribute(CDirection.attributeDirection_ratios(null), context).indexing(i, null))));
			}
		}
		return Value.alloc(ExpressTypes.REAL_TYPE).set(context, _e_scalar).check(context, ExpressTypes.REAL_TYPE);
	}
}

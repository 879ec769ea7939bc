package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The reverse of a face bound: the same loop with the opposite orientation, still an outer bound
 * when the argument is one.
 */
public class FFace_bound_reversed
{
	Value aFaceBound;
	Value theReverse;

	public Value run(SdaiContext context, Value faceBound) throws SdaiException
	{
		// Every reversal, outer or not, gets the same bound with its orientation negated.
		aFaceBound = Value.alloc(CFace_bound.definition).set(faceBound);
		// The reversed bound is built before the type test so both branches share it.
		theReverse = Value.alloc(CFace_bound.definition);
		// face_bound(a_face_bound\face_bound.bound, NOT (a_face_bound\face_bound.orientation))
		Value reversedBound = new Value(CFace_bound.definition)
			.addParameter(aFaceBound.groupReference(context, CFace_bound.class).getAttribute(CFace_bound.attributeBound(null), context))
			.addParameter(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(aFaceBound.groupReference(context, CFace_bound.class).getAttribute("orientation", context)));
		//IF 'CONFIG_CONTROL_DESIGN.FACE_OUTER_BOUND' IN TYPEOF(a_face_bound) THEN
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_OUTER_BOUND", "CONFIG_CONTROL_DESIGN"),
			aFaceBound.typeOfV(context)).getLogical() == 2)
		{
			// the_reverse := dummy_tri || face_bound(...) || face_outer_bound();
			theReverse.set(context, SConfig_control_design.cDummy_tri(context).addComplex(reversedBound)
				.addComplex(new Value(CFace_outer_bound.definition)));
		}
		else
		{
			// the_reverse := dummy_tri || face_bound(...);
			theReverse.set(context, SConfig_control_design.cDummy_tri(context).addComplex(reversedBound));
		}
		// The empty face_outer_bound part keeps an outer bound an outer bound after reversal;
		// other bounds stay plain face bounds.
		return Value.alloc(CFace_bound.definition).set(context, theReverse).check(context, CFace_bound.definition);
	}
}

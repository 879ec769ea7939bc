/*
 * Converts a list into a set by adding each member in turn, so repeated members collapse into one.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FList_to_set
{
	Value _nonvar__e_l;
	Value _e_s;

	public Value run(
		SdaiContext sdaiContext, 
		Value e_l) throws SdaiException
	{
		_nonvar__e_l = Value.alloc(ExpressTypes.LIST_GENERIC_TYPE).set(e_l);
		// Created empty so that an empty list gives an empty set.
		_e_s = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();

		Value a = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_l));
		Value b = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1));
		Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1);

		// add every list member to the set; getLogical() == 2 means TRUE
		for( ; Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, i, a).getLogical() == 2; i.inc(b))
        {
			// Each step takes the union with one member: [x, y, x] gives {x}, then {x, y}, and
			// then still {x, y}.
			_e_s.set(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, _e_s, _nonvar__e_l.indexing(i, null)));
		}
		// The check confirms the generic set type of the result.
		return Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(sdaiContext, _e_s).check(sdaiContext, ExpressTypes.SET_GENERIC_TYPE);
	}

}

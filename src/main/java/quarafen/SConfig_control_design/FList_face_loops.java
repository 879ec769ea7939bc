/*
 * Lists the loops that bound a face by taking the bound attribute of each face bound, in the order
 * of the face's bounds. The result is a new list checked against the list-of-loop type.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FList_face_loops
{
	Value _nonvar__e_f;
	Value _e_loops;

	public Value run(
		SdaiContext sdaiContext, 
		Value e_f) throws SdaiException
	{
		_nonvar__e_f = Value.alloc(CFace.definition).set(e_f);
		// Created empty so that a face with no bounds returns an empty list.
		_e_loops = Value.alloc(SConfig_control_design._st_generallist_0_loop);
		_e_loops.create();

		// The upper loop limit is the number of face bounds, counted from index 1 in steps of 1.
		Value a = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE)
			.sizeOf(_nonvar__e_f.getAttribute(CFace.attributeBounds(null), sdaiContext)));
		Value b = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1));
		Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1);

		// append the loop of every face bound; getLogical() == 2 means TRUE
		for( ; Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, i, a).getLogical() == 2; i.inc(b))
		{
			// Concatenation appends at the end, so bounds [b1, b2] give loops [b1.bound,
			// b2.bound], keeping their order and any repeated loop.
			_e_loops.set(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, _e_loops, 
				_nonvar__e_f.getAttribute(CFace.attributeBounds(null), sdaiContext).indexing(i, null)
					.getAttribute(CFace_bound.attributeBound(null), sdaiContext)));
		}

		return Value.alloc(SConfig_control_design._st_generallist_0_loop).set(sdaiContext, _e_loops)
			.check(sdaiContext, SConfig_control_design._st_generallist_0_loop);
	}
}

/*
 * Copies a list into an array indexed from low to u. It returns an unset value when the list size
 * differs from u - low + 1. Otherwise the array is first set from an aggregate holding the first
 * member and the count, and positions low+1 to u are then filled from list members 2 to n.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FList_to_array
{
	Value _nonvar__e_lis;
	Value _nonvar__e_low;
	Value _nonvar__e_u;
	Value _e_n;
	Value _e_res;

	public Value run(SdaiContext sdaiContext, 
		Value e_lis, 
		Value e_low, 
		Value e_u) throws SdaiException
	{
		_nonvar__e_lis = Value.alloc(ExpressTypes.LIST_GENERIC_TYPE).set(e_lis);
		_nonvar__e_low = Value.alloc(ExpressTypes.INTEGER_TYPE).set(e_low);
		_nonvar__e_u = Value.alloc(ExpressTypes.INTEGER_TYPE).set(e_u);
		_e_n = Value.alloc(ExpressTypes.INTEGER_TYPE);
		_e_res = Value.alloc(SConfig_control_design._st_generalarray_1pdb19_2pdb20_generic);
		// n is the list size, used both in the bounds check and as the loop limit.
		_e_n.set(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_lis));

		// the list size must match the bounds u - low + 1; getLogical() == 2 means TRUE
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(sdaiContext, _e_n, Value.alloc()
			.addOrUnionOrConcatenate(sdaiContext, Value.alloc()
				.substractOrDifference(sdaiContext, _nonvar__e_u, _nonvar__e_low),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2)
		{
            // Example: low = 1 and u = 3 require exactly 3 members, so a 2-member list returns
            // unset here.
            return Value.alloc(SConfig_control_design._st_generalarray_0_2unset_generic).set(sdaiContext, 
				Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(sdaiContext,
				SConfig_control_design._st_generalarray_0_2unset_generic);
		}
		// Builds a two-member aggregate of lis[1] and n and assigns it to res, so res holds a
		// value before the indexed writes below.
		Value firstRepeated = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		firstRepeated.addMember(sdaiContext, _nonvar__e_lis.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1), null));
		firstRepeated.addMember(sdaiContext, _e_n);
		_e_res.set(sdaiContext, firstRepeated);

		Value a_1 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(_e_n);
		Value b_1 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1));

		// Starts at 2 because the step above has already used member 1.
		Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2);
		// res[low + i - 1] := lis[i]
		for ( ; Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, i, a_1).getLogical() == 2; i.inc(b_1))
        {
			// Maps list index i to array index low + i - 1. With low = 5 and three members, i = 2
			// writes res[6] and i = 3 writes res[7].
			_e_res.indexing(Value.alloc().substractOrDifference(sdaiContext, 
				Value.alloc().addOrUnionOrConcatenate(sdaiContext, _nonvar__e_low, i),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)), null).set(sdaiContext, _nonvar__e_lis.indexing(i, null));
		}
		// The result is checked against the array type before it is returned.
		return Value.alloc(SConfig_control_design._st_generalarray_0_2unset_generic).set(sdaiContext, _e_res)
			.check(sdaiContext, SConfig_control_design._st_generalarray_0_2unset_generic);

	}

}

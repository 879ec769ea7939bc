/*
 * Turns a list of equally sized lists into a two-dimensional array, with rows indexed from low1 to
 * u1 and columns from low2 to u2. It first works out the row and column counts from the bounds. It
 * rejects the input if the list's size or its first member's size does not match those counts.
 * Every row is then filled from the first member, and rows two onward are overwritten member by
 * member, with each member's size checked along the way. FList_to_array converts each member into
 * a row, using the column bounds.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Copies a list of lists into an array of arrays indexed from low1 to u1 and from low2 to u2.
 * Lists whose sizes do not match the bounds give an unset result.
 */
public class FMake_array_of_array
{
	/**
	 * These fields are working copies of the arguments and are reassigned at the start of each run
	 * call.
	 */
	Value _nonvar__e_lis;
	Value _nonvar__e_low1;
	Value _nonvar__e_u1;
	Value _nonvar__e_low2;
	Value _nonvar__e_u2;
	/**
	 * This is the array under construction, returned only when every member has the expected size.
	 */
	Value _e_res;

	public Value run(SdaiContext sdaiContext,
		Value e_lis,
		Value e_low1,
		Value e_u1,
		Value e_low2,
		Value e_u2) throws SdaiException
	{
		// Each argument is stored as a value of its declared parameter type, so the arithmetic,
		// size and indexing calls below work on typed values.
		_nonvar__e_lis = Value.alloc(SConfig_control_design._st_generallist_1_generallist_1_generic).set(e_lis);
		_nonvar__e_low1 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(e_low1);
		_nonvar__e_u1 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(e_u1);
		_nonvar__e_low2 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(e_low2);
		_nonvar__e_u2 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(e_u2);
		_e_res = Value.alloc(SConfig_control_design._st_generalarray_1pdb22_2pdb23_generalarray_1pdb24_2pdb25_generic);
		// The integer 1 is used three ways: as the +1 in both counts, as the index of the first
		// member, and as the loop step.
		Value one = Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1);
		// u1 - low1 + 1 and u2 - low2 + 1
		Value rows = Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc().substractOrDifference(sdaiContext, _nonvar__e_u1, _nonvar__e_low1), one);
		// Example: low2 = 0 and u2 = 2 give 2 - 0 + 1 = 3 columns; the row count follows the same
		// rule from low1 and u1.
		Value columns = Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc().substractOrDifference(sdaiContext, _nonvar__e_u2, _nonvar__e_low2), one);
		// IF (u1-low1+1) <> SIZEOF(lis) THEN RETURN (?); IF (u2-low2+1) <> SIZEOF(lis[1]) THEN RETURN (?);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(sdaiContext, rows, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_lis)).getLogical() == 2
			|| Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(sdaiContext, columns,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_lis.indexing(one, null))).getLogical() == 2)
		{
			// Only a comparison that yields logical 2 takes this early unset return. The first
			// member is checked here because it seeds every row below.
			return Value.alloc(SConfig_control_design._st_generalarray_0_2unset_generalarray_0_2unset_generic).set(sdaiContext,
				Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(sdaiContext, SConfig_control_design._st_generalarray_0_2unset_generalarray_0_2unset_generic);
		}
		// res := [list_to_array(lis[1], low2, u2) : (u1-low1 + 1)];
		Value repeated = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		// The member and the row count together form a repeated initializer, so every row starts
		// as the array made from the first list.
		repeated.addMember(sdaiContext, new FList_to_array().run(sdaiContext, _nonvar__e_lis.indexing(one, null), _nonvar__e_low2, _nonvar__e_u2));
		repeated.addMember(sdaiContext, rows);
		_e_res.set(sdaiContext, repeated);
		// HIINDEX of the list bounds the loop. A one-member list skips the loop, so the repeated
		// first row is the whole result.
		Value a_1 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(_nonvar__e_lis));
		// The loop starts at 2 because row low1 already holds the first list's array. Member i
		// goes to row low1 + i - 1; for example, low1 = 5 and i = 2 give row 6.
		Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2);
		// REPEAT i := 2 TO HIINDEX(lis);
		for ( ; Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, i, a_1).getLogical() == 2; i.inc(one))
		{
			// IF (u2-low2+1) <> SIZEOF(lis[i]) THEN RETURN (?);
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(sdaiContext, columns,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_lis.indexing(i, null))).getLogical() == 2)
			{
				// A later member of the wrong size discards the partly filled array.
				return Value.alloc(SConfig_control_design._st_generalarray_0_2unset_generalarray_0_2unset_generic).set(sdaiContext,
					Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(sdaiContext, SConfig_control_design._st_generalarray_0_2unset_generalarray_0_2unset_generic);
			}
			// res[low1+i-1] := list_to_array(lis[i], low2, u2);
			_e_res.indexing(Value.alloc().substractOrDifference(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, _nonvar__e_low1, i), one), null)
				.set(sdaiContext, new FList_to_array().run(sdaiContext, _nonvar__e_lis.indexing(i, null), _nonvar__e_low2, _nonvar__e_u2));
		}
		// The finished array is checked against the declared return type before it is returned.
		return Value.alloc(SConfig_control_design._st_generalarray_0_2unset_generalarray_0_2unset_generic).set(sdaiContext, _e_res)
			.check(sdaiContext, SConfig_control_design._st_generalarray_0_2unset_generalarray_0_2unset_generic);
	}
}

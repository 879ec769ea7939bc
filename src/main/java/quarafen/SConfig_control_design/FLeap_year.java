/*
 * Tests whether a year number is a leap year by the Gregorian rule, returning BOOLEAN TRUE or
 * FALSE.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FLeap_year
{
	Value _nonvar__e_year;

	public Value run(
		SdaiContext sdaiContext, 
		Value e_year) throws SdaiException
	{
		// The input is typed as year_number before the MOD arithmetic.
		_nonvar__e_year = Value.alloc(SConfig_control_design._st_year_number).set(e_year);
		// ((year MOD 4 = 0) AND (year MOD 100 <> 0)) OR (year MOD 400 = 0); getLogical() == 2 means TRUE
		if(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext, 
			Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.NUMBER_TYPE)
					.MOD(sdaiContext, _nonvar__e_year, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 4)),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(sdaiContext, Value.alloc(ExpressTypes.NUMBER_TYPE)
					.MOD(sdaiContext, _nonvar__e_year, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 100)),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.NUMBER_TYPE)
				.MOD(sdaiContext, _nonvar__e_year, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 400)),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical() == 2)
		{
			// Examples: 8 gives 8 MOD 4 = 0 and 8 MOD 100 = 8, so the AND term is TRUE; 400 is
			// TRUE through the MOD 400 term alone.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 2))
				.check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		}
		else
		{
			// Example: for 100, 100 MOD 4 = 0 but 100 MOD 100 = 0, and 100 MOD 400 = 100, so both
			// terms fail and the result is FALSE.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 1))
				.check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		}
	}

}

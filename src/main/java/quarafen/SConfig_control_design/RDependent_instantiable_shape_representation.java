/*
 * Tests one rule on the CShape_representation instances in the context's domain. rWr1 copies the
 * instances that pass a usedIn count test into a new aggregate, compares its size with 0, and
 * returns that comparison as an int logical. run calls rWr1 and records "wr1" in the caller's list
 * when the result is 1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDependent_instantiable_shape_representation
{
	boolean _already_initialized = false;
	static Class cachedClass;

	/**
	 * Does nothing beyond setting the per-instance flag; rWr1 calls it first, and every call after
	 * the first returns immediately.
	 */
	public void init(SdaiContext context) throws SdaiException
	{
		if(_already_initialized)
			return;
		_already_initialized = true;
	}

	public int rWr1(SdaiContext context) throws SdaiException
	{
		Value result, value2, value3, value4;
		init(context);
		result = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Class class1 = cachedClass;
		if ( class1 == null ) {
			try
			{
				class1 = Class.forName ( "quarafen.SConfig_control_design.CShape_representation" );
			}
			catch ( ClassNotFoundException ex )           {
				throw new NoClassDefFoundError ( ex.getMessage() );
			}
			cachedClass = class1;
		}
		value2 = result.setInstancesAggregate ( context, domain.getInstances ( class1 ) );
		value3 = Value.alloc(value2).create();
		if(value2.getActualJavaType() != 11)
		{
			// collect the instances that no other entity references
			for(int i1 = 1; i1 <= value2.getMemberCount(); ++i1)
			{
				value4 = value2.getByIndex(i1);
				// Counts usedIn results for the member, tests the count against 1 and negates the
				// test; only a logical value of 2 keeps the member.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(value4, Value.alloc(ExpressTypes.STRING_TYPE).set(context, ""))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
				{
					value3.addMember(context, value4);
					continue;
				}
				if(value2.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
				{
					value4.unset();
					value3.addMember(context, value4);
				}
			}
		} else {
			// Taken when value2's actual Java type is 11: no member is examined.
			value3.unset();
		}
		// One kept member compares 1 with 0; an empty value3 compares 0 with 0.
		Value isEmpty = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
		value3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, isEmpty);
		return value3.getLogical();
	}

	public int run(SdaiContext cntx, A_string fn) throws SdaiException
	{
		int result = rWr1(cntx);
		if(result == 1)
			fn.addUnordered("wr1");
		return result;
	}

}

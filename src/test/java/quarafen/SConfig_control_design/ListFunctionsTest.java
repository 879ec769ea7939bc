/*
 * Calls the leap year, list-to-set and list-to-array functions directly through their run methods.
 * Values are built by small helpers in one context over an empty model domain. Logical results are
 * compared as integers, 2 or 1.
 */
package quarafen.SConfig_control_design;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import quarafen.lang.ASdaiModel;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

class ListFunctionsTest
{
	final SdaiContext context = new SdaiContext(new ASdaiModel());

	Value integer(int value)
	{
		return Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, value);
	}

	Value list(String... members)
	{
		// Members are STRING values, so list("a", "b", "a") has two equal members for the set
		// test.
		Value list = Value.alloc(ExpressTypes.LIST_GENERIC_TYPE).create();
		for (String member : members)
			list.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, member));
		return list;
	}

	Value string(String value)
	{
		return Value.alloc(ExpressTypes.STRING_TYPE).set(context, value);
	}

	@Test
	void leapYears() throws SdaiException
	{
		// 8 and 400 expect 2. 300, a multiple of 100 but not of 400, and 7 expect 1.
		assertEquals(2, new FLeap_year().run(context, integer(8)).getLogical());
		assertEquals(2, new FLeap_year().run(context, integer(400)).getLogical());
		assertEquals(1, new FLeap_year().run(context, integer(300)).getLogical());
		assertEquals(1, new FLeap_year().run(context, integer(7)).getLogical());
	}

	@Test
	void listToSetDropsRepeatedMembers() throws SdaiException
	{
		// Three members with one repeat give a set of two, and IN confirms "b" is kept. An empty
		// list gives an empty set.
		Value set = new FList_to_set().run(context, list("a", "b", "a"));
		assertEquals(2, set.getMemberCount());
		assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, string("b"), set).getLogical());
		assertEquals(0, new FList_to_set().run(context, list()).getMemberCount());
	}

	@Test
	void listToArrayPlacesMembersFromTheLowBound() throws SdaiException
	{
		// Bounds 3 to 5 give exactly three slots. The loop derives the expected member as 'a' +
		// index - 3, so index 3 holds "a", 4 holds "b" and 5 holds "c".
		Value array = new FList_to_array().run(context, list("a", "b", "c"), integer(3), integer(5));
		assertEquals(3, array.getMemberCount());
		assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(array), integer(5)).getLogical());
		for (int index = 3; index <= 5; index++)
			assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, array.indexing(integer(index), null),
				string(String.valueOf((char)('a' + index - 3)))).getLogical(), "res[" + index + "]");
	}

	@Test
	void listToArrayOfTheWrongSizeIsUnset() throws SdaiException
	{
		// Two members for the three-slot range 3..5 give a result whose actual Java type code is
		// 11 rather than an array.
		assertEquals(11, new FList_to_array().run(context, list("a", "b"), integer(3), integer(5)).getActualJavaType());
	}
}

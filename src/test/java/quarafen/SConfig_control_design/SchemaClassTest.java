/*
 * Checks the schema class's static parts and its integer-range type rules. The `_st_` type fields
 * must all be non-null after the class loads. Each range rule returns 2 for a value inside its
 * bounds, and 1 with a single "<type>.wr1" message for a value outside them. An unset value gives
 * 3 and records nothing. The dummy constants come back as the same instance on repeat calls. One
 * context over an empty model serves the calls in each test.
 */
package quarafen.SConfig_control_design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

class SchemaClassTest
{
	/**
	 * JUnit 5 creates a new test instance for each test method by default, so every test gets its
	 * own context and model.
	 */
	final SdaiContext context = new SdaiContext(new ASdaiModel());

	/**
	 * Common shape of the static runXxx type-rule methods, so check can drive them through method
	 * references. The int result is a logical code, and messages collects the labels of failed
	 * where-rules.
	 */
	interface TypeRule
	{
		int run(SdaiContext context, Value value, A_string messages) throws SdaiException;
	}

	@Test
	void everyDataTypeIsResolved() throws IllegalAccessException
	{
		int count = 0;
		// The fields are read reflectively, and field.get(null) works because they are static. A
		// null value fails the assertion, with the field's name as the message.
		for (Field field : SConfig_control_design.class.getDeclaredFields())
			if (field.getName().startsWith("_st_"))
			{
				assertNotNull(field.get(null), field.getName());
				count++;
			}
		// Pins the number of `_st_` fields, so adding a type to the schema class or removing one
		// means updating this count.
		assertEquals(207, count);
	}

	/** Each rule with the values just inside and just outside its bounds. */
	@Test
	void typeRulesCheckTheirBounds() throws SdaiException
	{
		// Each line gives values just inside and just outside the range; for example,
		// day_in_week_number accepts 1 and 7 and rejects 0 and 8. One-element lists are for types
		// checked only against a lower bound, such as dimension_count, which accepts 1 and rejects
		// 0.
		check("day_in_week_number", SConfig_control_design::runDay_in_week_number, List.of(1, 7), List.of(0, 8));
		check("dimension_count", SConfig_control_design::runDimension_count, List.of(1), List.of(0));
		check("hour_in_day", SConfig_control_design::runHour_in_day, List.of(0, 23), List.of(-1, 24));
		check("minute_in_hour", SConfig_control_design::runMinute_in_hour, List.of(0, 59), List.of(-1, 60));
		check("month_in_year_number", SConfig_control_design::runMonth_in_year_number, List.of(1, 12), List.of(0, 13));
		check("positive_length_measure", SConfig_control_design::runPositive_length_measure, List.of(1), List.of(0));
		check("positive_plane_angle_measure", SConfig_control_design::runPositive_plane_angle_measure, List.of(1), List.of(0));
		check("second_in_minute", SConfig_control_design::runSecond_in_minute, List.of(0, 59), List.of(-1, 60));
		check("week_in_year_number", SConfig_control_design::runWeek_in_year_number, List.of(1, 53), List.of(0, 54));
	}

	/**
	 * Every inside value must give 2 and no messages. Every outside value must give 1 and exactly
	 * one message, the type name plus ".wr1", so each of these rules is expected to fail through a
	 * single where-rule.
	 */
	private void check(String type, TypeRule rule, List<Integer> inside, List<Integer> outside) throws SdaiException
	{
		for (int value : inside)
		{
			// A fresh message list for each value, so one value's message cannot carry over into
			// the next assertion.
			A_string messages = new A_string();
			assertEquals(2, rule.run(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, value), messages), type + " " + value);
			assertTrue(messages.isEmpty());
		}
		for (int value : outside)
		{
			A_string messages = new A_string();
			assertEquals(1, rule.run(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, value), messages), type + " " + value);
			assertEquals(List.of(type + ".wr1"), messages);
		}
	}

	@Test
	void dummyConstantsAreBuiltOnceAndNotChangedByTheirUsers() throws SdaiException
	{
		Value gri = SConfig_control_design.cDummy_gri(context);
		assertSame(gri, SConfig_control_design.cDummy_gri(context));
		// The member count of the dummy's type set is read before the complex is built, so the
		// test can show that building it leaves the dummy's own types unchanged.
		int before = gri.typeOfV(context).getMemberCount();
		// addComplex combines the dummy with a direction built from one empty list parameter. The
		// result must carry DIRECTION, while the dummy itself must still have the same number of
		// types.
		Value direction = gri.addComplex(new Value(CDirection.definition).addParameter(Value.alloc(ExpressTypes.LIST_GENERIC_TYPE).create()));
		Value types = gri.typeOfV(context);
		assertEquals(before, types.getMemberCount());
		// IN asks whether the schema-qualified type name is among the value's types; 2 means it
		// is.
		assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_REPRESENTATION_ITEM", "CONFIG_CONTROL_DESIGN"), types).getLogical());
		assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DIRECTION", "CONFIG_CONTROL_DESIGN"), direction.typeOfV(context)).getLogical());
		assertEquals("", gri.getAttribute("name", context).toString());
		assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.TOPOLOGICAL_REPRESENTATION_ITEM", "CONFIG_CONTROL_DESIGN"),
			SConfig_control_design.cDummy_tri(context).typeOfV(context)).getLogical());
	}

	@Test
	void aTypeRuleOnAnUnsetValueIsUnknownAndRecordsNothing() throws SdaiException
	{
		A_string messages = new A_string();
		// A freshly allocated integer Value that was never set makes the rule answer 3. That
		// result is not a violation, so no message is recorded.
		assertEquals(3, SConfig_control_design.runHour_in_day(context, Value.alloc(ExpressTypes.INTEGER_TYPE), messages));
		assertTrue(messages.isEmpty());
	}

	@Test
	void aRealMeasureIsComparedWithTheIntegerBound() throws SdaiException
	{
		// A real 0 wrapped in positive_length_measure; the where-rule must still give 1, so it has
		// to compare a real with its integer bound.
		Value small = Value.alloc(SConfig_control_design._st_positive_length_measure).set(context, Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0));
		assertEquals(1, SConfig_control_design.rPositive_length_measureWr1(context, small));
	}
}

/*
 * Each test builds directions, points or lines in a population, runs one vector or axis function
 * against the population's context, and compares the printed result, reading attributes such as
 * orientation and magnitude where the function returns a vector.
 */
package quarafen.SConfig_control_design;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The vector and axis functions on directions and vectors, both stored and built.
 */
class VectorFunctionsTest
{
	/**
	 * JUnit creates a new instance for each test method, so each test gets its own population.
	 */
	final Population population = new Population();

	Value direction(int... ratios) throws SdaiException
	{
		return population.value(population.direction(ratios));
	}

	/**
	 * Integer ratios print as written, such as "3", while computed ratios print as doubles, such
	 * as "0.6".
	 */
	String ratios(Value direction) throws SdaiException
	{
		return direction.getAttribute("direction_ratios", population.context).toString();
	}

	@Test
	void normaliseGivesUnitLength() throws SdaiException
	{
		Value direction = direction(3, 4, 0);
		assertEquals("[0.6, 0.8, 0.0]", ratios(new FNormalise().run(population.context, direction)));
		// The input direction still holds its integer ratios after normalising.
		assertEquals("[3, 4, 0]", ratios(direction));
		// A zero-length direction yields type code 11, the same code the mismatched-dimension
		// cases below expect.
		assertEquals(11, new FNormalise().run(population.context, direction(0, 0, 0)).getActualJavaType());
	}

	@Test
	void dotAndCrossProducts() throws SdaiException
	{
		assertEquals("0.0", new FDot_product().run(population.context, direction(1, 0, 0), direction(0, 1, 0)).toString());
		// The raw dot product would be 3*6 + 4*8 = 50, yet 1.0 is expected: 50 / (5 * 10) = 1.
		assertEquals("1.0", new FDot_product().run(population.context, direction(3, 4, 0), direction(6, 8, 0)).toString());
		assertEquals(11, new FDot_product().run(population.context, direction(1, 0), direction(1, 0, 0)).getActualJavaType());
		Value cross = new FCross_product().run(population.context, direction(1, 0, 0), direction(0, 2, 0));
		assertEquals("[0.0, 0.0, 1.0]", ratios(cross.getAttribute("orientation", population.context)));
		// The inputs are taken as unit directions, so (1,0,0) x (0,1,0) gives magnitude 1.0 rather
		// than 2.
		assertEquals("1.0", cross.getAttribute("magnitude", population.context).toString());
		assertEquals("0", new FCross_product().run(population.context, direction(1, 0, 0), direction(2, 0, 0))
			.getAttribute("magnitude", population.context).toString());
	}

	@Test
	void scalarTimesVectorAndVectorDifference() throws SdaiException
	{
		// Scaling (0,0,1) by -2 flips the orientation and gives magnitude |-2| = 2.0.
		Value scaled = new FScalar_times_vector().run(population.context, population.integer(-2), direction(0, 0, 1));
		assertEquals("[0.0, 0.0, -1.0]", ratios(scaled.getAttribute("orientation", population.context)));
		assertEquals("2.0", scaled.getAttribute("magnitude", population.context).toString());
		Value difference = new FVector_difference().run(population.context, direction(1, 0, 0), direction(0, 1, 0));
		// (1,0,0) - (0,1,0) = (1,-1,0), so the magnitude is sqrt(2).
		assertEquals("[1.0, -1.0, 0.0]", ratios(difference.getAttribute("orientation", population.context)));
		assertEquals(String.valueOf(Math.sqrt(2)), difference.getAttribute("magnitude", population.context).toString());
	}

	@Test
	void projectionAxes() throws SdaiException
	{
		Value z = direction(0, 0, 1);
		Value x = new FFirst_proj_axis().run(population.context, z, direction(1, 0, 1));
		// Removing the z component from (1,0,1) leaves (1,0,0).
		assertEquals("[1.0, 0.0, 0.0]", ratios(x));
		Value y = new FSecond_proj_axis().run(population.context, z, x, direction(0, 1, 0));
		assertEquals("[0.0, 1.0, 0.0]", ratios(y));
	}

	@Test
	void dimensionOfPointsDirectionsAndItemsInAContext() throws SdaiException
	{
		assertEquals("3", new FDimension_of().run(population.context, population.value(population.point(1, 2, 3))).toString());
		assertEquals("2", new FDimension_of().run(population.context, direction(1, 0)).toString());
		CLine line = population.create(CLine.class);
		// Before the line is placed in a dimension-2 context, it gives type code 11.
		assertEquals(11, new FDimension_of().run(population.context, population.value(line)).getActualJavaType());
		population.represent(2, line);
		assertEquals("2", new FDimension_of().run(population.context, population.value(line)).toString());
	}
}

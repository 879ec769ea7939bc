/*
 * Builds one wireframe representation over a curve set and checks all seven where rules after each
 * single change. The curve set holds a three-point polyline, a circle placed by an axis placement,
 * and a point. The @BeforeEach method rebuilds everything in the field Population, so each test
 * starts from the valid set. onlyViolated evaluates wr1 to wr7 together and expects 1 only at the
 * rule named and 2 at every other.
 */
package quarafen.SConfig_control_design;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quarafen.lang.SdaiException;

/**
 * The where rules of geometrically_bounded_wireframe_shape_representation on a curve set of a
 * polyline, a circle and a point, and the smallest change that violates each.
 */
class GeometricallyBoundedWireframeShapeRepresentationTest
{
	final Population population = new Population();
	CGeometrically_bounded_wireframe_shape_representation representation;
	CGeometric_curve_set set;
	/**
	 * Kept as a field so wr5 can replace its position, and so addElement can reuse the same circle
	 * when it rebuilds the element list.
	 */
	CCircle circle;

	@BeforeEach
	void curveSet() throws SdaiException
	{
		circle = population.create(CCircle.class);
		circle.setPosition(null, population.placement());
		set = population.create(CGeometric_curve_set.class);
		set.setElements(null, Population.items(population.polyline(3), circle, population.point(0, 0, 0)));
		representation = population.representation(CGeometrically_bounded_wireframe_shape_representation.class, set, population.placement());
	}

	/**
	 * rule is 1-based: for rule 3, index 2 must return 1 and the other six must return 2. A value
	 * outside 1..7, such as 0, makes every expected result 2.
	 */
	void onlyViolated(int rule) throws SdaiException
	{
		int[] results = {representation.rGeometrically_bounded_wireframe_shape_representationWr1(population.context),
			representation.rGeometrically_bounded_wireframe_shape_representationWr2(population.context),
			representation.rGeometrically_bounded_wireframe_shape_representationWr3(population.context),
			representation.rGeometrically_bounded_wireframe_shape_representationWr4(population.context),
			representation.rGeometrically_bounded_wireframe_shape_representationWr5(population.context),
			representation.rGeometrically_bounded_wireframe_shape_representationWr6(population.context),
			representation.rGeometrically_bounded_wireframe_shape_representationWr7(population.context)};
		for (int i = 0; i < results.length; i++)
			assertEquals(i + 1 == rule ? 1 : 2, results[i], "wr" + (i + 1));
	}

	/**
	 * Replaces the whole element set rather than appending to it. Each call builds a new polyline
	 * and point but keeps the same circle, so the rules see the three base elements plus element.
	 */
	void addElement(Object element) throws SdaiException
	{
		set.setElements(null, Population.items(population.polyline(3), circle, population.point(0, 0, 0), element));
	}

	@Test
	void theCurveSetKeepsEveryRule() throws SdaiException
	{
		onlyViolated(0);
	}

	@Test
	void wr1OnlyCurveSetsMappedItemsAndPlacements() throws SdaiException
	{
		representation.getItems(null).add(population.create(CLine.class));
		onlyViolated(1);
	}

	@Test
	void wr2AtLeastOneCurveSetOrMappedItem() throws SdaiException
	{
		representation.getItems(null).remove(set);
		onlyViolated(2);
	}

	@Test
	void wr3CurvesAreValid() throws SdaiException
	{
		addElement(population.create(CLine.class));
		onlyViolated(3);
	}

	@Test
	void wr4PointsAreValid() throws SdaiException
	{
		CPoint_on_curve point = population.create(CPoint_on_curve.class);
		point.setBasis_curve(null, population.create(CLine.class));
		addElement(point);
		onlyViolated(4);
	}

	@Test
	void wr5ConicsArePlacedIn3d() throws SdaiException
	{
		// A cartesian point in place of the axis placement is the one change for wr5, while the
		// circle stays in the set.
		circle.setPosition(null, population.point(0, 0, 0));
		onlyViolated(5);
	}

	@Test
	void wr6PolylinesHaveMoreThanTwoPoints() throws SdaiException
	{
		// Two points violate wr6 alone, while the three-point polyline already in the set still
		// keeps it.
		addElement(population.polyline(2));
		onlyViolated(6);
	}

	@Test
	void wr7MappedItemsMapTheSameKind() throws SdaiException
	{
		// A mapped item whose source is another wireframe representation keeps every rule. Only
		// the plain shape representation mapped next breaks wr7 alone.
		representation.getItems(null).add(population.mapping(population.representation(CGeometrically_bounded_wireframe_shape_representation.class, set)));
		onlyViolated(0);
		representation.getItems(null).add(population.mapping(population.representation(CShape_representation.class, set)));
		onlyViolated(7);
	}
}

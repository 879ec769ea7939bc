/*
 * Builds a geometric set inside a geometrically_bounded_surface_shape_representation before each
 * test. Each test then changes one element or item and checks that exactly the targeted where rule
 * of the seven fails. The set holds one valid element for each of the point, curve and surface
 * checks. onlyViolated evaluates all seven rules and expects 1 only at the given number and 2
 * elsewhere.
 */
package quarafen.SConfig_control_design;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quarafen.lang.SdaiException;

/**
 * The where rules of geometrically_bounded_surface_shape_representation on a geometric set of a
 * point, a polyline and a trimmed plane, and the smallest change that violates each.
 */
class GeometricallyBoundedSurfaceShapeRepresentationTest
{
	/**
	 * Recreated for each test; set is kept so tests can replace its elements.
	 */
	final Population population = new Population();
	CGeometrically_bounded_surface_shape_representation representation;
	CGeometric_set set;

	/**
	 * A rectangular trimmed surface on a plane, the surface element the rules accept, where a bare
	 * plane fails wr6.
	 */
	CRectangular_trimmed_surface trimmedPlane() throws SdaiException
	{
		CRectangular_trimmed_surface trimmed = population.create(CRectangular_trimmed_surface.class);
		trimmed.setBasis_surface(null, population.create(CPlane.class));
		return trimmed;
	}

	@BeforeEach
	void geometricSet() throws SdaiException
	{
		set = population.create(CGeometric_set.class);
		// One point, polyline(3) and a trimmed plane give one element each for wr4, wr5 and wr6,
		// and the trimmed plane also satisfies wr7.
		set.setElements(null, Population.items(population.point(0, 0, 0), population.polyline(3), trimmedPlane()));
		representation = population.representation(CGeometrically_bounded_surface_shape_representation.class, set, population.placement());
	}

	void onlyViolated(int rule) throws SdaiException
	{
		// Rule 0 matches no index, so the set up as in geometricSet must yield 2 for all seven.
		int[] results = {representation.rGeometrically_bounded_surface_shape_representationWr1(population.context),
			representation.rGeometrically_bounded_surface_shape_representationWr2(population.context),
			representation.rGeometrically_bounded_surface_shape_representationWr3(population.context),
			representation.rGeometrically_bounded_surface_shape_representationWr4(population.context),
			representation.rGeometrically_bounded_surface_shape_representationWr5(population.context),
			representation.rGeometrically_bounded_surface_shape_representationWr6(population.context),
			representation.rGeometrically_bounded_surface_shape_representationWr7(population.context)};
		for (int i = 0; i < results.length; i++)
			assertEquals(i + 1 == rule ? 1 : 2, results[i], "wr" + (i + 1));
	}

	void addElement(Object element) throws SdaiException
	{
		// Rebuilds the list from the three valid elements plus the given one rather than
		// appending, so each test adds exactly one element.
		set.setElements(null, Population.items(population.point(0, 0, 0), population.polyline(3), trimmedPlane(), element));
	}

	@Test
	void theGeometricSetKeepsEveryRule() throws SdaiException
	{
		onlyViolated(0);
	}

	@Test
	void wr1OnlySetsMappedItemsAndPlacements() throws SdaiException
	{
		representation.getItems(null).add(population.create(CLine.class));
		onlyViolated(1);
	}

	@Test
	void wr2AtLeastOneSetOrMappedItem() throws SdaiException
	{
		representation.getItems(null).remove(set);
		// Without the set both wr2 and wr7 fail, so onlyViolated, which expects a single failure,
		// cannot be used, and only those two rules are checked.
		int[] without = {representation.rGeometrically_bounded_surface_shape_representationWr2(population.context),
			representation.rGeometrically_bounded_surface_shape_representationWr7(population.context)};
		assertEquals(1, without[0]);
		assertEquals(1, without[1]);
	}

	@Test
	void wr3MappedItemsMapTheSameKindWithASet() throws SdaiException
	{
		// A mapped item whose source holds a set keeps every rule, while one whose source holds
		// only a placement violates wr3 alone.
		representation.getItems(null).add(population.mapping(population.representation(CGeometrically_bounded_surface_shape_representation.class, set)));
		onlyViolated(0);
		representation.getItems(null).add(population.mapping(population.representation(CGeometrically_bounded_surface_shape_representation.class,
			population.placement())));
		onlyViolated(3);
	}

	@Test
	void wr4PointsPassTheirCheck() throws SdaiException
	{
		CPoint_on_curve point = population.create(CPoint_on_curve.class);
		// A point_on_curve on polyline(2) fails the point check of wr4.
		point.setBasis_curve(null, population.polyline(2));
		addElement(point);
		onlyViolated(4);
	}

	@Test
	void wr5CurvesPassTheirCheck() throws SdaiException
	{
		// polyline(2), unlike polyline(3), fails the curve check of wr5.
		addElement(population.polyline(2));
		onlyViolated(5);
	}

	@Test
	void wr6SurfacesPassTheirCheck() throws SdaiException
	{
		// An untrimmed plane fails the surface check of wr6.
		addElement(population.create(CPlane.class));
		onlyViolated(6);
	}

	@Test
	void wr7ASetHoldsASurface() throws SdaiException
	{
		// Without the trimmed plane the set holds no surface, which wr7 requires.
		set.setElements(null, Population.items(population.point(0, 0, 0), population.polyline(3)));
		onlyViolated(7);
	}
}

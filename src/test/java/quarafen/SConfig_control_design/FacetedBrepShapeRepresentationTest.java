/*
 * Builds a tetrahedron as a faceted B-rep inside a faceted_brep_shape_representation before each
 * test. Each test then makes one small change and checks that exactly the targeted rule of the
 * seven fails while the rest still hold. The fields keep the representation, its brep and one face
 * so that tests can alter them after setup. rules() evaluates all seven rules, and onlyViolated
 * compares them with the expected pattern, where 0 means none is violated.
 */
package quarafen.SConfig_control_design;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quarafen.lang.SdaiException;

/**
 * The where rules of faceted_brep_shape_representation on a tetrahedron of four planar triangular
 * faces, and the smallest change that violates each.
 */
class FacetedBrepShapeRepresentationTest
{
	/**
	 * face is the first triangle a, b, c, the one the wr3 and wr4 tests alter.
	 */
	final Population population = new Population();
	CFaceted_brep_shape_representation representation;
	CFaceted_brep brep;
	CFace_surface face;

	/**
	 * Builds a planar triangle: a poly loop through the three points as its single outer bound
	 * with orientation true, on a plane with a placement, with same_sense true.
	 */
	CFace_surface triangle(CCartesian_point a, CCartesian_point b, CCartesian_point c) throws SdaiException
	{
		CPoly_loop loop = population.create(CPoly_loop.class);
		loop.setPolygon(null, Population.items(a, b, c));
		CFace_outer_bound bound = population.create(CFace_outer_bound.class);
		bound.setBound(null, loop);
		bound.setOrientation(null, population.bool(true));
		CPlane plane = population.create(CPlane.class);
		plane.setPosition(null, population.placement());
		CFace_surface face = population.create(CFace_surface.class);
		face.setBounds(null, Population.items(bound));
		face.setFace_geometry(null, plane);
		face.setSame_sense(null, population.bool(true));
		return face;
	}

	@BeforeEach
	void tetrahedron() throws SdaiException
	{
		// The origin and the three unit points give four triangles that share their edges and form
		// one closed shell.
		CCartesian_point a = population.point(0, 0, 0), b = population.point(1, 0, 0), c = population.point(0, 1, 0), d = population.point(0, 0, 1);
		face = triangle(a, b, c);
		CClosed_shell shell = population.create(CClosed_shell.class);
		shell.setCfs_faces(null, Population.items(face, triangle(a, b, d), triangle(b, c, d), triangle(c, a, d)));
		brep = population.create(CFaceted_brep.class);
		brep.setOuter(null, shell);
		// The items are the brep and a placement, two of the kinds wr1 allows.
		representation = population.representation(CFaceted_brep_shape_representation.class, brep, population.placement());
	}

	int[] rules() throws SdaiException
	{
		return new int[] {representation.rFaceted_brep_shape_representationWr1(population.context),
			representation.rFaceted_brep_shape_representationWr2(population.context),
			representation.rFaceted_brep_shape_representationWr3(population.context),
			representation.rFaceted_brep_shape_representationWr4(population.context),
			representation.rFaceted_brep_shape_representationWr5(population.context),
			representation.rFaceted_brep_shape_representationWr6(population.context),
			representation.rFaceted_brep_shape_representationWr7(population.context)};
	}

	/** The rules' results, with the one numbered violated FALSE and all others TRUE. */
	void onlyViolated(int rule) throws SdaiException
	{
		// Expects 1 for the rule numbered rule and 2 for every other, labelling each failure wr1
		// to wr7. Rule 0 matches no index, so then every result must be 2.
		int[] results = rules();
		for (int i = 0; i < results.length; i++)
			assertEquals(i + 1 == rule ? 1 : 2, results[i], "wr" + (i + 1));
	}

	@Test
	void theTetrahedronKeepsEveryRule() throws SdaiException
	{
		onlyViolated(0);
	}

	@Test
	void wr1OnlyBrepsMappedItemsAndPlacements() throws SdaiException
	{
		// A free cartesian point is neither a brep, a mapped item nor a placement.
		representation.getItems(null).add(population.point(2, 2, 2));
		onlyViolated(1);
	}

	@Test
	void wr2AtLeastOneBrepOrMappedItem() throws SdaiException
	{
		// Only the placement remains among the items.
		representation.getItems(null).remove(brep);
		onlyViolated(2);
	}

	@Test
	void wr3EveryFaceIsPlanarAndLocatedByACartesianPoint() throws SdaiException
	{
		CCylindrical_surface cylinder = population.create(CCylindrical_surface.class);
		cylinder.setPosition(null, population.placement());
		// Replacing the plane under one face by a cylinder breaks wr3 alone.
		face.setFace_geometry(null, cylinder);
		onlyViolated(3);
	}

	@Test
	void wr4EveryFaceHasOneOuterBound() throws SdaiException
	{
		// Two outer bounds on one face break wr4 alone.
		face.setBounds(null, Population.items(population.create(CFace_outer_bound.class), population.create(CFace_outer_bound.class)));
		onlyViolated(4);
	}

	@Test
	void wr5NoOrientedShellOutside() throws SdaiException
	{
		COriented_closed_shell oriented = population.create(COriented_closed_shell.class);
		oriented.setCfs_faces(null, Population.items(face));
		// An oriented closed shell as the outer shell breaks only wr5.
		brep.setOuter(null, oriented);
		onlyViolated(5);
	}

	@Test
	void wr6NoVoidOrientedAlongTheOuterShell() throws SdaiException
	{
		CBrep_with_voids voided = population.create(CBrep_with_voids.class);
		COriented_closed_shell cavity = population.create(COriented_closed_shell.class);
		cavity.setOrientation(null, population.bool(false));
		voided.setVoids(null, Population.items(cavity));
		// A separate representation holding only the voided brep isolates wr6. A void with
		// orientation false gives 2, and the same void turned true gives 1.
		CFaceted_brep_shape_representation other = population.representation(CFaceted_brep_shape_representation.class, voided);
		assertEquals(2, other.rFaceted_brep_shape_representationWr6(population.context));
		cavity.setOrientation(null, population.bool(true));
		assertEquals(1, other.rFaceted_brep_shape_representationWr6(population.context));
	}

	@Test
	void wr7MappedItemsMapFacetedBrepRepresentations() throws SdaiException
	{
		// A mapped item whose source is another faceted brep representation keeps every rule,
		// while one mapping a plain shape_representation violates only wr7.
		representation.getItems(null).add(population.mapping(population.representation(CFaceted_brep_shape_representation.class, brep)));
		onlyViolated(0);
		representation.getItems(null).add(population.mapping(population.representation(CShape_representation.class, brep)));
		onlyViolated(7);
	}
}

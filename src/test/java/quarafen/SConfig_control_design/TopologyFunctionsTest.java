/*
 * Tests topology-reversing functions, face-loop listing, basis-surface lookup and time validation.
 * Results are inspected through is, which asks whether a schema type name is among a value's
 * types, and through text reads of attributes such as orientation. reverses runs a function twice
 * to check the round trip. face builds faces from the same layout each time: an outer bound and a
 * plain bound, each over a poly loop with orientation TRUE.
 */
package quarafen.SConfig_control_design;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import quarafen.lang.CEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Topology reversal, basis surfaces, face loops and times.
 */
class TopologyFunctionsTest
{
	final Population population = new Population();

	/**
	 * The function under test, wrapped to take one item and return its reversal.
	 */
	interface Reversal
	{
		Value run(Value item) throws SdaiException;
	}

	/**
	 * True only when IN yields 2; a result of 1 or 3 both count as false.
	 */
	boolean is(String type, Value value)
	{
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(population.context,
			Value.alloc(ExpressTypes.STRING_TYPE).set(population.context, "*." + type, "CONFIG_CONTROL_DESIGN"),
			value.typeOfV(population.context)).getLogical() == 2;
	}

	/**
	 * Returns the attribute in text form, so orientations can be compared with "TRUE" and "FALSE".
	 */
	String attribute(Value value, String name) throws SdaiException
	{
		return value.getAttribute(name, population.context).toString();
	}

	/** The reverse is the oriented type with orientation FALSE; reversing it again gives back the item, TRUE. */
	void reverses(Reversal reversal, CEntity item, String orientedType, String element) throws SdaiException
	{
		Value reverse = reversal.run(population.value(item));
		assertEquals(true, is(orientedType, reverse), orientedType);
		assertEquals("FALSE", attribute(reverse, "orientation"));
		Value again = reversal.run(reverse);
		assertEquals("TRUE", attribute(again, "orientation"));
		// The comparison uses instance equality, so the second reversal's element must be the
		// original entity itself.
		assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(population.context,
			again.getAttribute(element, population.context), population.value(item)).getLogical());
	}

	CFace_bound bound(boolean outer) throws SdaiException
	{
		// The subtype is chosen here so that the face-bound reversal test can check that an outer
		// bound stays outer.
		CFace_bound bound = outer ? population.create(CFace_outer_bound.class) : population.create(CFace_bound.class);
		bound.setBound(null, population.create(CPoly_loop.class));
		bound.setOrientation(null, population.bool(true));
		return bound;
	}

	CFace face() throws SdaiException
	{
		CFace face = population.create(CFace.class);
		// Two bounds, so list_face_loops gives two loops for any face built here.
		face.setBounds(null, Population.items(bound(true), bound(false)));
		return face;
	}

	@Test
	void reversalsGiveTheOrientedCounterpart() throws SdaiException
	{
		CEdge edge = population.create(CEdge.class);
		// Only edge_start is set. The check after reverses reads edge_end from the reversal and
		// expects a vertex there.
		edge.setEdge_start(null, population.create(CVertex.class));
		reverses(item -> new FEdge_reversed().run(population.context, item), edge, "ORIENTED_EDGE", "edge_element");
		assertEquals(true, is("VERTEX", new FEdge_reversed().run(population.context, population.value(edge))
			.getAttribute("edge_end", population.context)));
		reverses(item -> new FFace_reversed().run(population.context, item), face(), "ORIENTED_FACE", "face_element");
		COpen_shell open = population.create(COpen_shell.class);
		open.setCfs_faces(null, Population.items(face()));
		reverses(item -> new FOpen_shell_reversed().run(population.context, item), open, "ORIENTED_OPEN_SHELL", "open_shell_element");
		// shell_reversed is tried on both shell kinds and must give the same oriented type as the
		// specific open and closed functions.
		reverses(item -> new FShell_reversed().run(population.context, item), open, "ORIENTED_OPEN_SHELL", "open_shell_element");
		CClosed_shell closed = population.create(CClosed_shell.class);
		closed.setCfs_faces(null, Population.items(face()));
		reverses(item -> new FClosed_shell_reversed().run(population.context, item), closed, "ORIENTED_CLOSED_SHELL", "closed_shell_element");
		reverses(item -> new FShell_reversed().run(population.context, item), closed, "ORIENTED_CLOSED_SHELL", "closed_shell_element");
		CPath path = population.create(CPath.class);
		path.setEdge_list(null, Population.items(population.create(COriented_edge.class)));
		reverses(item -> new FPath_reversed().run(population.context, item), path, "ORIENTED_PATH", "path_element");
	}

	boolean same(Value value, CEntity instance)
	{
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(population.context, value, population.value(instance)).getLogical() == 2;
	}

	COriented_edge oriented(CEdge edge) throws SdaiException
	{
		COriented_edge oriented = population.create(COriented_edge.class);
		oriented.setEdge_element(null, edge);
		oriented.setOrientation(null, population.bool(true));
		return oriented;
	}

	/** An oriented input gives the attributes that its type derives from its element and orientation. */
	@Test
	void orientedInputsReadTheDerivedAttributes() throws SdaiException
	{
		CVertex start = population.create(CVertex.class), end = population.create(CVertex.class);
		CEdge first = population.create(CEdge.class), second = population.create(CEdge.class);
		first.setEdge_start(null, start);
		first.setEdge_end(null, end);
		// first runs from start to end. Reversing its oriented edge with orientation TRUE gives an
		// edge whose start is end and whose end is start.
		Value edge = new FTopology_reversed().run(population.context, population.value(oriented(first)));
		assertEquals(true, same(edge.getAttribute("edge_start", population.context), end));
		assertEquals(true, same(edge.getAttribute("edge_end", population.context), start));

		CPath path = population.create(CPath.class);
		path.setEdge_list(null, Population.items(oriented(first), oriented(second)));
		COriented_path orientedPath = population.create(COriented_path.class);
		orientedPath.setPath_element(null, path);
		orientedPath.setOrientation(null, population.bool(true));
		// The path holds oriented(first) and then oriented(second). Its reversal lists second at
		// position 1 and first at position 2, each with orientation FALSE.
		Value edges = new FPath_reversed().run(population.context, population.value(orientedPath)).getAttribute("edge_list", population.context);
		assertEquals(2, edges.getMemberCount());
		assertEquals(true, same(edges.getByIndex(1).getAttribute("edge_element", population.context), second));
		assertEquals("FALSE", attribute(edges.getByIndex(1), "orientation"));
		assertEquals(true, same(edges.getByIndex(2).getAttribute("edge_element", population.context), first));

		CFace face = face(), other = face();
		COriented_face orientedFace = population.create(COriented_face.class);
		orientedFace.setFace_element(null, face);
		orientedFace.setOrientation(null, population.bool(false));
		// An oriented face with orientation FALSE still lists the two loops of its face, checked
		// by membership rather than by order.
		Value loops = new FList_face_loops().run(population.context, population.value(orientedFace));
		Value faceLoops = new FList_face_loops().run(population.context, population.value(face));
		assertEquals(2, loops.getMemberCount());
		assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(population.context, loops.getByIndex(1), faceLoops).getLogical());
		assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(population.context, loops.getByIndex(2), faceLoops).getLogical());

		CClosed_shell shell = population.create(CClosed_shell.class);
		shell.setCfs_faces(null, Population.items(face, other));
		COriented_closed_shell orientedShell = population.create(COriented_closed_shell.class);
		orientedShell.setClosed_shell_element(null, shell);
		orientedShell.setOrientation(null, population.bool(true));
		// Reversing the oriented closed shell wraps each face with orientation FALSE. Reversing
		// again gives the plain other face at position 2, not a nested wrapper.
		Value reverse = new FClosed_shell_reversed().run(population.context, population.value(orientedShell));
		Value faces = reverse.getAttribute("cfs_faces", population.context);
		assertEquals(2, faces.getMemberCount());
		assertEquals(true, same(faces.getByIndex(1).getAttribute("face_element", population.context), face));
		assertEquals("FALSE", attribute(faces.getByIndex(1), "orientation"));
		Value again = new FClosed_shell_reversed().run(population.context, reverse).getAttribute("cfs_faces", population.context);
		assertEquals(true, same(again.getByIndex(2), other));
	}

	@Test
	void faceBoundReversalKeepsTheBoundAndItsKind() throws SdaiException
	{
		CFace_bound outer = bound(true);
		// Reversing an outer bound keeps the FACE_OUTER_BOUND type and flips orientation to FALSE.
		// A plain bound's reversal does not become outer.
		Value reverse = new FFace_bound_reversed().run(population.context, population.value(outer));
		assertEquals(true, is("FACE_OUTER_BOUND", reverse));
		assertEquals("FALSE", attribute(reverse, "orientation"));
		assertEquals("TRUE", attribute(new FFace_bound_reversed().run(population.context, reverse), "orientation"));
		assertEquals(false, is("FACE_OUTER_BOUND", new FFace_bound_reversed().run(population.context, population.value(bound(false)))));
	}

	@Test
	void topologyReversalDispatchesOnTheKindOfItem() throws SdaiException
	{
		Value edge = population.value(population.create(CEdge.class));
		// topology_reversed turns an edge into an oriented edge. conditional_reverse returns the
		// same edge when given TRUE and a reversed one when given FALSE.
		assertEquals(true, is("ORIENTED_EDGE", new FTopology_reversed().run(population.context, edge)));
		assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(population.context,
			new FConditional_reverse().run(population.context, population.bool(true), edge), edge).getLogical());
		assertEquals(true, is("ORIENTED_EDGE", new FConditional_reverse().run(population.context, population.bool(false), edge)));

		Value bounds = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		bounds.addMember(population.context, population.value(bound(true)));
		// A set of bounds is reversed member by member into a set of the same size.
		Value reversedSet = new FTopology_reversed().run(population.context, bounds);
		assertEquals(1, reversedSet.getMemberCount());
		assertEquals("FALSE", attribute(reversedSet.getByIndex(1), "orientation"));

		Value edges = Value.alloc(ExpressTypes.LIST_GENERIC_TYPE).create();
		edges.addMember(population.context, edge);
		edges.addMember(population.context, population.value(population.create(CEdge.class)));
		// Reversing a list also reverses its order, so position 2 holds the reversal of the first
		// edge.
		Value reversedList = new FList_of_topology_reversed().run(population.context, edges);
		assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(population.context,
			reversedList.getByIndex(2).getAttribute("edge_element", population.context), edge).getLogical());
		// For a vertex the test pins only the Java type code of the result.
		assertEquals(11, new FTopology_reversed().run(population.context, population.value(population.create(CVertex.class))).getActualJavaType());
	}

	@Test
	void basisSurfacesOfCurvesOnSurfaces() throws SdaiException
	{
		CPlane plane = population.create(CPlane.class);
		CPcurve pcurve = population.create(CPcurve.class);
		pcurve.setBasis_surface(null, plane);
		// associated_surface of a pcurve is its basis surface, and of a plane it is the plane
		// itself.
		Value same = Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(population.context,
			new FAssociated_surface().run(population.context, population.value(pcurve)), population.value(plane));
		assertEquals(2, same.getLogical());
		assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(population.context,
			new FAssociated_surface().run(population.context, population.value(plane)), population.value(plane)).getLogical());

		CPlane other = population.create(CPlane.class);
		CSurface_curve curve = population.create(CSurface_curve.class);
		// With a pcurve and a plane as associated geometry, get_basis_surface returns two
		// surfaces: the pcurve's plane and the other plane. A lone pcurve gives one.
		curve.setAssociated_geometry(null, Population.items(pcurve, other));
		Value surfaces = new FGet_basis_surface().run(population.context, population.value(curve));
		assertEquals(2, surfaces.getMemberCount());
		assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(population.context, population.value(other), surfaces).getLogical());
		assertEquals(1, new FGet_basis_surface().run(population.context, population.value(pcurve)).getMemberCount());
	}

	@Test
	void faceLoopsAreTheLoopsOfItsBounds() throws SdaiException
	{
		CFace face = face();
		Value loops = new FList_face_loops().run(population.context, population.value(face));
		assertEquals(2, loops.getMemberCount());
		assertEquals(true, is("POLY_LOOP", loops.getByIndex(1)));
	}

	/**
	 * A null minute or second leaves that attribute unset, so valid_time sees it as absent.
	 */
	Value time(Integer hour, Integer minute, Integer second) throws SdaiException
	{
		CLocal_time time = population.create(CLocal_time.class);
		time.setHour_component(null, population.integer(hour));
		if (minute != null)
			time.setMinute_component(null, population.integer(minute));
		if (second != null)
			time.setSecond_component(null, population.integer(second));
		return new FValid_time().run(population.context, population.value(time));
	}

	@Test
	void aTimeWithASecondNeedsAMinute() throws SdaiException
	{
		assertEquals(2, time(10, 30, 15).getLogical());
		assertEquals(2, time(10, null, null).getLogical());
		// A full time and an hour-only time pass, while a second without a minute fails.
		assertEquals(1, time(10, null, 15).getLogical());
	}
}

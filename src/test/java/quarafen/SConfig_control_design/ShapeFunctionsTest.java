/*
 * Drives the schema's shape-checking functions over small entity graphs built in a shared
 * Population and asserts their logical result: 2 when an item is accepted and 1 when it is
 * rejected. Helper methods build polylines, replicas, splines, spline surfaces and pcurves. Each
 * test wraps a function class in a Check lambda, so accepts and rejects can run it on the item's
 * Value. Other tests count the members of sets returned by shell functions, or close a reference
 * chain into a cycle and expect the acyclic functions to flip from 2 to 1.
 */
package quarafen.SConfig_control_design;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import quarafen.lang.CEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Shape checks of curves, points, surfaces and shells, acyclic graphs and items in context.
 */
class ShapeFunctionsTest
{
	/**
	 * Every entity the helpers create lives in this population, and its context is passed to every
	 * function run. JUnit gives each test method its own instance, so tests do not share entities.
	 */
	final Population population = new Population();

	/**
	 * Adapter that lets function classes with different run signatures be called uniformly on one
	 * item.
	 */
	interface Check
	{
		Value run(Value item) throws SdaiException;
	}

	void accepts(Check check, CEntity item) throws SdaiException
	{
		// The entity's simple class name is the failure message, so a failing line shows which
		// kind of item broke the check.
		assertEquals(2, check.run(population.value(item)).getLogical(), item.getClass().getSimpleName());
	}

	void rejects(Check check, CEntity item) throws SdaiException
	{
		assertEquals(1, check.run(population.value(item)).getLogical(), item.getClass().getSimpleName());
	}

	/**
	 * The argument is the point count; the bounded-surface curve check accepts 3 points and
	 * rejects 2, as traced in the tests below.
	 */
	CPolyline polyline(int points) throws SdaiException
	{
		return population.polyline(points);
	}

	CCurve_replica replica(CCurve parent) throws SdaiException
	{
		// A curve replica whose only attribute set is its parent, so a check's verdict on the
		// replica can be compared with its verdict on the parent.
		CCurve_replica replica = population.create(CCurve_replica.class);
		replica.setParent_curve(null, parent);
		return replica;
	}

	CB_spline_curve spline(int selfIntersect) throws SdaiException
	{
		CB_spline_curve spline = population.create(CB_spline_curve.class);
		// The argument is a logical code. The bounded-surface curve check accepts 1 and 3 and
		// rejects 2, so only the 2 case fails there.
		spline.setSelf_intersect(null, Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(population.context, selfIntersect));
		return spline;
	}

	CB_spline_surface splineSurface(int selfIntersect) throws SdaiException
	{
		CB_spline_surface surface = population.create(CB_spline_surface.class);
		surface.setSelf_intersect(null, Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(population.context, selfIntersect));
		return surface;
	}

	CPcurve pcurve(CCurve curve, CSurface surface) throws SdaiException
	{
		// The pcurve reaches its curve through a definitional representation that holds it as an
		// item, while the basis surface is set directly. Checks can therefore judge both the curve
		// and its surface.
		CDefinitional_representation reference = population.create(CDefinitional_representation.class);
		reference.createItems(null).add(curve);
		CPcurve pcurve = population.create(CPcurve.class);
		pcurve.setBasis_surface(null, surface);
		pcurve.setReference_to_curve(null, reference);
		return pcurve;
	}

	@Test
	void geometricallyBoundedSurfaceChecks() throws SdaiException
	{
		Check curve = item -> new FGbsf_check_curve().run(population.context, item);
		// Trace: a 3-point polyline passes and a 2-point one fails, and a replica follows its
		// parent's result. A spline passes at self_intersect 1 or 3 and fails at 2. A line fails.
		// A pcurve over a valid polyline passes or fails with its basis surface's self_intersect.
		accepts(curve, polyline(3));
		rejects(curve, polyline(2));
		accepts(curve, population.create(CCircle.class));
		accepts(curve, replica(polyline(3)));
		rejects(curve, replica(polyline(2)));
		accepts(curve, spline(1));
		accepts(curve, spline(3));
		rejects(curve, spline(2));
		rejects(curve, population.create(CLine.class));
		accepts(curve, pcurve(polyline(3), splineSurface(1)));
		rejects(curve, pcurve(polyline(3), splineSurface(2)));

		Check surface = item -> new FGbsf_check_surface().run(population.context, item);
		// A bare plane is rejected, while a rectangular trimmed surface over a plane is accepted.
		rejects(surface, population.create(CPlane.class));
		CRectangular_trimmed_surface trimmed = population.create(CRectangular_trimmed_surface.class);
		trimmed.setBasis_surface(null, population.create(CPlane.class));
		accepts(surface, trimmed);
		rejects(surface, splineSurface(2));
		// A linear extrusion swept from a 2-point polyline is rejected.
		CSurface_of_linear_extrusion swept = population.create(CSurface_of_linear_extrusion.class);
		swept.setSwept_curve(null, polyline(2));
		rejects(surface, swept);

		Check point = item -> new FGbsf_check_point().run(population.context, item);
		accepts(point, population.point(0, 0, 0));
		// A point on a curve whose basis is a 2-point polyline is rejected, while a plain
		// cartesian point passes.
		CPoint_on_curve onCurve = population.create(CPoint_on_curve.class);
		onCurve.setBasis_curve(null, polyline(2));
		rejects(point, onCurve);
	}

	@Test
	void manifoldSurfaceChecks() throws SdaiException
	{
		// Unlike the bounded-surface check, this one accepts a line, and pcurves pass or fail with
		// their basis surface.
		Check curve = item -> new FMsf_curve_check().run(population.context, item);
		accepts(curve, population.create(CLine.class));
		rejects(curve, spline(2));
		accepts(curve, pcurve(population.create(CLine.class), population.create(CPlane.class)));
		rejects(curve, pcurve(population.create(CLine.class), splineSurface(2)));

		Check surface = item -> new FMsf_surface_check().run(population.context, item);
		accepts(surface, population.create(CPlane.class));
		accepts(surface, splineSurface(1));
		rejects(surface, splineSurface(2));
		CSurface_of_linear_extrusion swept = population.create(CSurface_of_linear_extrusion.class);
		swept.setSwept_curve(null, population.create(CLine.class));
		accepts(surface, swept);
		// A surface replica is rejected when its parent is a self-intersecting spline surface.
		CSurface_replica replica = population.create(CSurface_replica.class);
		replica.setParent_surface(null, splineSurface(2));
		rejects(surface, replica);
	}

	@Test
	void wireframeChecks() throws SdaiException
	{
		Check curve = item -> new FValid_geometrically_bounded_wf_curve().run(population.context, item);
		accepts(curve, polyline(2));
		rejects(curve, population.create(CLine.class));
		// A trimmed curve over a line passes, although a bare line is rejected by the same check.
		CTrimmed_curve trimmed = population.create(CTrimmed_curve.class);
		trimmed.setBasis_curve(null, population.create(CLine.class));
		accepts(curve, trimmed);
		accepts(curve, replica(population.create(CCircle.class)));
		// The composite passes while its one segment's parent is a 2-point polyline. Setting a
		// line on that same segment object afterwards makes it fail, so the check reads the
		// segments again on each run.
		CComposite_curve composite = population.create(CComposite_curve.class);
		CComposite_curve_segment segment = population.create(CComposite_curve_segment.class);
		segment.setParent_curve(null, polyline(2));
		composite.setSegments(null, Population.items(segment));
		accepts(curve, composite);
		segment.setParent_curve(null, population.create(CLine.class));
		rejects(curve, composite);

		Check point = item -> new FValid_geometrically_bounded_wf_point().run(population.context, item);
		accepts(point, population.point(1, 2, 3));
		CPoint_on_curve onCurve = population.create(CPoint_on_curve.class);
		onCurve.setBasis_curve(null, population.create(CLine.class));
		rejects(point, onCurve);
		CPoint_replica pointReplica = population.create(CPoint_replica.class);
		pointReplica.setParent_pt(null, population.point(1, 2, 3));
		accepts(point, pointReplica);

		// The edge-curve check accepts a line and rejects a surface curve. The vertex-point check
		// reuses pointReplica and onCurve from above and must agree with the wireframe point check
		// on them.
		Check edgeCurve = item -> new FValid_wireframe_edge_curve().run(population.context, item);
		accepts(edgeCurve, population.create(CLine.class));
		rejects(edgeCurve, population.create(CSurface_curve.class));
		Check vertexPoint = item -> new FValid_wireframe_vertex_point().run(population.context, item);
		accepts(vertexPoint, pointReplica);
		rejects(vertexPoint, onCurve);
	}

	@Test
	void shellsAndCompositeCurveConstraints() throws SdaiException
	{
		CClosed_shell outer = population.create(CClosed_shell.class);
		CManifold_solid_brep brep = population.create(CManifold_solid_brep.class);
		brep.setOuter(null, outer);
		// FMsb_shells gives 1 shell for a brep that has only an outer shell. It gives 2 below for
		// a brep with voids, one void plus the outer shell.
		assertEquals(1, new FMsb_shells().run(population.context, population.value(brep)).getMemberCount());
		CBrep_with_voids voided = population.create(CBrep_with_voids.class);
		voided.setOuter(null, outer);
		voided.setVoids(null, Population.items(population.create(COriented_closed_shell.class)));
		assertEquals(2, new FMsb_shells().run(population.context, population.value(voided)).getMemberCount());

		CShell_based_surface_model surfaceModel = population.create(CShell_based_surface_model.class);
		// A surface model bounded by an open and a closed shell passes, and swapping in a wire
		// shell makes it fail. The wireframe model mirrors this: wire and vertex shells pass, and
		// a closed shell fails.
		surfaceModel.setSbsm_boundary(null, Population.items(population.create(COpen_shell.class), outer));
		accepts(item -> new FConstraints_geometry_shell_based_surface_model().run(population.context, item), surfaceModel);
		surfaceModel.setSbsm_boundary(null, Population.items(population.create(CWire_shell.class)));
		rejects(item -> new FConstraints_geometry_shell_based_surface_model().run(population.context, item), surfaceModel);
		CShell_based_wireframe_model wireframeModel = population.create(CShell_based_wireframe_model.class);
		wireframeModel.setSbwm_boundary(null, Population.items(population.create(CWire_shell.class), population.create(CVertex_shell.class)));
		accepts(item -> new FConstraints_geometry_shell_based_wireframe_model().run(population.context, item), wireframeModel);
		wireframeModel.setSbwm_boundary(null, Population.items(outer));
		rejects(item -> new FConstraints_geometry_shell_based_wireframe_model().run(population.context, item), wireframeModel);

		// A composite curve on a surface passes while its segment's parent is a pcurve, and fails
		// once the same segment is given a line.
		CComposite_curve_on_surface onSurface = population.create(CComposite_curve_on_surface.class);
		CComposite_curve_segment segment = population.create(CComposite_curve_segment.class);
		segment.setParent_curve(null, population.create(CPcurve.class));
		onSurface.setSegments(null, Population.items(segment));
		accepts(item -> new FConstraints_composite_curve_on_surface().run(population.context, item), onSurface);
		segment.setParent_curve(null, population.create(CLine.class));
		rejects(item -> new FConstraints_composite_curve_on_surface().run(population.context, item), onSurface);
	}

	/**
	 * Builds a list of lists, one inner list per int array, used as rows of a two-dimensional grid
	 * such as control points or weights.
	 */
	Value rows(int[]... rows)
	{
		Value list = Value.alloc(ExpressTypes.LIST_GENERIC_TYPE).create();
		for (int[] row : rows)
			list.addMember(population.context, population.list(row));
		return list;
	}

	@Test
	void surfaceWeightsMustBePositive() throws SdaiException
	{
		CRational_b_spline_surface surface = population.create(CRational_b_spline_surface.class);
		// Control points and weights are both 2 rows of 3, so their shapes match.
		surface.setControl_points_list(null, rows(new int[] {1, 2, 3}, new int[] {4, 5, 6}));
		surface.setWeights_data(null, rows(new int[] {1, 2, 1}, new int[] {1, 3, 1}));
		accepts(item -> new FSurface_weights_positive().run(population.context, item), surface);
		Value weights = population.value(surface).getAttribute(CRational_b_spline_surface.attributeWeights(null), population.context);
		// With these rows, indexing by 1 and then by 1 yields 3, which is the second entry of the
		// second row of weights_data.
		assertEquals("3", weights.indexing(population.integer(1), null).indexing(population.integer(1), null).toString());
		// A single 0 weight is enough to make the surface fail.
		surface.setWeights_data(null, rows(new int[] {1, 2, 1}, new int[] {1, 1, 0}));
		rejects(item -> new FSurface_weights_positive().run(population.context, item), surface);
	}

	@Test
	void acyclicChecks() throws SdaiException
	{
		CPoint_replica first = population.create(CPoint_replica.class);
		CPoint_replica second = population.create(CPoint_replica.class);
		// first points to second, and second points to a cartesian point: a chain without a loop
		// gives 2. Pointing second back at first closes the loop and gives 1.
		first.setParent_pt(null, second);
		second.setParent_pt(null, population.point(0, 0, 0));
		assertEquals(2, new FAcyclic_point_replica().run(population.context, population.value(first), population.value(second)).getLogical());
		second.setParent_pt(null, first);
		assertEquals(1, new FAcyclic_point_replica().run(population.context, population.value(first), population.value(second)).getLogical());

		CSurface_replica surface = population.create(CSurface_replica.class);
		surface.setParent_surface(null, population.create(CPlane.class));
		// Against a different plane the replica is acyclic. Against itself the result is 1.
		assertEquals(2, new FAcyclic_surface_replica().run(population.context, population.value(surface),
			population.value(population.create(CPlane.class))).getLogical());
		assertEquals(1, new FAcyclic_surface_replica().run(population.context, population.value(surface), population.value(surface)).getLogical());

		CProduct_category parent = population.create(CProduct_category.class);
		CProduct_category child = population.create(CProduct_category.class);
		CProduct_category_relationship down = population.create(CProduct_category_relationship.class);
		down.setCategory(null, parent);
		down.setSub_category(null, child);
		Value children = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		children.addMember(population.context, population.value(child));
		// down relates parent to child, so with the set {child} the graph is acyclic. Adding up
		// from child to parent makes the same call give 1 with unchanged arguments, so the
		// function follows relationships it finds beyond its arguments.
		assertEquals(2, new FAcyclic_product_category_relationship().run(population.context, population.value(down), children).getLogical());
		CProduct_category_relationship up = population.create(CProduct_category_relationship.class);
		up.setCategory(null, child);
		up.setSub_category(null, parent);
		assertEquals(1, new FAcyclic_product_category_relationship().run(population.context, population.value(down), children).getLogical());

		CRepresentation shape = population.represent(3, population.create(CLine.class));
		CRepresentation_map map = population.create(CRepresentation_map.class);
		map.setMapped_representation(null, population.represent(3, population.create(CLine.class)));
		CMapped_item mapped = population.create(CMapped_item.class);
		mapped.setMapping_source(null, map);
		Value parents = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		parents.addMember(population.context, population.value(shape));
		Value items = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		items.addMember(population.context, population.value(mapped));
		// The mapped item's map points at a separate representation, which is acyclic. Pointing
		// the map at shape, the parent passed in, closes the loop and gives 1.
		assertEquals(2, new FAcyclic_mapped_representation().run(population.context, parents, items).getLogical());
		map.setMapped_representation(null, shape);
		assertEquals(1, new FAcyclic_mapped_representation().run(population.context, parents, items).getLogical());
	}

	@Test
	void itemsInContextAndTheirRepresentations() throws SdaiException
	{
		CCartesian_point point = population.point(0, 0, 0);
		CLine line = population.create(CLine.class);
		line.setPnt(null, point);
		CRepresentation representation = population.represent(3, line);
		// The point is not itself an item of the representation; the line refers to it as pnt, and
		// that is enough for the representation to be found.
		Value representations = new FUsing_representations().run(population.context, population.value(point));
		assertEquals(1, representations.getMemberCount());
		assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(population.context, population.value(representation), representations).getLogical());
		// Takes the first geometric representation context in the population's domain to test
		// item_in_context against.
		Value context = population.value((CEntity)population.domain.getInstances(CGeometric_representation_context.class).get(0));
		assertEquals(2, new FItem_in_context().run(population.context, population.value(line), context).getLogical());
		assertEquals(2, new FItem_in_context().run(population.context, population.value(point), context).getLogical());
		CCartesian_point alone = population.point(1, 1, 1);
		// A point that no item refers to is not in the context and has no using representations.
		assertEquals(1, new FItem_in_context().run(population.context, population.value(alone), context).getLogical());
		assertEquals(0, new FUsing_representations().run(population.context, population.value(alone)).getMemberCount());
	}
}

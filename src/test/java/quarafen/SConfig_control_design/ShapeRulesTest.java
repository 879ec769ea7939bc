/*
 * Runs the schema's global rules over a whole Population and checks both the logical result and
 * the exact ordered list of where-rule labels each rule records. Most tests first build a
 * population that passes and assert 2 with no labels. They then add instances or change attributes
 * and assert 1 with the expected labels. Helpers assign units to a context and link a product
 * definition to a shape representation through product_definition_shape and
 * shape_definition_representation.
 */
package quarafen.SConfig_control_design;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import quarafen.lang.A_string;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * The global rules on shapes, geometry, units and assemblies.
 */
class ShapeRulesTest
{
	/**
	 * Each test method gets its own instance and therefore its own population, which the helpers
	 * below fill.
	 */
	final Population population = new Population();

	/**
	 * Runs the rule against the whole population and asserts that the recorded labels equal the
	 * given ones in order. With no labels given, the rule must record nothing. The logical code is
	 * returned for the caller to check.
	 */
	int run(Population.Rule rule, String... labels) throws SdaiException
	{
		A_string messages = new A_string();
		int result = rule.run(population.context, messages);
		assertEquals(List.of(labels), messages);
		return result;
	}

	@Test
	void coordinatesMatchTheDimensionOfTheirContext() throws SdaiException
	{
		// A 3D context with a 3D point and direction passes both rules. Adding a 2D point and
		// direction to the same representation breaks compatible_dimension, which records wr2
		// before wr1.
		CRepresentation shape = population.represent(3, population.point(1, 2, 3), population.direction(0, 0, 1));
		assertEquals(2, run(new RCompatible_dimension()::run));
		assertEquals(2, run(new RGeometric_representation_item_3d()::run));
		shape.getItems(null).addAll(List.of(population.point(1, 2), population.direction(1, 0)));
		assertEquals(1, run(new RCompatible_dimension()::run, "wr2", "wr1"));
	}

	@Test
	void geometryIsThreeDimensionalOutsideDefinitionalRepresentations() throws SdaiException
	{
		// A 2D point inside a definitional representation is allowed, so the 3D rule still passes.
		// A line represented in a 2D context is not allowed and fails wr1.
		CCartesian_point flat = population.point(1, 2);
		CDefinitional_representation parameters = population.create(CDefinitional_representation.class);
		parameters.createItems(null).add(flat);
		assertEquals(2, run(new RGeometric_representation_item_3d()::run));
		population.represent(2, population.create(CLine.class));
		assertEquals(1, run(new RGeometric_representation_item_3d()::run, "wr1"));
	}

	CGlobal_unit_assigned_context units(CEntity... units) throws SdaiException
	{
		CGlobal_unit_assigned_context context = population.create(CGlobal_unit_assigned_context.class);
		// The cast hands the CEntity array over as the varargs array itself, so each unit becomes
		// its own element.
		context.setUnits(null, Population.items((Object[])units));
		return context;
	}

	@Test
	void aContextAssignsOneLengthPlaneAngleAndSolidAngleUnit() throws SdaiException
	{
		// One length, one plane angle and one solid angle unit pass. Two lengths and a solid angle
		// unit with no plane angle fail wr2 only. A lone length unit fails wr2 and then wr1.
		CGlobal_unit_assigned_context context = units(population.create(CLength_unit.class), population.create(CPlane_angle_unit.class),
			population.create(CSolid_angle_unit.class));
		assertEquals(2, run(new RGlobal_unit_assignment()::run));
		context.setUnits(null, Population.items(population.create(CLength_unit.class), population.create(CLength_unit.class),
			population.create(CSolid_angle_unit.class)));
		assertEquals(1, run(new RGlobal_unit_assignment()::run, "wr2"));
		context.setUnits(null, Population.items(population.create(CLength_unit.class)));
		assertEquals(1, run(new RGlobal_unit_assignment()::run, "wr2", "wr1"));
	}

	/** The shape of a product definition: its product_definition_shape, represented by a shape representation. */
	CShape_representation shapeOf(CEntity definition) throws SdaiException
	{
		return shapeOf(definition, CShape_representation.class);
	}

	/**
	 * Lets a test choose the shape representation subtype, as done with
	 * advanced_brep_shape_representation below.
	 */
	CShape_representation shapeOf(CEntity definition, Class<? extends CShape_representation> type) throws SdaiException
	{
		CProduct_definition_shape property = population.create(CProduct_definition_shape.class);
		property.setDefinition(null, (quarafen.lang.EEntity)definition);
		CShape_representation shape = population.create(type);
		CShape_definition_representation link = population.create(CShape_definition_representation.class);
		link.setDefinition(null, property);
		link.setUsed_representation(null, shape);
		return shape;
	}

	/**
	 * assembly_shape_is_defined finds the assembly's shape through USEDIN(relating_product_definition,
	 * 'PROPERTY_DEFINITION_REPRESENTATION.DEFINITION'), so the assembly's shape definition
	 * representation refers to the product definition itself, which only its field can hold.
	 */
	@Test
	void aComponentShapeIsPlacedOnlyForItsOwnUsage() throws SdaiException
	{
		// The usage ties assembly to component, and each product has a shape. placement relates
		// the two shapes, and placed ties placement to a product_definition_shape of the usage, so
		// the rule passes. Retargeting usageShape to a new usage with no products fails wr1.
		CProduct_definition assembly = population.create(CProduct_definition.class);
		CProduct_definition component = population.create(CProduct_definition.class);
		CNext_assembly_usage_occurrence usage = population.create(CNext_assembly_usage_occurrence.class);
		usage.setRelating_product_definition(null, assembly);
		usage.setRelated_product_definition(null, component);
		CShape_representation assemblyShape = population.create(CShape_representation.class);
		CShape_definition_representation assemblyLink = population.create(CShape_definition_representation.class);
		assemblyLink.a0 = assembly;
		assemblyLink.setUsed_representation(null, assemblyShape);
		CShape_representation_relationship placement = population.create(CShape_representation_relationship.class);
		placement.setRep_1(null, assemblyShape);
		placement.setRep_2(null, shapeOf(component));
		CProduct_definition_shape usageShape = population.create(CProduct_definition_shape.class);
		usageShape.setDefinition(null, usage);
		CContext_dependent_shape_representation placed = population.create(CContext_dependent_shape_representation.class);
		placed.setRepresentation_relation(null, placement);
		placed.setRepresented_product_relation(null, usageShape);
		assertEquals(2, run(new RCoordinated_assembly_and_shape()::run));
		usageShape.setDefinition(null, population.create(CNext_assembly_usage_occurrence.class));
		assertEquals(1, run(new RCoordinated_assembly_and_shape()::run, "wr1"));
	}

	@Test
	void makeFromAndSuppliedPartRelationshipsHaveNoShape() throws SdaiException
	{
		// Plain property definitions on make-from and supplied-part relationships are allowed.
		// Once a product_definition_shape is defined on each, both rules fail wr1.
		CDesign_make_from_relationship makeFrom = population.create(CDesign_make_from_relationship.class);
		CSupplied_part_relationship supplied = population.create(CSupplied_part_relationship.class);
		population.create(CProperty_definition.class).setDefinition(null, makeFrom);
		population.create(CProperty_definition.class).setDefinition(null, supplied);
		assertEquals(2, run(new RNo_shape_for_make_from()::run));
		assertEquals(2, run(new RNo_shape_for_supplied_part()::run));
		population.create(CProduct_definition_shape.class).setDefinition(null, makeFrom);
		population.create(CProduct_definition_shape.class).setDefinition(null, supplied);
		assertEquals(1, run(new RNo_shape_for_make_from()::run, "wr1"));
		assertEquals(1, run(new RNo_shape_for_supplied_part()::run, "wr1"));
	}

	@Test
	void unitsContextsItemsAndShapesAreUsed() throws SdaiException
	{
		CLength_unit unit = population.create(CLength_unit.class);
		CParametric_representation_context context = population.create(CParametric_representation_context.class);
		CCartesian_point point = population.point(0, 0, 0);
		CShape_representation shape = population.create(CShape_representation.class);
		// Before any links, the unit, context, point and shape are all unused, so each of the four
		// rules fails wr1.
		assertEquals(1, run(new RDependent_instantiable_named_unit()::run, "wr1"));
		assertEquals(1, run(new RDependent_instantiable_parametric_representation_context()::run, "wr1"));
		assertEquals(1, run(new RDependent_instantiable_representation_item()::run, "wr1"));
		assertEquals(1, run(new RDependent_instantiable_shape_representation()::run, "wr1"));
		// The unit goes into a context, and the shape takes the parametric context and the point.
		// A shape definition representation then uses the shape, after which all four rules pass.
		units(unit);
		shape.setContext_of_items(null, context);
		shape.createItems(null).add(point);
		population.create(CShape_definition_representation.class).setUsed_representation(null, shape);
		assertEquals(2, run(new RDependent_instantiable_named_unit()::run));
		assertEquals(2, run(new RDependent_instantiable_parametric_representation_context()::run));
		assertEquals(2, run(new RDependent_instantiable_representation_item()::run));
		assertEquals(2, run(new RDependent_instantiable_shape_representation()::run));
	}

	@Test
	void representationsAndContextsAreOfTheMandatorySubtypes() throws SdaiException
	{
		population.create(CShape_representation.class);
		population.create(CGeometric_representation_context.class);
		assertEquals(2, run(new RSubtype_mandatory_representation()::run));
		assertEquals(2, run(new RSubtype_mandatory_representation_context()::run));
		// The subtypes alone pass. Adding plain representation and representation_context
		// instances fails wr1 of each rule.
		population.create(CRepresentation.class);
		population.create(CRepresentation_context.class);
		assertEquals(1, run(new RSubtype_mandatory_representation()::run, "wr1"));
		assertEquals(1, run(new RSubtype_mandatory_representation_context()::run, "wr1"));
	}

	@Test
	void aProductShapeIsOfAShapeRepresentationSubtype() throws SdaiException
	{
		// A product shape holding only an axis placement passes as a plain shape representation.
		// Adding a line makes it fail. After its items are cleared, a line in an
		// advanced_brep_shape_representation passes.
		CShape_representation shape = shapeOf(population.create(CProduct_definition.class));
		shape.createItems(null).add(population.create(CAxis2_placement_3d.class));
		assertEquals(2, run(new RSubtype_mandatory_shape_representation()::run));
		shape.getItems(null).add(population.create(CLine.class));
		assertEquals(1, run(new RSubtype_mandatory_shape_representation()::run, "wr1"));
		shape.getItems(null).clear();
		shapeOf(population.create(CProduct_definition.class), CAdvanced_brep_shape_representation.class).createItems(null)
			.add(population.create(CLine.class));
		assertEquals(2, run(new RSubtype_mandatory_shape_representation()::run));
	}
}

/*
 * Runs product-related global rules against one shared Population per test. Each check compares
 * the state before and after adding or changing what the rule looks at. Results are compared as 1
 * for a violated rule and 2 for a kept one. The wr1 helper also checks that a violation reports
 * exactly one message and a kept rule reports none. Because the population is shared within a
 * test, each step still sees every instance the earlier steps created.
 */
package quarafen.SConfig_control_design;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import quarafen.lang.A_string;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The global rules on products, their versions and categories, application contexts, measures,
 * properties, documents and change orders.
 */
class ProductRulesTest
{
	final Population population = new Population();

	/**
	 * Returns the rule's result so callers can assert it after the message count has been checked.
	 */
	int wr1(Population.Rule rule) throws SdaiException
	{
		A_string messages = new A_string();
		int result = rule.run(population.context, messages);
		assertEquals(result == 1 ? 1 : 0, messages.size());
		return result;
	}

	@Test
	void productConceptRequiresConfigurationItem() throws SdaiException
	{
		CProduct_concept concept = population.create(CProduct_concept.class);
		// A product concept with no configuration item fails. One configuration item whose
		// item_concept is that concept makes the rule hold.
		assertEquals(1, wr1(new RProduct_concept_requires_configuration_item()::run));
		population.create(CConfiguration_item.class).setItem_concept(null, concept);
		assertEquals(2, wr1(new RProduct_concept_requires_configuration_item()::run));
	}

	@Test
	void productRequiresVersionAndOneCategory() throws SdaiException
	{
		CProduct product = population.create(CProduct.class);
		assertEquals(1, wr1(new RProduct_requires_version()::run));
		population.create(CProduct_definition_formation.class).setOf_product(null, product);
		assertEquals(2, wr1(new RProduct_requires_version()::run));

		// A product in a single category named machined fails the category rule. Adding a second
		// category named detail for the same product makes it hold.
		CProduct_related_product_category machined = population.create(CProduct_related_product_category.class);
		machined.setName(null, "machined");
		machined.createProducts(null).addUnordered(product);
		assertEquals(1, wr1(new RProduct_requires_product_category()::run));
		CProduct_related_product_category detail = population.create(CProduct_related_product_category.class);
		detail.setName(null, "detail");
		detail.createProducts(null).addUnordered(product);
		assertEquals(2, wr1(new RProduct_requires_product_category()::run));
	}

	@Test
	void applicationContextRequiresTheProtocolDefinition() throws SdaiException
	{
		CApplication_context context = population.create(CApplication_context.class);
		CApplication_protocol_definition definition = population.create(CApplication_protocol_definition.class);
		definition.setApplication(null, context);
		// The same definition fails while it names another schema and passes once it names
		// config_control_design.
		definition.setApplication_interpreted_model_schema_name(null, "automotive_design");
		assertEquals(1, wr1(new RApplication_context_requires_ap_definition()::run));
		definition.setApplication_interpreted_model_schema_name(null, "config_control_design");
		assertEquals(2, wr1(new RApplication_context_requires_ap_definition()::run));
	}

	@Test
	void aDescriptiveQuantityIsAsRequired() throws SdaiException
	{
		CMeasure_with_unit measure = population.create(CMeasure_with_unit.class);
		// An as_required descriptive measure keeps the rule, and so does a length measure of 3.
		// Changing the descriptive text to "as needed" breaks it.
		measure.setValue_component(null, Value.alloc(SConfig_control_design._st_descriptive_measure).set(population.context, "as_required"));
		assertEquals(2, wr1(new RAs_required_quantity()::run));
		population.create(CMeasure_with_unit.class).setValue_component(null,
			Value.alloc(SConfig_control_design._st_length_measure).set(population.context, 3));
		assertEquals(2, wr1(new RAs_required_quantity()::run));
		measure.setValue_component(null, Value.alloc(SConfig_control_design._st_descriptive_measure).set(population.context, "as needed"));
		assertEquals(1, wr1(new RAs_required_quantity()::run));
	}

	@Test
	void propertiesAreDefinedInADesignContext() throws SdaiException
	{
		CProduct_definition definition = population.create(CProduct_definition.class);
		definition.setFrame_of_reference(null, population.create(CProduct_definition_context.class));
		// With no property definition, a product definition in a plain product definition context
		// passes. Once a property refers to the definition, the rule fails until its frame of
		// reference is a design context.
		assertEquals(2, wr1(new RDesign_context_for_property()::run));
		population.create(CProperty_definition.class).setDefinition(null, definition);
		assertEquals(1, wr1(new RDesign_context_for_property()::run));
		definition.setFrame_of_reference(null, population.create(CDesign_context.class));
		assertEquals(2, wr1(new RDesign_context_for_property()::run));
	}

	@Test
	void aRelatingDocumentSpecifiesOnlyProductDefinitions() throws SdaiException
	{
		CDocument document = population.create(CDocument.class);
		CCc_design_specification_reference reference = population.create(CCc_design_specification_reference.class);
		reference.setAssigned_document(null, document);
		// Before any document relationship exists, a reference covering both a product definition
		// and a product is accepted.
		reference.setItems(null, Population.items(population.create(CProduct_definition.class), population.create(CProduct.class)));
		assertEquals(2, wr1(new RDocument_to_product_definition()::run));
		population.create(CDocument_relationship.class).setRelating_document(null, document);
		// Once the document is the relating document of a relationship, a reference that also
		// covers a product fails. A reference covering only a product definition passes again.
		assertEquals(1, wr1(new RDocument_to_product_definition()::run));
		reference.setItems(null, Population.items(population.create(CProduct_definition.class)));
		assertEquals(2, wr1(new RDocument_to_product_definition()::run));
	}

	@Test
	void aChangeOrderChangesOneVersionOfEachProduct() throws SdaiException
	{
		// Links the request to a change through a directive and a directed action before any
		// versions are assigned.
		CVersioned_action_request request = population.create(CVersioned_action_request.class);
		CAction_directive directive = population.create(CAction_directive.class);
		directive.setRequests(null, Population.items(request));
		CDirected_action action = population.create(CDirected_action.class);
		action.setDirective(null, directive);
		population.create(CChange.class).setAssigned_action(null, action);
		CProduct product = population.create(CProduct.class);
		CProduct_definition_formation version = population.create(CProduct_definition_formation.class);
		version.setOf_product(null, product);
		CProduct_definition_formation other = population.create(CProduct_definition_formation.class);
		other.setOf_product(null, population.create(CProduct.class));
		CChange_request change = population.create(CChange_request.class);
		change.setAssigned_action_request(null, request);
		change.setItems(null, Population.items(version, other));
		// The change request covers versions of two different products, which keeps the rule.
		assertEquals(2, wr1(new RUnique_version_change_order_rule()::run));
		// Pointing other at the same product puts two versions of one product into one change
		// request, which violates the rule.
		other.setOf_product(null, product);
		assertEquals(1, wr1(new RUnique_version_change_order_rule()::run));
	}

	@Test
	void aVersionedActionRequestRequiresASolution() throws SdaiException
	{
		CVersioned_action_request request = population.create(CVersioned_action_request.class);
		// A versioned action request with no solution fails. An action request solution referring
		// to it makes the rule hold.
		assertEquals(1, wr1(new RVersioned_action_request_requires_solution()::run));
		population.create(CAction_request_solution.class).setRequest(null, request);
		assertEquals(2, wr1(new RVersioned_action_request_requires_solution()::run));
	}
}

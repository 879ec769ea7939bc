/*
 * Exercises the generated entity classes against a shared Population: setting, testing and
 * unsetting attributes, USEDIN lookups across the models of a domain, cleanup on deletion, and the
 * evaluation of where rules and global rules. Each test builds instances in the population's
 * model. Some tests add a second model to the domain so that lookups must cross models, then check
 * the counts or results the code returns. Rule methods return 2 when the rule holds and 1 when it
 * is violated, and a failing global rule appends its where-rule label to the passed message list.
 */
package quarafen.SConfig_control_design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.A_string;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;

class EntitiesTest
{
	/**
	 * JUnit builds a new test instance for each test method, so every test starts with a fresh
	 * population, and these fields are simply its model, domain and context.
	 */
	final Population population = new Population();
	final SdaiModel model = population.model;
	final ASdaiModel domain = population.domain;
	final SdaiContext context = population.context;

	/**
	 * Passing null for either approval leaves that side unset, which testRelated_approval then
	 * reports as false.
	 */
	CApproval_relationship relate(CApproval relating, CApproval related) throws SdaiException
	{
		CApproval_relationship relationship = model.createEntityInstance(CApproval_relationship.class);
		relationship.setRelating_approval(null, relating);
		relationship.setRelated_approval(null, related);
		return relationship;
	}

	@Test
	void attributesAreSetReadTestedAndUnset() throws SdaiException
	{
		CApproval_relationship relationship = relate(population.approval("approved"), null);
		relationship.setName(null, "supersedes");
		assertEquals("supersedes", relationship.getName(null));
		assertTrue(relationship.testRelating_approval(null));
		assertFalse(relationship.testRelated_approval(null));
		relationship.unsetName(null);
		assertFalse(relationship.testName(null));
		// Once unset, reading the attribute throws with code 430, the same code an aggregate
		// attribute gives below before createItems has made it.
		assertEquals(430, assertThrows(SdaiException.class, () -> relationship.getName(null)).code);

		CCc_design_certification certification = model.createEntityInstance(CCc_design_certification.class);
		SdaiException unset = assertThrows(SdaiException.class, () -> certification.getItems(null));
		assertEquals(430, unset.code);
		// createItems makes the empty aggregate that getItems can then read, so after one
		// addUnordered its size is 1.
		certification.createItems(null).addUnordered(model.createEntityInstance(CSupplied_part_relationship.class));
		assertEquals(1, certification.getItems(null).size());
	}

	@Test
	void usedinFindsTheReferringInstancesAcrossTheDomain() throws SdaiException
	{
		SdaiModel other = new SdaiModel();
		domain.add(other);
		CApproval approval = population.approval("approved");
		CCc_design_approval here = model.createEntityInstance(CCc_design_approval.class);
		here.setAssigned_approval(null, approval);
		CCc_design_approval there = other.createEntityInstance(CCc_design_approval.class);
		there.setAssigned_approval(null, approval);
		// This assignment in the other model points to a different approval, so the count below
		// must not include it.
		other.createEntityInstance(CCc_design_approval.class).setAssigned_approval(null, other.createEntityInstance(CApproval.class));
		// Adds a reference through relating_approval only, which is why the two relationship roles
		// below count 1 and 0.
		relate(approval, null);

		AEntity users = new AEntity();
		// Both assignments to this approval are found although one lives in the other model, and
		// users receives them in order: the one from model, then the one from other.
		assertEquals(2, CApproval_assignment.usedinAssigned_approval(null, approval, domain, users));
		assertEquals(List.of(here, there), users);
		assertEquals(1, CApproval_relationship.usedinRelating_approval(null, approval, domain, new AEntity()));
		assertEquals(0, CApproval_relationship.usedinRelated_approval(null, approval, domain, new AEntity()));
	}

	/** USEDIN and ROLESOF in a rule find the referring instances in the other models of the domain. */
	@Test
	void usedinAndRolesofInRulesLookAtEveryModelOfTheDomain() throws SdaiException
	{
		SdaiModel other = new SdaiModel();
		domain.add(other);
		CDate_time_role role = model.createEntityInstance(CDate_time_role.class);
		other.createEntityInstance(CCc_design_date_and_time_assignment.class).setRole(null, role);
		// The role is referenced only from an instance in the other model and the rule still
		// returns 2, so its USEDIN lookup spans the whole domain.
		assertEquals(2, new RDependent_instantiable_date_time_role().run(context, new A_string()));

		CDocument document = model.createEntityInstance(CDocument.class);
		CCc_design_specification_reference reference = model.createEntityInstance(CCc_design_specification_reference.class);
		reference.setAssigned_document(null, document);
		reference.setItems(null, Population.items(model.createEntityInstance(CShape_aspect.class)));
		// With the document also referenced from a relationship in the other model, the rule
		// returns 1 and appends its label wr1.
		other.createEntityInstance(CDocument_relationship.class).setRelating_document(null, document);
		A_string messages = new A_string();
		assertEquals(1, new RDocument_to_product_definition().run(context, messages));
		assertEquals(List.of("wr1"), messages);
	}

	@Test
	void deletingAnInstanceRemovesTheReferencesToIt() throws SdaiException
	{
		CApproval approval = population.approval("approved");
		CApproval kept = population.approval("approved");
		CCc_design_approval assignment = model.createEntityInstance(CCc_design_approval.class);
		assignment.setAssigned_approval(null, approval);
		CApproval_relationship relationship = relate(approval, kept);
		CCc_design_date_and_time_assignment dated = model.createEntityInstance(CCc_design_date_and_time_assignment.class);
		dated.createItems(null).addUnordered(approval);

		// Deleting clears every reference to the approval. The single attribute becomes unset and
		// throws 430 on read, the relationship keeps its other side, the aggregate loses the
		// entry, and only kept remains in the domain.
		approval.deleteApplicationInstance();
		assertEquals(430, assertThrows(SdaiException.class, () -> assignment.getAssigned_approval(null)).code);
		assertFalse(relationship.testRelating_approval(null));
		assertSame(kept, relationship.getRelated_approval(null));
		assertTrue(dated.getItems(null).isEmpty());
		assertEquals(1, domain.getInstances(CApproval.class).size());
	}

	/**
	 * Makes a date and time assignment with the given role whose items hold one new instance of
	 * itemType.
	 */
	CCc_design_date_and_time_assignment dated(String role, Class<? extends CEntity> itemType) throws SdaiException
	{
		return population.date(role, population.create(itemType));
	}

	@Test
	void dateTimeAssignmentWhereRuleChecksTheItemsOfTheRole() throws SdaiException
	{
		// creation_date accepts a product definition but not a change, while start_date accepts a
		// change.
		assertEquals(2, dated("creation_date", CProduct_definition.class).rCc_design_date_and_time_assignmentWr1(context));
		assertEquals(1, dated("creation_date", CChange.class).rCc_design_date_and_time_assignmentWr1(context));
		assertEquals(2, dated("start_date", CChange.class).rCc_design_date_and_time_assignmentWr1(context));
	}

	@Test
	void personAndOrganizationAssignmentWhereRuleChecksTheItemsOfTheRole() throws SdaiException
	{
		CCc_design_person_and_organization_assignment assignment = population.person("request_recipient", population.create(CChange_request.class));
		assertEquals(2, assignment.rCc_design_person_and_organization_assignmentWr1(context));
		// Adding a product to the items of a request_recipient assignment turns the result from 2
		// to 1.
		assignment.getItems(null).addUnordered(model.createEntityInstance(CProduct.class));
		assertEquals(1, assignment.rCc_design_person_and_organization_assignmentWr1(context));
	}

	CProduct_definition_usage use(CProduct_definition relating, CProduct_definition related) throws SdaiException
	{
		// Each usage is created as a next_assembly_usage_occurrence, so the where rule declared on
		// product_definition_usage is run through that subtype.
		CProduct_definition_usage usage = model.createEntityInstance(CNext_assembly_usage_occurrence.class);
		usage.setRelating_product_definition(null, relating);
		usage.setRelated_product_definition(null, related);
		return usage;
	}

	@Test
	void productDefinitionUsageWhereRuleRejectsCycles() throws SdaiException
	{
		CProduct_definition assembly = model.createEntityInstance(CProduct_definition.class);
		CProduct_definition part = model.createEntityInstance(CProduct_definition.class);
		CProduct_definition screw = model.createEntityInstance(CProduct_definition.class);
		// With assembly to part in place, part to screw only extends the chain and gives 2. Part
		// to part is a self loop, and screw to assembly closes assembly, part, screw, assembly, so
		// both give 1.
		use(assembly, part);
		assertEquals(2, use(part, screw).rProduct_definition_usageWr1(context));
		assertEquals(1, use(part, part).rProduct_definition_usageWr1(context));
		assertEquals(1, use(screw, assembly).rProduct_definition_usageWr1(context));
	}

	@Test
	void restrictApprovalStatusRule() throws SdaiException
	{
		A_string messages = new A_string();
		// With no approvals the rule holds. messages is shared by all three runs, so the empty
		// check after the second run shows that passing runs append nothing, and the third run
		// adds a single wr1.
		assertEquals(2, new RRestrict_approval_status().run(context, messages));
		population.approval("approved");
		population.approval("withdrawn");
		assertEquals(2, new RRestrict_approval_status().run(context, messages));
		assertTrue(messages.isEmpty());
		population.approval("bogus");
		assertEquals(1, new RRestrict_approval_status().run(context, messages));
		assertEquals(List.of("wr1"), messages);
	}
}

/*
 * Checks rules that require an item type to have an approval, a dated assignment of some role, a
 * person and organization of some role, or a security classification. Requirement lambdas give an
 * item what it needs through Population builders. requires runs one rule three times in a fresh
 * population: empty, with a bare item, and after the requirement is given. Further tests cover how
 * counts are judged. These include a duplicate approval, two person roles, a creator and supplier
 * pair, repeated declassification dates, and the approval constraint rules.
 */
package quarafen.SConfig_control_design;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import quarafen.lang.A_string;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * The global rules that require an item to be approved, dated, assigned to a person and
 * organization, or classified: each holds once the item has what it requires and is violated
 * without it.
 */
class RequirementRulesTest
{
	interface Requirement
	{
		/**
		 * Receives the population holding the item, so one constant works across the fresh
		 * populations that requires creates.
		 */
		void give(Population population, CEntity item) throws SdaiException;
	}

	static final Requirement APPROVAL = (p, item) -> p.approve(item);
	/**
	 * creation_date is the role used for the plain date requirements. Rules that need start_date
	 * or classification_date pass their own lambdas below.
	 */
	static final Requirement DATE = (p, item) -> p.date("creation_date", item);
	static final Requirement PERSON = (p, item) -> p.person("creator", item);
	static final Requirement CLASSIFICATION = (p, item) -> p.classify(item);

	/** Without the requirement the rule is violated with label wr1; with it, it holds. */
	void requires(Population.Rule rule, Class<? extends CEntity> itemType, Requirement requirement) throws SdaiException
	{
		// A fresh population per call keeps one rule's instances out of the next rule's check.
		Population population = new Population();
		A_string messages = new A_string();
		// An empty domain has no item to check, so the rule holds.
		assertEquals(2, rule.run(population.context, messages), "empty domain");
		CEntity item = population.create(itemType);
		assertEquals(1, rule.run(population.context, messages), "without");
		// messages is still the same aggregate as in the empty run, which added nothing, so it
		// holds exactly wr1.
		assertEquals(List.of("wr1"), messages);
		requirement.give(population, item);
		// Only the result is checked after the requirement is given, so a new message aggregate is
		// passed.
		assertEquals(2, rule.run(population.context, new A_string()), "with");
	}

	@Test
	void approvals() throws SdaiException
	{
		requires(new RCertification_requires_approval()::run, CCertification.class, APPROVAL);
		requires(new RChange_request_requires_approval()::run, CChange_request.class, APPROVAL);
		requires(new RChange_requires_approval()::run, CChange.class, APPROVAL);
		requires(new RConfiguration_item_requires_approval()::run, CConfiguration_item.class, APPROVAL);
		requires(new RContract_requires_approval()::run, CContract.class, APPROVAL);
		requires(new REffectivity_requires_approval()::run, CSerial_numbered_effectivity.class, APPROVAL);
		requires(new RProduct_definition_requires_approval()::run, CProduct_definition.class, APPROVAL);
		requires(new RProduct_version_requires_approval()::run, CProduct_definition_formation.class, APPROVAL);
		requires(new RSecurity_classification_requires_approval()::run, CSecurity_classification.class, APPROVAL);
		requires(new RStart_request_requires_approval()::run, CStart_request.class, APPROVAL);
		requires(new RStart_work_requires_approval()::run, CStart_work.class, APPROVAL);
	}

	@Test
	void dates() throws SdaiException
	{
		requires(new RCertification_requires_date_time()::run, CCertification.class, DATE);
		requires(new RChange_request_requires_date_time()::run, CChange_request.class, DATE);
		requires(new RProduct_definition_requires_date_time()::run, CProduct_definition.class, DATE);
		requires(new RStart_request_requires_date_time()::run, CStart_request.class, DATE);
		// Change and start work need a start_date role, and security classification needs
		// classification_date, rather than creation_date.
		requires(new RChange_requires_date_time()::run, CChange.class, (p, item) -> p.date("start_date", item));
		requires(new RStart_work_requires_date_time()::run, CStart_work.class, (p, item) -> p.date("start_date", item));
		requires(new RSecurity_classification_requires_date_time()::run, CSecurity_classification.class,
			(p, item) -> p.date("classification_date", item));
	}

	@Test
	void aDateOfAnotherRoleDoesNotCount() throws SdaiException
	{
		// The rule still holds with an extra release_date beside start_date, so a date of another
		// role does not break it.
		requires(new RChange_requires_date_time()::run, CChange.class, (p, item) -> {
			p.date("release_date", item);
			p.date("start_date", item);
		});
	}

	@Test
	void personsAndOrganizations() throws SdaiException
	{
		requires(new RChange_request_requires_person_organization()::run, CChange_request.class, PERSON);
		requires(new RConfiguration_item_requires_person_organization()::run, CConfiguration_item.class, PERSON);
		requires(new RContract_requires_person_organization()::run, CContract.class, PERSON);
		requires(new RProduct_definition_requires_person_organization()::run, CProduct_definition.class, PERSON);
		requires(new RProduct_requires_person_organization()::run, CProduct.class, PERSON);
		requires(new RSecurity_classification_requires_person_organization()::run, CSecurity_classification.class, PERSON);
		requires(new RStart_request_requires_person_organization()::run, CStart_request.class, PERSON);
	}

	@Test
	void classifications() throws SdaiException
	{
		requires(new RAcu_requires_security_classification()::run, CNext_assembly_usage_occurrence.class, CLASSIFICATION);
		requires(new RProduct_version_requires_security_classification()::run, CProduct_definition_formation.class, CLASSIFICATION);
	}

	@Test
	void countsAreExactOrAtLeastAsTheRuleSays() throws SdaiException
	{
		Population population = new Population();
		CProduct_definition definition = population.create(CProduct_definition.class);
		// Two approvals of one product definition violate the approval rule, so that rule counts
		// them exactly.
		population.approve(definition);
		population.approve(definition);
		assertEquals(1, new RProduct_definition_requires_approval().run(population.context, new A_string()));
		CChange_request request = population.create(CChange_request.class);
		// An initiator and a request recipient on one change request keep the person rule, so
		// extra assignments are accepted there.
		population.person("initiator", request);
		population.person("request_recipient", request);
		assertEquals(2, new RChange_request_requires_person_organization().run(population.context, new A_string()));
	}

	@Test
	void productVersionNeedsOneCreatorAndASupplier() throws SdaiException
	{
		Population population = new Population();
		CProduct_definition_formation version = population.create(CProduct_definition_formation.class);
		A_string messages = new A_string();
		// A bare version fails two clauses, reported in the order wr2 then wr1.
		assertEquals(1, new RProduct_version_requires_person_organization().run(population.context, messages));
		assertEquals(List.of("wr2", "wr1"), messages);
		// One creator plus one part_supplier satisfy both clauses.
		population.person("creator", version);
		population.person("part_supplier", version);
		assertEquals(2, new RProduct_version_requires_person_organization().run(population.context, new A_string()));
		// A second creator breaks only wr1, so that clause needs exactly one creator.
		population.person("creator", version);
		messages = new A_string();
		assertEquals(1, new RProduct_version_requires_person_organization().run(population.context, messages));
		assertEquals(List.of("wr1"), messages);
	}

	@Test
	void securityClassificationHasAtMostOneDeclassificationDate() throws SdaiException
	{
		Population population = new Population();
		CSecurity_classification classification = population.create(CSecurity_classification.class);
		RSecurity_classification_optional_date_time rule = new RSecurity_classification_optional_date_time();
		// No declassification date or one keeps the rule, and a second one violates wr1.
		assertEquals(2, rule.run(population.context, new A_string()));
		population.date("declassification_date", classification);
		assertEquals(2, rule.run(population.context, new A_string()));
		population.date("declassification_date", classification);
		A_string messages = new A_string();
		assertEquals(1, rule.run(population.context, messages));
		assertEquals(List.of("wr1"), messages);
	}

	@Test
	void approvalsNeedAnAssignmentADateAndAPerson() throws SdaiException
	{
		Population population = new Population();
		CApproval approval = population.approval("approved");
		// A bare approval with nothing referring to it fails the assignment, date and person
		// rules.
		assertEquals(1, new RApprovals_are_assigned().run(population.context, new A_string()));
		assertEquals(1, new RApproval_requires_approval_date_time().run(population.context, new A_string()));
		assertEquals(1, new RApproval_requires_approval_person_organization().run(population.context, new A_string()));

		// An approval assignment, an approval_date_time holding a date_and_time, and an
		// approval_person_organization holding a person_and_organization together make all five
		// approval rules hold.
		population.create(CCc_design_approval.class).setAssigned_approval(null, approval);
		CApproval_date_time dated = population.create(CApproval_date_time.class);
		dated.setDated_approval(null, approval);
		dated.setDate_time(null, population.create(CDate_and_time.class));
		CApproval_person_organization signed = population.create(CApproval_person_organization.class);
		signed.setAuthorized_approval(null, approval);
		signed.setPerson_organization(null, population.create(CPerson_and_organization.class));
		for (Population.Rule rule : List.<Population.Rule>of(new RApprovals_are_assigned()::run, new RApproval_requires_approval_date_time()::run,
			new RApproval_requires_approval_person_organization()::run, new RApproval_date_time_constraints()::run,
			new RApproval_person_organization_constraints()::run))
			assertEquals(2, rule.run(population.context, new A_string()));

		// Replacing those values with a date and an approval role violates both constraint rules,
		// so they depend on what kind of instance is referred to.
		dated.setDate_time(null, population.create(CDate.class));
		signed.setPerson_organization(null, population.create(CApproval_role.class));
		assertEquals(1, new RApproval_date_time_constraints().run(population.context, new A_string()));
		assertEquals(1, new RApproval_person_organization_constraints().run(population.context, new A_string()));
	}
}

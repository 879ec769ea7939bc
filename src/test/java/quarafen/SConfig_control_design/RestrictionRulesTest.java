/*
 * Checks three kinds of global rules: restricted string values, instances that must be referred
 * to, and supertypes that must be instantiated through a subtype. The run helper asserts the exact
 * labels reported along with returning the result. restricts and dependent share the field
 * population within a test, so earlier instances stay in the domain for the rules checked later.
 * mandatory builds a fresh population for the supertype and another for the subtype.
 */
package quarafen.SConfig_control_design;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import quarafen.lang.A_string;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * Restricted values, dependent instantiation and mandatory subtypes.
 */
class RestrictionRulesTest
{
	interface Naming<T>
	{
		/**
		 * Sets whichever string attribute the rule restricts, so one helper covers status,
		 * description, name and product data type.
		 */
		void name(T instance, String value) throws SdaiException;
	}

	interface Use<T>
	{
		void referTo(T instance) throws SdaiException;
	}

	final Population population = new Population();

	/**
	 * Asserts the exact list of failing labels in order, or an empty list when no labels are
	 * given.
	 */
	int run(Population.Rule rule, String... labels) throws SdaiException
	{
		A_string messages = new A_string();
		int result = rule.run(population.context, messages);
		assertEquals(List.of(labels), messages);
		return result;
	}

	/** An instance named with an allowed value keeps the rule; one named 'bogus' violates it. */
	<T extends CEntity> void restricts(Population.Rule rule, Class<T> type, Naming<T> naming, String allowed) throws SdaiException
	{
		// The allowed instance stays in the model, so the second run fails only through the
		// 'bogus' one and reports wr1 once.
		naming.name(population.create(type), allowed);
		assertEquals(2, run(rule), allowed);
		naming.name(population.create(type), "bogus");
		assertEquals(1, run(rule, "wr1"), type.getSimpleName());
	}

	@Test
	void restrictedValues() throws SdaiException
	{
		restricts(new RRestrict_action_request_status()::run, CAction_request_status.class, (x, v) -> x.setStatus(null, v), "in_work");
		restricts(new RRestrict_certification_type()::run, CCertification_type.class, (x, v) -> x.setDescription(null, v), "design_supplier");
		restricts(new RRestrict_contract_type()::run, CContract_type.class, (x, v) -> x.setDescription(null, v), "fixed_price");
		restricts(new RRestrict_date_time_role()::run, CDate_time_role.class, (x, v) -> x.setName(null, v), "sign_off_date");
		restricts(new RRestrict_document_type()::run, CDocument_type.class, (x, v) -> x.setProduct_data_type(null, v), "drawing");
		restricts(new RRestrict_person_organization_role()::run, CPerson_and_organization_role.class, (x, v) -> x.setName(null, v), "design_owner");
		restricts(new RRestrict_product_category_value()::run, CProduct_related_product_category.class, (x, v) -> x.setName(null, v), "machined");
		restricts(new RRestrict_security_classification_level()::run, CSecurity_classification_level.class, (x, v) -> x.setName(null, v), "secret");
	}

	/** An instance that nothing refers to violates the rule; once something refers to it, it holds. */
	<T extends CEntity> void dependent(Population.Rule rule, Class<T> type, Use<T> use) throws SdaiException
	{
		// A created instance with no referrer fails at once.
		T instance = population.create(type);
		assertEquals(1, run(rule, "wr1"), type.getSimpleName());
		use.referTo(instance);
		assertEquals(2, run(rule), type.getSimpleName());
	}

	@Test
	void dependentInstantiation() throws SdaiException
	{
		// Each lambda creates a new referrer and points its attribute at the instance, which is
		// all the rule needs to hold.
		dependent(new RDependent_instantiable_action_directive()::run, CAction_directive.class,
			x -> population.create(CDirected_action.class).setDirective(null, x));
		dependent(new RDependent_instantiable_approval_status()::run, CApproval_status.class,
			x -> population.create(CApproval.class).setStatus(null, x));
		dependent(new RDependent_instantiable_certification_type()::run, CCertification_type.class,
			x -> population.create(CCertification.class).setKind(null, x));
		dependent(new RDependent_instantiable_contract_type()::run, CContract_type.class,
			x -> population.create(CContract.class).setKind(null, x));
		dependent(new RDependent_instantiable_date()::run, CDate.class,
			x -> population.create(CDate_and_time.class).setDate_component(null, x));
		dependent(new RDependent_instantiable_date_time_role()::run, CDate_time_role.class,
			x -> population.create(CCc_design_date_and_time_assignment.class).setRole(null, x));
		dependent(new RDependent_instantiable_document_type()::run, CDocument_type.class,
			x -> population.create(CDocument.class).setKind(null, x));
		dependent(new RDependent_instantiable_person_and_organization_role()::run, CPerson_and_organization_role.class,
			x -> population.create(CCc_design_person_and_organization_assignment.class).setRole(null, x));
		dependent(new RDependent_instantiable_security_classification_level()::run, CSecurity_classification_level.class,
			x -> population.create(CSecurity_classification.class).setSecurity_level(null, x));
	}

	/** An instance of the supertype alone violates the rule; an instance of the subtype keeps it. */
	void mandatory(Population.Rule rule, Class<? extends CEntity> supertype, Class<? extends CEntity> subtype) throws SdaiException
	{
		// Separate populations keep the supertype instance out of the subtype check, where it
		// would otherwise still fail the rule.
		Population alone = new Population();
		alone.create(supertype);
		assertEquals(1, rule.run(alone.context, new A_string()), supertype.getSimpleName());
		Population sub = new Population();
		sub.create(subtype);
		assertEquals(2, rule.run(sub.context, new A_string()), subtype.getSimpleName());
	}

	@Test
	void mandatorySubtypes() throws SdaiException
	{
		mandatory(new RSubtype_mandatory_action()::run, CAction.class, CDirected_action.class);
		mandatory(new RSubtype_mandatory_effectivity()::run, CSerial_numbered_effectivity.class, CConfiguration_effectivity$serial_numbered_effectivity.class);
		mandatory(new RSubtype_mandatory_product_context()::run, CProduct_context.class, CMechanical_context.class);
		mandatory(new RSubtype_mandatory_product_definition_formation()::run, CProduct_definition_formation.class,
			CProduct_definition_formation_with_specified_source.class);
		mandatory(new RSubtype_mandatory_product_definition_usage()::run, CProduct_definition_usage.class, CNext_assembly_usage_occurrence.class);
	}
}

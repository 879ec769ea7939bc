/*
 * Builds one in-memory model holding a product, its version, definition and category, an approval
 * of the version and definition, and a creation date. It then runs schema checks over that model
 * and prints each outcome. main wraps the model in a domain and builds the SdaiContext that every
 * check and function receives. Instances are linked through setters whose type argument is passed
 * as null. check gives each rule a fresh message list and passes the rule's int result to print.
 * The approval status name is edited last, so the final check runs on the changed model.
 */
import quarafen.SConfig_control_design.*;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.Value;

/**
 * Builds a small configuration controlled design, checks it with some of the schema's global
 * rules, a where rule and a function, then names an approval status 'bogus' and checks again.
 */
public class Example
{
	/**
	 * Each global rule is adapted to this shape by a method reference. run returns the code that
	 * print decodes and receives the list it may fill with messages.
	 */
	interface Rule
	{
		int run(SdaiContext context, A_string messages) throws SdaiException;
	}

	/**
	 * Indexes result - 1, so 1 prints FALSE, 2 prints TRUE and 3 prints UNKNOWN; any other code
	 * throws ArrayIndexOutOfBoundsException. The messages are appended only when the list is
	 * non-empty, so a clean pass prints just "name: TRUE".
	 */
	static void print(String name, int result, A_string messages)
	{
		System.out.println(name + ": " + new String[] {"FALSE", "TRUE", "UNKNOWN"}[result - 1] + (messages.isEmpty() ? "" : " " + messages));
	}

	static void check(SdaiContext context, String name, Rule rule) throws SdaiException
	{
		// A new list for each check keeps one rule's messages out of the next rule's line.
		A_string messages = new A_string();
		print(name, rule.run(context, messages), messages);
	}

	public static void main(String[] args) throws SdaiException
	{
		// The domain's only member is this model, and every check below gets the context built
		// from that domain.
		SdaiModel model = new SdaiModel();
		ASdaiModel domain = new ASdaiModel();
		domain.add(model);
		SdaiContext context = new SdaiContext(domain);

		// A product with its version and definition, in the 'detail' category.
		CProduct bracket = model.createEntityInstance(CProduct.class);
		bracket.setId(null, "B-100");
		bracket.setName(null, "bracket");
		CProduct_definition_formation version = model.createEntityInstance(CProduct_definition_formation.class);
		version.setId(null, "A");
		version.setOf_product(null, bracket);
		CProduct_definition definition = model.createEntityInstance(CProduct_definition.class);
		definition.setId(null, "design");
		definition.setFormation(null, version);
		CProduct_related_product_category detail = model.createEntityInstance(CProduct_related_product_category.class);
		detail.setName(null, "detail");
		// The aggregate returned by createProducts takes bracket as an unordered member, which
		// puts the product in the 'detail' category.
		detail.createProducts(null).addUnordered(bracket);

		// An approval of the version and its definition, with its status, date and approving person.
		CApproval_status status = model.createEntityInstance(CApproval_status.class);
		status.setName(null, "approved");
		CApproval approval = model.createEntityInstance(CApproval.class);
		approval.setStatus(null, status);
		approval.setLevel(null, "design release");
		CApproval_date_time dated = model.createEntityInstance(CApproval_date_time.class);
		// The date_and_time instance is created with none of its own attributes set; it is only
		// linked to the approval.
		dated.setDate_time(null, model.createEntityInstance(CDate_and_time.class));
		dated.setDated_approval(null, approval);
		CApproval_person_organization signed = model.createEntityInstance(CApproval_person_organization.class);
		// The person_and_organization instance is likewise created bare and only attached to the
		// approval.
		signed.setPerson_organization(null, model.createEntityInstance(CPerson_and_organization.class));
		signed.setAuthorized_approval(null, approval);
		CCc_design_approval assignment = model.createEntityInstance(CCc_design_approval.class);
		assignment.setAssigned_approval(null, approval);
		// One aggregate carries both the version and the definition, so a single assignment gives
		// the approval both items.
		AEntity approved = new AEntity();
		approved.addUnordered(version);
		approved.addUnordered(definition);
		assignment.setItems(null, approved);

		// The date the design was created.
		CDate_time_role creation = model.createEntityInstance(CDate_time_role.class);
		creation.setName(null, "creation_date");
		CCc_design_date_and_time_assignment created = model.createEntityInstance(CCc_design_date_and_time_assignment.class);
		created.setRole(null, creation);
		created.createItems(null).addUnordered(definition);

		// new R...()::run turns each rule object into a Rule; it compiles only while run takes a
		// context and a message list and returns an int.
		check(context, "restrict_approval_status", new RRestrict_approval_status()::run);
		check(context, "approvals_are_assigned", new RApprovals_are_assigned()::run);
		check(context, "approval_requires_approval_date_time", new RApproval_requires_approval_date_time()::run);
		check(context, "product_requires_version", new RProduct_requires_version()::run);
		check(context, "product_requires_product_category", new RProduct_requires_product_category()::run);
		check(context, "product_version_requires_approval", new RProduct_version_requires_approval()::run);
		check(context, "product_definition_requires_approval", new RProduct_definition_requires_approval()::run);
		// The where rule is called on the assignment instance itself and takes no message list, so
		// an empty one is passed to print.
		print("cc_design_date_and_time_assignment.wr1", created.rCc_design_date_and_time_assignmentWr1(context), new A_string());
		// An INTEGER Value holding 2024 is the argument to the leap_year function, whose result is
		// printed as returned.
		Value year = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2024);
		System.out.println("leap_year(2024): " + new FLeap_year().run(context, year));

		// One harmless mistake that a rule checks for.
		status.setName(null, "bogus");
		// The same rule runs again after the status rename, so the two lines show its result
		// before and after the edit.
		check(context, "restrict_approval_status", new RRestrict_approval_status()::run);
	}
}

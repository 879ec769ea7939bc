/*
 * Wraps one SdaiModel inside an ASdaiModel domain and a context built over that domain, so
 * instances made through create are in the domain the rules are run against. The builders chain
 * through create: point and direction fill integer lists, and placement and polyline build on
 * point. represent and representation fill items through the static items helper. approve, date,
 * person and classify each create an assignment together with its supporting instances. A test
 * that needs an empty domain makes a new Population.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.AEntity;
import quarafen.lang.A_string;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.Value;

/**
 * A model in a domain, with shortcuts for the instances that the rule tests build.
 */
class Population
{
	/** A global rule's run method. */
	interface Rule
	{
		/**
		 * Matches the run methods of the rule classes, so tests pass them as method references.
		 * The tests read failing labels such as wr1 from messages and a result of 1 or 2.
		 */
		int run(SdaiContext context, A_string messages) throws SdaiException;
	}

	final SdaiModel model = new SdaiModel();
	final ASdaiModel domain = new ASdaiModel();
	final SdaiContext context = new SdaiContext(domain);

	Population()
	{
		// The model has to be in the domain, because the context is built over the domain rather
		// than the model.
		domain.add(model);
	}

	<T extends CEntity> T create(Class<T> type) throws SdaiException
	{
		return model.createEntityInstance(type);
	}

	/**
	 * Takes Object members so entity instances and mixed items share one helper. Each call fills a
	 * new aggregate through addUnordered.
	 */
	static AEntity items(Object... members)
	{
		AEntity items = new AEntity();
		for (Object member : members)
			items.addUnordered(member);
		return items;
	}

	/** A value of the instance, as functions take it. */
	Value value(CEntity instance)
	{
		return Value.alloc(ExpressTypes.GENERIC_TYPE).set(context, instance);
	}

	Value integer(int value)
	{
		return Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, value);
	}

	Value bool(boolean value)
	{
		// BOOLEAN is set through the logical setter, using 2 for true and 1 for false.
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, value ? 2 : 1);
	}

	/** A list of INTEGER values. */
	Value list(int... members)
	{
		Value list = Value.alloc(ExpressTypes.LIST_GENERIC_TYPE).create();
		for (int member : members)
			list.addMember(context, integer(member));
		return list;
	}

	CDirection direction(int... ratios) throws SdaiException
	{
		CDirection direction = create(CDirection.class);
		direction.setDirection_ratios(null, list(ratios));
		return direction;
	}

	CCartesian_point point(int... coordinates) throws SdaiException
	{
		// The number of coordinates given sets the point's dimension, so point(0, 0, 0) is a
		// three-coordinate point.
		CCartesian_point point = create(CCartesian_point.class);
		point.setCoordinates(null, list(coordinates));
		return point;
	}

	/** A representation of the items in a geometric context of that dimension. */
	CRepresentation represent(int dimension, Object... items) throws SdaiException
	{
		// dimension becomes the coordinate space dimension of a new context. The items go into a
		// fresh items aggregate of a shape representation.
		CGeometric_representation_context context = create(CGeometric_representation_context.class);
		context.setCoordinate_space_dimension(null, integer(dimension));
		CRepresentation representation = create(CShape_representation.class);
		representation.setContext_of_items(null, context);
		representation.createItems(null).addAll(items(items));
		return representation;
	}

	CAxis2_placement_3d placement() throws SdaiException
	{
		CAxis2_placement_3d placement = create(CAxis2_placement_3d.class);
		placement.setLocation(null, point(0, 0, 0));
		return placement;
	}

	CPolyline polyline(int points) throws SdaiException
	{
		// Point i sits at (i, i*i, 0). For 3 points this gives (0,0,0), (1,1,0) and (2,4,0): all
		// distinct and not on one line.
		CPolyline polyline = create(CPolyline.class);
		AEntity list = new AEntity();
		for (int i = 0; i < points; i++)
			list.add(point(i, i * i, 0));
		polyline.setPoints(null, list);
		return polyline;
	}

	CMapped_item mapping(CRepresentation mapped) throws SdaiException
	{
		// The mapped item points to a new representation map whose mapped representation is the
		// one given. wr7 in the wireframe test varies the class of that representation.
		CRepresentation_map map = create(CRepresentation_map.class);
		map.setMapped_representation(null, mapped);
		CMapped_item item = create(CMapped_item.class);
		item.setMapping_source(null, map);
		return item;
	}

	/** A representation of the given class with these items. */
	<T extends CRepresentation> T representation(Class<T> type, Object... items) throws SdaiException
	{
		// Unlike represent, sets no context of items. A placement is passed like any other item.
		T representation = create(type);
		representation.createItems(null).addAll(items(items));
		return representation;
	}

	CApproval approval(String status) throws SdaiException
	{
		// The status name is the only attribute set on the new approval status.
		CApproval_status approvalStatus = create(CApproval_status.class);
		approvalStatus.setName(null, status);
		CApproval approval = create(CApproval.class);
		approval.setStatus(null, approvalStatus);
		return approval;
	}

	CCc_design_approval approve(Object... items) throws SdaiException
	{
		// Each call makes a new approval with status "approved", so approving one item twice gives
		// it two approval assignments.
		CCc_design_approval assignment = create(CCc_design_approval.class);
		assignment.setAssigned_approval(null, approval("approved"));
		assignment.setItems(null, items(items));
		return assignment;
	}

	CCc_design_date_and_time_assignment date(String role, Object... items) throws SdaiException
	{
		// role names the date_time_role. The assigned date and time is a new instance with no
		// attributes set.
		CDate_time_role dateTimeRole = create(CDate_time_role.class);
		dateTimeRole.setName(null, role);
		CCc_design_date_and_time_assignment assignment = create(CCc_design_date_and_time_assignment.class);
		assignment.setAssigned_date_and_time(null, create(CDate_and_time.class));
		assignment.setRole(null, dateTimeRole);
		assignment.createItems(null).addAll(items(items));
		return assignment;
	}

	CCc_design_person_and_organization_assignment person(String role, Object... items) throws SdaiException
	{
		// role names the person_and_organization_role. The assigned person and organization is a
		// new instance with no attributes set.
		CPerson_and_organization_role organizationRole = create(CPerson_and_organization_role.class);
		organizationRole.setName(null, role);
		CCc_design_person_and_organization_assignment assignment = create(CCc_design_person_and_organization_assignment.class);
		assignment.setAssigned_person_and_organization(null, create(CPerson_and_organization.class));
		assignment.setRole(null, organizationRole);
		assignment.createItems(null).addAll(items(items));
		return assignment;
	}

	CCc_design_security_classification classify(Object... items) throws SdaiException
	{
		CCc_design_security_classification classification = create(CCc_design_security_classification.class);
		classification.setAssigned_security_classification(null, create(CSecurity_classification.class));
		classification.createItems(null).addAll(items(items));
		return classification;
	}
}

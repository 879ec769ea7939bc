/*
 * Keeps one entity instance's date-time items aggregate next to the two inherited references of
 * its date-and-time-assignment supertype. Static setup builds the entity definition and the
 * descriptor for the items attribute, which the static usedin helpers and attributeItems pass on
 * or return. setAll and getAll move the aggregate through slot 0 of a ComplexEntityValue and the
 * two inherited references through slot 1. A rule method runs a correlation function on this
 * instance and returns its logical result.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CCc_design_date_and_time_assignment extends CDate_and_time_assignment implements ECc_design_date_and_time_assignment {

	public static final CEntity_definition definition;
	protected ADate_time_item a2;
	protected static final CExplicit_attribute a2$;

	static {
		definition = initEntityDefinition(CCc_design_date_and_time_assignment.class, SConfig_control_design.ss);

		// a2$ is derived from definition, so it must come after it in this block.
		a2$ = CEntity.initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {

		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {

		super.changeReferences(from, to);
		changeReferencesAggregate(a2, from, to);
	}

	public static int usedinAssigned_date_and_time(EDate_and_time_assignment type, EDate_and_time instance, ASdaiModel domain, AEntity result) throws SdaiException {

		return ((CEntity) instance).makeUsedin(definition, a0$, domain, result);
	}

	public static int usedinRole(EDate_and_time_assignment type, EDate_time_role instance, ASdaiModel domain, AEntity result) throws SdaiException {

		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public static int usedinItems(ECc_design_date_and_time_assignment type, EEntity instance, ASdaiModel domain, AEntity result) throws SdaiException {

		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testItems(ECc_design_date_and_time_assignment type) throws SdaiException {

		return test_aggregate(a2);
	}

	public ADate_time_item getItems(ECc_design_date_and_time_assignment type) throws SdaiException {

		// Reading before createItems or after unsetItems throws SdaiException 430.
		if (a2 == null) throw new SdaiException(430);
		return a2;
	}

	public ADate_time_item createItems(ECc_design_date_and_time_assignment type) throws SdaiException {

		a2 = (ADate_time_item) create_aggregate_class(a2, a2$, ADate_time_item.class, 0);
		return a2;
	}

	public void unsetItems(ECc_design_date_and_time_assignment type) throws SdaiException {

		unset_aggregate(a2);
		a2 = null;
	}

	public static EAttribute attributeItems(ECc_design_date_and_time_assignment type) throws SdaiException {

		return a2$;
	}

	protected void setAll(ComplexEntityValue cEV) throws SdaiException {

		if (cEV == null) {
			// Only a live aggregate is emptied; instanceof is false when a2 is already null.
			if (a2 instanceof CAggregate) a2.unsetAll();
			a2 = null;

			a0 = unset_instance(a0);

			a1 = unset_instance(a1);
			return;
		}

		a2 = (ADate_time_item) cEV.entityValues[0].getInstanceAggregate(0, a2$, this);

		// Within slot 1 the inherited references sit at positions 0 and 1, in the same order
		// getAll writes them back.
		a0 = cEV.entityValues[1].getInstance(0, this, a0$);

		a1 = cEV.entityValues[1].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue cEV) throws SdaiException {

		cEV.entityValues[0].setInstanceAggregate(0, a2);

		cEV.entityValues[1].setInstance(0, a0);

		cEV.entityValues[1].setInstance(1, a1);
	}

	public int rCc_design_date_and_time_assignmentWr1(SdaiContext context) throws SdaiException {

		// this is wrapped in a Value typed by definition and passed to the correlation function;
		// the function's result is copied into a LOGICAL value, and that value's getLogical int is
		// returned.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, new FCc_design_date_time_correlation().run(context, Value.alloc(definition).set(context, this))).getLogical();
	}
}

/*
 * Keeps one entity instance's person-organization items aggregate on top of the two inherited
 * references of its person-and-organization-assignment supertype. The definition and the items
 * attribute descriptor are made once per class in the static block. Item accessors manage the
 * aggregate, setAll and getAll exchange all three attributes with a ComplexEntityValue, and
 * rCc_design_person_and_organization_assignmentWr1 reports the logical outcome of a correlation
 * function run on this instance.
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

public class CCc_design_person_and_organization_assignment extends CPerson_and_organization_assignment implements ECc_design_person_and_organization_assignment {

	public static final CEntity_definition definition;
	protected APerson_organization_item a2;
	protected static final CExplicit_attribute a2$;

	static {
		definition = initEntityDefinition(CCc_design_person_and_organization_assignment.class, SConfig_control_design.ss);

		a2$ = CEntity.initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {

		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {

		super.changeReferences(from, to);
		// super.changeReferences handles the inherited attributes; a2 lives only in this class, so
		// its aggregate is passed on here.
		changeReferencesAggregate(a2, from, to);
	}

	public static int usedinAssigned_person_and_organization(EPerson_and_organization_assignment type, EPerson_and_organization instance, ASdaiModel domain, AEntity result) throws SdaiException {

		return ((CEntity) instance).makeUsedin(definition, a0$, domain, result);
	}

	public static int usedinRole(EPerson_and_organization_assignment type, EPerson_and_organization_role instance, ASdaiModel domain, AEntity result) throws SdaiException {

		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public static int usedinItems(ECc_design_person_and_organization_assignment type, EEntity instance, ASdaiModel domain, AEntity result) throws SdaiException {

		// The usedin helpers differ only in the descriptor: a0$ and a1$ for the inherited
		// attributes, a2$ for items.
		return ((CEntity) instance).makeUsedin(definition, a2$, domain, result);
	}

	public boolean testItems(ECc_design_person_and_organization_assignment type) throws SdaiException {

		// Delegates to test_aggregate with the current field, which may still be null before
		// createItems.
		return test_aggregate(a2);
	}

	public APerson_organization_item getItems(ECc_design_person_and_organization_assignment type) throws SdaiException {

		if (a2 == null) throw new SdaiException(430);
		return a2;
	}

	public APerson_organization_item createItems(ECc_design_person_and_organization_assignment type) throws SdaiException {

		a2 = (APerson_organization_item) create_aggregate_class(a2, a2$, APerson_organization_item.class, 0);
		return a2;
	}

	public void unsetItems(ECc_design_person_and_organization_assignment type) throws SdaiException {

		unset_aggregate(a2);
		// unset_aggregate must see the old aggregate before the field is dropped; swapping these
		// lines would hand it null.
		a2 = null;
	}

	public static EAttribute attributeItems(ECc_design_person_and_organization_assignment type) throws SdaiException {

		return a2$;
	}

	protected void setAll(ComplexEntityValue cEV) throws SdaiException {

		if (cEV == null) {
			// A null value resets all three attributes instead of reading any slot.
			if (a2 instanceof CAggregate) a2.unsetAll();
			a2 = null;

			a0 = unset_instance(a0);

			a1 = unset_instance(a1);
			return;
		}

		a2 = (APerson_organization_item) cEV.entityValues[0].getInstanceAggregate(0, a2$, this);

		a0 = cEV.entityValues[1].getInstance(0, this, a0$);

		a1 = cEV.entityValues[1].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue cEV) throws SdaiException {

		// The writes mirror setAll: slot 0 takes the own aggregate, and positions 0 and 1 of slot
		// 1 take the inherited references.
		cEV.entityValues[0].setInstanceAggregate(0, a2);

		cEV.entityValues[1].setInstance(0, a0);

		cEV.entityValues[1].setInstance(1, a1);
	}

	public int rCc_design_person_and_organization_assignmentWr1(SdaiContext context) throws SdaiException {

		// Returns the int form of a LOGICAL value, so callers get the three-valued result rather
		// than a boolean.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, new FCc_design_person_and_organization_correlation().run(context, Value.alloc(definition).set(context, this))).getLogical();
	}
}

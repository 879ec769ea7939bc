/*
 * Keeps one entity instance's classified-items aggregate with the single inherited reference of
 * its security-classification-assignment supertype. Class setup builds the definition and the
 * items descriptor once, and the static helpers expose the descriptor and run usedin lookups with
 * it. Instance methods create, test, read and unset the aggregate and copy state to and from a
 * ComplexEntityValue.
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
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CCc_design_security_classification extends CSecurity_classification_assignment implements ECc_design_security_classification {

	public static final CEntity_definition definition;
	protected AClassified_item a1;
	protected static final CExplicit_attribute a1$;

	static {
		definition = initEntityDefinition(CCc_design_security_classification.class, SConfig_control_design.ss);

		// This must run after definition is set, since the descriptor is made from it.
		a1$ = CEntity.initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {

		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {

		super.changeReferences(from, to);
		changeReferencesAggregate(a1, from, to);
	}

	public static int usedinAssigned_security_classification(ESecurity_classification_assignment type, ESecurity_classification instance, ASdaiModel domain, AEntity result) throws SdaiException {

		return ((CEntity) instance).makeUsedin(definition, a0$, domain, result);
	}

	public static int usedinItems(ECc_design_security_classification type, EEntity instance, ASdaiModel domain, AEntity result) throws SdaiException {

		// a1$ selects the items attribute here, while usedinAssigned_security_classification
		// passes the inherited a0$.
		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testItems(ECc_design_security_classification type) throws SdaiException {

		return test_aggregate(a1);
	}

	public AClassified_item getItems(ECc_design_security_classification type) throws SdaiException {

		if (a1 == null) throw new SdaiException(430);
		return a1;
	}

	public AClassified_item createItems(ECc_design_security_classification type) throws SdaiException {

		// The class literal tells create_aggregate_class which aggregate type to build; the cast
		// relies on it returning that type.
		a1 = (AClassified_item) create_aggregate_class(a1, a1$, AClassified_item.class, 0);
		return a1;
	}

	public void unsetItems(ECc_design_security_classification type) throws SdaiException {

		unset_aggregate(a1);
		a1 = null;
	}

	public static EAttribute attributeItems(ECc_design_security_classification type) throws SdaiException {

		return a1$;
	}

	protected void setAll(ComplexEntityValue cEV) throws SdaiException {

		if (cEV == null) {
			// A null value resets both attributes; an unset aggregate is skipped because
			// instanceof is false for null.
			if (a1 instanceof CAggregate) a1.unsetAll();
			a1 = null;

			a0 = unset_instance(a0);
			return;
		}

		a1 = (AClassified_item) cEV.entityValues[0].getInstanceAggregate(0, a1$, this);

		a0 = cEV.entityValues[1].getInstance(0, this, a0$);
	}

	protected void getAll(ComplexEntityValue cEV) throws SdaiException {

		// Slot order must match setAll: the own items go in slot 0 and the supertype's reference
		// in slot 1.
		cEV.entityValues[0].setInstanceAggregate(0, a1);

		cEV.entityValues[1].setInstance(0, a0);
	}
}

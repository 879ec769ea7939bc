/*
 * Keeps one entity instance's items aggregate alongside the fields of its certification-assignment
 * supertype. The static block builds the entity definition and the items attribute descriptor once
 * per class. Accessors create, test, read and unset the aggregate, and setAll and getAll copy it
 * and the inherited reference into and out of a ComplexEntityValue.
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
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CCc_design_certification extends CCertification_assignment implements ECc_design_certification {

	public static final CEntity_definition definition;
	protected ACertified_item a1;
	protected static final CExplicit_attribute a1$;

	static {
		definition = initEntityDefinition(CCc_design_certification.class, SConfig_control_design.ss);

		// a1$ is derived from definition, so it must be assigned after definition in this block.
		a1$ = CEntity.initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {

		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {

		super.changeReferences(from, to);
		// The supertype cannot see a1, so the items aggregate is redirected here after the
		// inherited fields are handled.
		changeReferencesAggregate(a1, from, to);
	}

	public static int usedinAssigned_certification(ECertification_assignment type, ECertification instance, ASdaiModel domain, AEntity result) throws SdaiException {

		return ((CEntity) instance).makeUsedin(definition, a0$, domain, result);
	}

	public static int usedinItems(ECc_design_certification type, ESupplied_part_relationship instance, ASdaiModel domain, AEntity result) throws SdaiException {

		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testItems(ECc_design_certification type) throws SdaiException {

		return test_aggregate(a1);
	}

	public ACertified_item getItems(ECc_design_certification type) throws SdaiException {

		// An unset aggregate is reported as an SdaiException with code 430 instead of being
		// returned as null.
		if (a1 == null) throw new SdaiException(430);
		return a1;
	}

	public ACertified_item createItems(ECc_design_certification type) throws SdaiException {

		a1 = (ACertified_item) create_aggregate_class(a1, a1$, ACertified_item.class, 0);
		return a1;
	}

	public void unsetItems(ECc_design_certification type) throws SdaiException {

		unset_aggregate(a1);
		// With the field cleared, getItems throws until createItems is called again.
		a1 = null;
	}

	public static EAttribute attributeItems(ECc_design_certification type) throws SdaiException {

		return a1$;
	}

	protected void setAll(ComplexEntityValue cEV) throws SdaiException {

		if (cEV == null) {
			// instanceof is false for null, so unsetAll runs only on a live aggregate before the
			// field is dropped.
			if (a1 instanceof CAggregate) a1.unsetAll();
			a1 = null;

			a0 = unset_instance(a0);
			return;
		}

		// Slot 0 carries this entity's own items and slot 1 the supertype's value; getAll writes
		// the same slots, so both methods must change together.
		a1 = (ACertified_item) cEV.entityValues[0].getInstanceAggregate(0, a1$, this);

		a0 = cEV.entityValues[1].getInstance(0, this, a0$);
	}

	protected void getAll(ComplexEntityValue cEV) throws SdaiException {

		cEV.entityValues[0].setInstanceAggregate(0, a1);

		cEV.entityValues[1].setInstance(0, a0);
	}
}

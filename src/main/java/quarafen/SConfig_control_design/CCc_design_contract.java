/*
 * Keeps one entity instance's contracted-items aggregate next to the inherited fields of its
 * contract-assignment supertype. The entity definition and the items attribute descriptor are
 * built once in the static block and are shared by every instance and by the static usedin and
 * attributeItems helpers. setAll and getAll exchange the aggregate and the inherited reference
 * with a ComplexEntityValue.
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

public class CCc_design_contract extends CContract_assignment implements ECc_design_contract {

	public static final CEntity_definition definition;
	protected AContracted_item a1;
	protected static final CExplicit_attribute a1$;

	static {
		definition = initEntityDefinition(CCc_design_contract.class, SConfig_control_design.ss);

		a1$ = CEntity.initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {

		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {

		super.changeReferences(from, to);
		changeReferencesAggregate(a1, from, to);
	}

	public static int usedinAssigned_contract(EContract_assignment type, EContract instance, ASdaiModel domain, AEntity result) throws SdaiException {

		// The usedin helpers cast the given instance to CEntity and pass this entity's definition
		// and the matching attribute descriptor to makeUsedin, which fills result and supplies the
		// returned int.
		return ((CEntity) instance).makeUsedin(definition, a0$, domain, result);
	}

	public static int usedinItems(ECc_design_contract type, EProduct_definition_formation instance, ASdaiModel domain, AEntity result) throws SdaiException {

		return ((CEntity) instance).makeUsedin(definition, a1$, domain, result);
	}

	public boolean testItems(ECc_design_contract type) throws SdaiException {

		// The type argument is never read in these accessors; it only selects the overload for
		// this entity.
		return test_aggregate(a1);
	}

	public AContracted_item getItems(ECc_design_contract type) throws SdaiException {

		if (a1 == null) throw new SdaiException(430);
		return a1;
	}

	public AContracted_item createItems(ECc_design_contract type) throws SdaiException {

		// The existing field is passed in, and the returned aggregate replaces it.
		a1 = (AContracted_item) create_aggregate_class(a1, a1$, AContracted_item.class, 0);
		return a1;
	}

	public void unsetItems(ECc_design_contract type) throws SdaiException {

		unset_aggregate(a1);
		a1 = null;
	}

	public static EAttribute attributeItems(ECc_design_contract type) throws SdaiException {

		return a1$;
	}

	protected void setAll(ComplexEntityValue cEV) throws SdaiException {

		if (cEV == null) {
			if (a1 instanceof CAggregate) a1.unsetAll();
			a1 = null;

			// A null value clears every attribute: the own aggregate first, then the inherited
			// reference through unset_instance.
			a0 = unset_instance(a0);
			return;
		}

		a1 = (AContracted_item) cEV.entityValues[0].getInstanceAggregate(0, a1$, this);

		a0 = cEV.entityValues[1].getInstance(0, this, a0$);
	}

	protected void getAll(ComplexEntityValue cEV) throws SdaiException {

		cEV.entityValues[0].setInstanceAggregate(0, a1);

		cEV.entityValues[1].setInstance(0, a0);
	}
}

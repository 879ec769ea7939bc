/*
 * Binds start-work records to complex-entity data. It mirrors the start-request class, except that
 * the direct reference a0 points to an action. Both attributes live in component 0: the action
 * reference at position 0 and the items aggregate at position 1. setAll and getAll must keep these
 * positions in step.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * start_work, a subtype of action_assignment: items.
 */
public class CStart_work extends CEntity implements EStart_work {

	public static final CEntity_definition definition = initEntityDefinition(CStart_work.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	/**
	 * Holds the assigned action reference, typed Object so it can take getInstance results
	 * directly.
	 */
	protected Object a0;
	protected AEntity a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Retargets the single action reference when it is exactly `from`; the items aggregate is
		// handled on the next line.
		if (a0 == from) a0 = to;
		changeReferencesAggregate(a1, from, to);
	}

	public void setAssigned_action(EStart_work type, EAction value) throws SdaiException {
		// The previous reference is handed to set_instance along with the new action.
		a0 = set_instance(a0, value);
	}

	public void setItems(EStart_work type, AEntity value) throws SdaiException {
		a1 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			// An instance field is cleared through unset_instance; the aggregate field is cleared
			// with null.
			a0 = unset_instance(a0);
			a1 = null;
			return;
		}
		a0 = entityValues.entityValues[0].getInstance(0, this, a0$);
		// Aggregate reads carry the attribute descriptor and this entity, unlike the single-value
		// string reads elsewhere.
		a1 = (AEntity) entityValues.entityValues[1].getInstanceAggregate(0, a1$, this);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setInstance(0, a0);
		entityValues.entityValues[1].setInstanceAggregate(0, a1);
	}
}

/*
 * Adds an aggregate of items to the inherited assignedApproval reference and copies both to and
 * from a ComplexEntityValue: the instance at slot 0, the aggregate at slot 1. On a swap, the
 * superclass handles its own fields first, and then matches inside the aggregate are replaced.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * cc_design_approval, a subtype of approval_assignment: items.
 */
public class CCc_design_approval extends CApproval_assignment implements ECc_design_approval {

	public static final CEntity_definition definition = initEntityDefinition(CCc_design_approval.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected AEntity a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		changeReferencesAggregate(a1, from, to);
	}

	public void setItems(ECc_design_approval type, AEntity value) throws SdaiException {
		a1 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			// Null input releases the approval reference through unset_instance and drops the
			// aggregate; nothing is read.
			assignedApproval = unset_instance(assignedApproval);
			a1 = null;
			return;
		}
		// assignedApprovalAttr is the descriptor handed to getInstance for the inherited field, in
		// the same way a1$ is used for the aggregate below.
		assignedApproval = entityValues.entityValues[0].getInstance(0, this, assignedApprovalAttr);
		a1 = (AEntity) entityValues.entityValues[1].getInstanceAggregate(0, a1$, this);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setInstance(0, assignedApproval);
		entityValues.entityValues[1].setInstanceAggregate(0, a1);
	}
}

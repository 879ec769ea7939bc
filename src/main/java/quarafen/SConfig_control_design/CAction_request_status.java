/*
 * Holds action_request_status's status string and a reference to the versioned action request it
 * belongs to, both in partial value 0. setAll fills or clears the fields, and getAll copies them
 * back to positions 0 and 1. changeReferences needs to look only at the reference field, since the
 * status is a string.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * action_request_status: status, assigned_request.
 */
public class CAction_request_status extends CEntity implements EAction_request_status {

	public static final CEntity_definition definition = initEntityDefinition(CAction_request_status.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a0;
	protected Object a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Identity test: a different but equal-looking instance is left in place.
		if (a1 == from) a1 = to;
	}

	public void setStatus(EAction_request_status type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void setAssigned_request(EAction_request_status type, EVersioned_action_request value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			// Null makes the status null and runs the reference through unset_instance.
			a0 = null;
			a1 = unset_instance(a1);
			return;
		}
		a0 = entityValues.entityValues[0].getString(0);
		// The reference read needs this owner and the a1$ descriptor; the string read at position
		// 0 needs neither.
		a1 = entityValues.entityValues[0].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString(0, a0);
		entityValues.entityValues[0].setInstance(1, a1);
	}
}

/*
 * Holds approval's reference to its approval_status and its level string, at positions 0 and 1 of
 * partial value 0. setAll and getAll move them between the fields and a ComplexEntityValue.
 * changeReferences retargets the status reference when it is the replaced instance. The example
 * program builds one of these with a status and a level.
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
 * approval: status, level.
 */
public class CApproval extends CEntity implements EApproval {

	public static final CEntity_definition definition = initEntityDefinition(CApproval.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a0;
	protected String a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Only the status reference can point at an instance; the level is a string.
		if (a0 == from) a0 = to;
	}

	/**
	 * The new status goes through set_instance together with the previous value in a0.
	 */
	public void setStatus(EApproval type, EApproval_status value) throws SdaiException {
		a0 = set_instance(a0, value);
	}

	public void setLevel(EApproval type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// Null clears the level to null and passes the status through unset_instance.
		if (entityValues == null) {
			a0 = unset_instance(a0);
			a1 = null;
			return;
		}
		// Status is at position 0 and level at position 1, the order used again in getAll.
		a0 = entityValues.entityValues[0].getInstance(0, this, a0$);
		a1 = entityValues.entityValues[0].getString(1);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setInstance(0, a0);
		entityValues.entityValues[0].setString(1, a1);
	}
}

/*
 * Stores the five explicit attributes of action_directive: four strings at positions 0 to 3 and an
 * instance aggregate at position 4. Setters assign the fields. setAll and getAll copy them between
 * the fields and partial value 0 of a ComplexEntityValue. changeReferences hands the aggregate,
 * with from and to, to changeReferencesAggregate instead of comparing one field.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * action_directive: name, description, analysis, comment, requests.
 */
public class CAction_directive extends CEntity implements EAction_directive {

	public static final CEntity_definition definition = initEntityDefinition(CAction_directive.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	protected String a0;
	protected String a1;
	protected String a2;
	protected String a3;
	/**
	 * The only non-string field, and therefore the only one changeReferences looks at.
	 */
	protected AEntity a4;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// The aggregate may hold many references, so the inherited helper is used rather than a
		// single identity check.
		changeReferencesAggregate(a4, from, to);
	}

	public void setName(EAction_directive type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void setDescription(EAction_directive type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void setAnalysis(EAction_directive type, String value) throws SdaiException {
		a2 = set_string(value);
	}

	public void setComment(EAction_directive type, String value) throws SdaiException {
		a3 = set_string(value);
	}

	/**
	 * Static access to the requests descriptor; this class exposes no other attribute descriptor.
	 */
	public static EAttribute attributeRequests(EAction_directive type) throws SdaiException {
		return a4$;
	}

	/**
	 * The aggregate is stored as given, without the set_string or set_instance step the other
	 * setters use, so this field refers to the caller's object.
	 */
	public void setRequests(EAction_directive type, AEntity value) throws SdaiException {
		a4 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// Null clears all five fields, including the aggregate, to plain null.
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			a3 = null;
			a4 = null;
			return;
		}
		a0 = entityValues.entityValues[0].getString(0);
		a1 = entityValues.entityValues[0].getString(1);
		a2 = entityValues.entityValues[0].getString(2);
		a3 = entityValues.entityValues[0].getString(3);
		// The aggregate read takes the descriptor and this owner, and the result is cast to
		// AEntity; any other type throws ClassCastException.
		a4 = (AEntity) entityValues.entityValues[0].getInstanceAggregate(4, a4$, this);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString(0, a0);
		entityValues.entityValues[0].setString(1, a1);
		entityValues.entityValues[0].setString(2, a2);
		entityValues.entityValues[0].setString(3, a3);
		// Written back to position 4 with setInstanceAggregate, mirroring the read in setAll.
		entityValues.entityValues[0].setInstanceAggregate(4, a4);
	}
}

/*
 * Maps directed_action instances onto the dictionary, adding one reference slot, a3, to the three
 * slots inherited from the action type. setAll and getAll both keep the reference in partial value
 * 1 and the inherited slots in partial 0. changeReferences redirects a3 after the superclass has
 * redirected its own references.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * directed_action, a subtype of executed_action: directive.
 */
public class CDirected_action extends CAction implements EDirected_action {

	public static final CEntity_definition definition = initEntityDefinition(CDirected_action.class, SConfig_control_design.ss);
	/**
	 * Attribute descriptor at position 3 of the definition; setAll hands it to getInstance and
	 * attributeDirective returns it.
	 */
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected Object a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		if (a3 == from) a3 = to;
	}

	/**
	 * The type argument is not read; it only selects this overload.
	 */
	public static EAttribute attributeDirective(EDirected_action type) throws SdaiException {
		return a3$;
	}

	public void setDirective(EDirected_action type, EAction_directive value) throws SdaiException {
		a3 = set_instance(a3, value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = unset_instance(a3);
			return;
		}
		a0 = entityValues.entityValues[0].getString(0);
		a1 = entityValues.entityValues[0].getString(1);
		a2 = entityValues.entityValues[0].getInstance(2, this, a2$);
		// The directive sits in the second partial at position 0, not after the inherited values
		// at position 3 of partial 0.
		a3 = entityValues.entityValues[1].getInstance(0, this, a3$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString(0, a0);
		entityValues.entityValues[0].setString(1, a1);
		entityValues.entityValues[0].setInstance(2, a2);
		entityValues.entityValues[1].setInstance(0, a3);
	}
}

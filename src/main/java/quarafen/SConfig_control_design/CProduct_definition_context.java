/*
 * Holds a product definition context's name and application context reference in slots 0 and 1 of
 * the first partition of a ComplexEntityValue. Its life cycle stage string sits in slot 0 of the
 * second partition. The layout matches CProduct_context, with the life cycle stage in the place of
 * the discipline type.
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
 * product_definition_context, a subtype of application_context_element: life_cycle_stage.
 */
public class CProduct_definition_context extends CEntity implements EProduct_definition_context {

	public static final CEntity_definition definition = initEntityDefinition(CProduct_definition_context.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected String a0;
	protected Object a1;
	protected String a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Only a1 refers to another entity, so the strings are untouched.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		if (a1 == from) a1 = to;
	}

	public void setName(EProduct_definition_context type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	/**
	 * The frame of reference must be an EApplication_context, and set_instance gets the previous
	 * value along with the new one.
	 */
	public void setFrame_of_reference(EProduct_definition_context type, EApplication_context value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void setLife_cycle_stage(EProduct_definition_context type, String value) throws SdaiException {
		a2 = set_string(value);
	}

	/**
	 * setAll and getAll must agree on slot 0 of partition 1 for a2; a null argument clears all
	 * three fields.
	 */
	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = null;
			return;
		}
		a0 = entityValues.entityValues[0].getString(0);
		a1 = entityValues.entityValues[0].getInstance(1, this, a1$);
		a2 = entityValues.entityValues[1].getString(0);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString(0, a0);
		entityValues.entityValues[0].setInstance(1, a1);
		entityValues.entityValues[1].setString(0, a2);
	}
}

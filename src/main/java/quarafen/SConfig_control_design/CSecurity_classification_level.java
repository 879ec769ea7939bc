/*
 * Holds a security_classification_level with one attribute, its name, in a0; setName, setAll and
 * getAll pass that string through set_string and position 0 of partial value 0.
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
 * security_classification_level: name.
 */
public class CSecurity_classification_level extends CEntity implements ESecurity_classification_level {

	public static final CEntity_definition definition = initEntityDefinition(CSecurity_classification_level.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * No instance-valued field exists here, so there is nothing to redirect.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
	}

	public void setName(ESecurity_classification_level type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	/**
	 * A null argument clears the name rather than reading anything.
	 */
	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			return;
		}
		a0 = entityValues.entityValues[0].getString(0);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString(0, a0);
	}
}

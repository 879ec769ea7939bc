/*
 * Holds a serial_numbered_effectivity: the start and end ids in a1 and a2, next to a0, which a
 * supertype declares. All three are strings, and the two own ones go through set_string. setAll
 * and getAll split them across two partial values: a0 at position 0 of partial value 0, the start
 * id at position 0 and the end id at position 1 of partial value 1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * serial_numbered_effectivity, a subtype of effectivity: effectivity_start_id, effectivity_end_id.
 */
public class CSerial_numbered_effectivity extends CEffectivity implements ESerial_numbered_effectivity {

	public static final CEntity_definition definition = initEntityDefinition(CSerial_numbered_effectivity.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected String a1;
	protected String a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Both own fields are strings, so any reference redirection is left to the supertype.
		super.changeReferences(from, to);
	}

	public void setEffectivity_start_id(ESerial_numbered_effectivity type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void setEffectivity_end_id(ESerial_numbered_effectivity type, String value) throws SdaiException {
		a2 = set_string(value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			return;
		}
		// Index 0 carries the inherited attribute and index 1 this entity's own; getAll uses the
		// same layout, so the end id goes to position 1 of index 1.
		a0 = entityValues.entityValues[0].getString(0);
		a1 = entityValues.entityValues[1].getString(0);
		a2 = entityValues.entityValues[1].getString(1);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString(0, a0);
		entityValues.entityValues[1].setString(0, a1);
		entityValues.entityValues[1].setString(1, a2);
	}
}

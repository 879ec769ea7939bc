/*
 * Combines two entity types in one object: it extends CSerial_numbered_effectivity, which supplies
 * three string fields, and adds two entity references. setAll and getAll spread the five fields
 * over four slots of a ComplexEntityValue. The first string is at slot 1, the other two at slot 3,
 * positions 0 and 1, the first reference at slot 2 and the second at slot 0. changeReferences
 * chains to the superclass and then checks both new references by identity.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The complex entity of serial_numbered_effectivity and configuration_effectivity, with the attributes of both.
 */
public class CConfiguration_effectivity$serial_numbered_effectivity extends CSerial_numbered_effectivity implements EConfiguration_effectivity$serial_numbered_effectivity {

	public static final CEntity_definition definition = initEntityDefinition(CConfiguration_effectivity$serial_numbered_effectivity.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	protected Object a3;
	protected Object a4;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		if (a3 == from) a3 = to;
		if (a4 == from) a4 = to;
	}

	public void setUsage(EConfiguration_effectivity$serial_numbered_effectivity type, EProduct_definition_relationship value) throws SdaiException {
		a3 = set_instance(a3, value);
	}

	/**
	 * Accepts any EEntity, while setUsage takes a typed argument; both pass the old value to
	 * set_instance and store its result.
	 */
	public void setConfiguration(EConfiguration_effectivity$serial_numbered_effectivity type, EEntity value) throws SdaiException {
		a4 = set_instance(a4, value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			// Only the two references declared here go through unset_instance; the inherited
			// strings are set to null directly.
			a3 = unset_instance(a3);
			a4 = unset_instance(a4);
			return;
		}
		// The slots do not follow field order: the strings come from slots 1 and 3. Each index
		// here must match the same field's line in getAll.
		a0 = entityValues.entityValues[1].getString(0);
		a1 = entityValues.entityValues[3].getString(0);
		a2 = entityValues.entityValues[3].getString(1);
		a3 = entityValues.entityValues[2].getInstance(0, this, a3$);
		a4 = entityValues.entityValues[0].getInstance(0, this, a4$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[1].setString(0, a0);
		entityValues.entityValues[3].setString(0, a1);
		entityValues.entityValues[3].setString(1, a2);
		entityValues.entityValues[2].setInstance(0, a3);
		entityValues.entityValues[0].setInstance(0, a4);
	}
}

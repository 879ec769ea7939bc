/*
 * Holds five attributes directly on the base entity: four strings and one reference, which its
 * setter types as EProduct_concept. All five live in slot 0 of a ComplexEntityValue at positions 0
 * to 4, matching their field numbers, and setAll and getAll walk them in that order. Strings pass
 * through set_string and the reference through set_instance. changeReferences swaps only the
 * reference, the single non-string field.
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
 * configuration_item: id, name, description, item_concept, purpose.
 */
public class CConfiguration_item extends CEntity implements EConfiguration_item {

	public static final CEntity_definition definition = initEntityDefinition(CConfiguration_item.class, SConfig_control_design.ss);
	/**
	 * Each descriptor index equals its field's number; a3$ is the only one passed to getInstance.
	 */
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	protected String a0;
	protected String a1;
	protected String a2;
	protected Object a3;
	protected String a4;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Identity test only. The four String fields cannot hold entity references, so they are
		// skipped.
		if (a3 == from) a3 = to;
	}

	public void setId(EConfiguration_item type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void setName(EConfiguration_item type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void setDescription(EConfiguration_item type, String value) throws SdaiException {
		a2 = set_string(value);
	}

	/**
	 * set_instance receives the current a3 as well as the new value, and its result replaces the
	 * field.
	 */
	public void setItem_concept(EConfiguration_item type, EProduct_concept value) throws SdaiException {
		a3 = set_instance(a3, value);
	}

	public void setPurpose(EConfiguration_item type, String value) throws SdaiException {
		a4 = set_string(value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// Null input clears all five fields, releasing the reference through unset_instance, and
		// reads nothing.
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			a3 = unset_instance(a3);
			a4 = null;
			return;
		}
		a0 = entityValues.entityValues[0].getString(0);
		a1 = entityValues.entityValues[0].getString(1);
		a2 = entityValues.entityValues[0].getString(2);
		a3 = entityValues.entityValues[0].getInstance(3, this, a3$);
		// Position 4 is a string read after the reference, because positions follow field
		// numbering, not field type.
		a4 = entityValues.entityValues[0].getString(4);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString(0, a0);
		entityValues.entityValues[0].setString(1, a1);
		entityValues.entityValues[0].setString(2, a2);
		entityValues.entityValues[0].setInstance(3, a3);
		entityValues.entityValues[0].setString(4, a4);
	}
}

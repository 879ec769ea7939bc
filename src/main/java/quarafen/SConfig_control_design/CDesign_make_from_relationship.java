/*
 * Binds the design_make_from_relationship entity type to the schema dictionary and moves the five
 * inherited attribute slots between the object and a complex entity value. setAll and getAll use
 * the same positions in the same partial value, so a value written by getAll and read back by
 * setAll restores each slot.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * design_make_from_relationship, a subtype of product_definition_relationship, with no attributes of its own.
 */
public class CDesign_make_from_relationship extends CProduct_definition_relationship implements EDesign_make_from_relationship {

	/**
	 * Resolved once per class; getInstanceType returns it so instances report this subtype rather
	 * than the parent type.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CDesign_make_from_relationship.class, SConfig_control_design.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			a3 = unset_instance(a3);
			a4 = unset_instance(a4);
			return;
		}
		// All five values come from partial value 1, the one for product_definition_relationship,
		// which declares them; slots 0 to 2 are strings and 3 and 4 are instance references.
		a0 = entityValues.entityValues[1].getString(0);
		a1 = entityValues.entityValues[1].getString(1);
		a2 = entityValues.entityValues[1].getString(2);
		a3 = entityValues.entityValues[1].getInstance(3, this, a3$);
		a4 = entityValues.entityValues[1].getInstance(4, this, a4$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[1].setString(0, a0);
		entityValues.entityValues[1].setString(1, a1);
		entityValues.entityValues[1].setString(2, a2);
		entityValues.entityValues[1].setInstance(3, a3);
		entityValues.entityValues[1].setInstance(4, a4);
	}
}

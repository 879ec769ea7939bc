/*
 * Adds no attributes to CProperty_definition. It supplies its own definition and reads and writes
 * the inherited a0, a1 and a2 in the second partition of a ComplexEntityValue.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * product_definition_shape, a subtype of property_definition, with no attributes of its own.
 */
public class CProduct_definition_shape extends CProperty_definition implements EProduct_definition_shape {

	public static final CEntity_definition definition = initEntityDefinition(CProduct_definition_shape.class, SConfig_control_design.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	/**
	 * Uses partition 1 for the inherited fields, and getAll writes back to the same slots 0 to 2.
	 * Null input clears the fields, releasing a2 through unset_instance.
	 */
	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			return;
		}
		a0 = entityValues.entityValues[1].getString(0);
		a1 = entityValues.entityValues[1].getString(1);
		a2 = entityValues.entityValues[1].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[1].setString(0, a0);
		entityValues.entityValues[1].setString(1, a1);
		entityValues.entityValues[1].setInstance(2, a2);
	}
}

/*
 * Adds no attributes to property_definition_representation: it reports its own entity definition
 * and restates the copying of the two inherited instance fields, a0 and a1, to and from positions
 * 0 and 1 of partial value 0, releasing both with unset_instance when setAll receives null.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * shape_definition_representation, a subtype of property_definition_representation, with no attributes of its own.
 */
public class CShape_definition_representation extends CProperty_definition_representation implements EShape_definition_representation {

	public static final CEntity_definition definition = initEntityDefinition(CShape_definition_representation.class, SConfig_control_design.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Redirection is left wholly to the supertype, since this class declares no fields of its own.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
			return;
		}
		a0 = entityValues.entityValues[0].getInstance(0, this, a0$);
		a1 = entityValues.entityValues[0].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setInstance(0, a0);
		entityValues.entityValues[0].setInstance(1, a1);
	}
}

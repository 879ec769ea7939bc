/*
 * Adds no attributes to representation_relationship: it returns its own entity definition and
 * restates the copying of the inherited name, description, rep_1 and rep_2 fields through
 * positions 0 to 3 of partial value 0, passing the two references to unset_instance when setAll
 * receives null.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * shape_representation_relationship, a subtype of representation_relationship, with no attributes of its own.
 */
public class CShape_representation_relationship extends CRepresentation_relationship implements EShape_representation_relationship {

	public static final CEntity_definition definition = initEntityDefinition(CShape_representation_relationship.class, SConfig_control_design.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Redirection of rep_1 and rep_2 is done entirely by the supertype.
		super.changeReferences(from, to);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = unset_instance(a3);
			return;
		}
		// Positions must match getAll below: position 2 feeds a2 (rep_1) and position 3 feeds a3
		// (rep_2).
		a0 = entityValues.entityValues[0].getString(0);
		a1 = entityValues.entityValues[0].getString(1);
		a2 = entityValues.entityValues[0].getInstance(2, this, a2$);
		a3 = entityValues.entityValues[0].getInstance(3, this, a3$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString(0, a0);
		entityValues.entityValues[0].setString(1, a1);
		entityValues.entityValues[0].setInstance(2, a2);
		entityValues.entityValues[0].setInstance(3, a3);
	}
}

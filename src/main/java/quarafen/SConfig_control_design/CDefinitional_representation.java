/*
 * Adds no attributes to those it inherits, but supplies its own slot layout. The string a0, the
 * aggregate a1 and the reference a2 are all loaded by setAll from slot 1, at positions 0, 1 and 2,
 * and getAll writes them back there. changeReferences defers entirely to the superclass.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * definitional_representation, a subtype of representation, with no attributes of its own.
 */
public class CDefinitional_representation extends CRepresentation implements EDefinitional_representation {

	public static final CEntity_definition definition = initEntityDefinition(CDefinitional_representation.class, SConfig_control_design.ss);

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
			// Only the reference goes through unset_instance; the string and aggregate are nulled.
			a2 = unset_instance(a2);
			return;
		}
		a0 = entityValues.entityValues[1].getString(0);
		// The cast assumes getInstanceAggregate returns an ARepresentation_item for this position.
		a1 = (ARepresentation_item) entityValues.entityValues[1].getInstanceAggregate(1, a1$, this);
		a2 = entityValues.entityValues[1].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[1].setString(0, a0);
		entityValues.entityValues[1].setInstanceAggregate(1, a1);
		entityValues.entityValues[1].setInstance(2, a2);
	}
}

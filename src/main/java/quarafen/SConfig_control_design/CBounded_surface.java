/*
 * Attaches this entity class to its dictionary definition and copies one inherited string field to
 * and from a ComplexEntityValue, using slot 2, position 0 in both directions.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * bounded_surface, a subtype of surface, with no attributes of its own.
 */
public class CBounded_surface extends CSurface implements EBounded_surface {

	public static final CEntity_definition definition = initEntityDefinition(CBounded_surface.class, SConfig_control_design.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			return;
		}
		// This is slot 2 here but slot 3 in CBounded_curve, because the index follows each class's
		// own layout; it must match the slot getAll writes.
		a0 = entityValues.entityValues[2].getString(0);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[2].setString(0, a0);
	}
}

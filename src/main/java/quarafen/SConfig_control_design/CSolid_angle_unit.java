/*
 * Binds solid angle units to complex-entity data. The class adds no fields of its own and moves
 * only the inherited instance reference a0, which sits at position 0 of component 0.
 * changeReferences only defers to the superclass.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * solid_angle_unit, a subtype of named_unit, with no attributes of its own.
 */
public class CSolid_angle_unit extends CNamed_unit implements ESolid_angle_unit {

	public static final CEntity_definition definition = initEntityDefinition(CSolid_angle_unit.class, SConfig_control_design.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			// a0 holds an instance reference, so it is cleared by passing the old value to
			// unset_instance instead of assigning null.
			a0 = unset_instance(a0);
			return;
		}
		// The reader is given this entity and the inherited a0$ descriptor along with the
		// position.
		a0 = entityValues.entityValues[0].getInstance(0, this, a0$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setInstance(0, a0);
	}
}

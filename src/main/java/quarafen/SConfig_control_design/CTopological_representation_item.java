/*
 * Binds topological representation items to complex-entity data, moving only the inherited name.
 * Unlike the geometric types here, which read the name from component 1 or later, this type reads
 * and writes component 0. changeReferences adds nothing beyond the superclass.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * topological_representation_item: no attributes of its own; the inherited name a0 is in value slot 0.
 */
public class CTopological_representation_item extends CRepresentation_item implements ETopological_representation_item {

	public static final CEntity_definition definition = initEntityDefinition(CTopological_representation_item.class, SConfig_control_design.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			// Nothing but the name needs clearing.
			a0 = null;
			return;
		}
		// If getAll is left on component 0 while this index changes, the name would be saved to a
		// different place than it was loaded from.
		a0 = entityValues.entityValues[0].getString(0);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString(0, a0);
	}
}

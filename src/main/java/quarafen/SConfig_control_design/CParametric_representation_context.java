/*
 * Represents a representation context subtype that adds no attributes, so all of its state is the
 * two inherited strings. setAll and getAll read and write both strings in slot 1 of the
 * ComplexEntityValue, at indices 0 and 1, and leave slot 0 untouched. changeReferences only
 * delegates, because no field here holds an entity reference.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * parametric_representation_context, a subtype of representation_context, with no attributes of its own.
 */
public class CParametric_representation_context extends CRepresentation_context implements EParametric_representation_context {

	public static final CEntity_definition definition = initEntityDefinition(CParametric_representation_context.class, SConfig_control_design.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// With no values supplied, both strings are nulled; neither is an instance reference, so
		// unset_instance is not used.
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			return;
		}
		a0 = entityValues.entityValues[1].getString(0);
		a1 = entityValues.entityValues[1].getString(1);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[1].setString(0, a0);
		entityValues.entityValues[1].setString(1, a1);
	}
}

/*
 * Declares no fields and binds this class to its dictionary definition. setAll and getAll move an
 * inherited string (slot 2) and an inherited aggregate (slot 1, position 0) through a
 * ComplexEntityValue.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * closed_shell, a subtype of connected_face_set, with no attributes of its own.
 */
public class CClosed_shell extends CConnected_face_set implements EClosed_shell {

	public static final CEntity_definition definition = initEntityDefinition(CClosed_shell.class, SConfig_control_design.ss);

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
			return;
		}
		a0 = entityValues.entityValues[2].getString(0);
		// a1$ is not declared in this class, so the aggregate's descriptor comes from outside it,
		// and it must describe the same attribute getAll writes.
		a1 = (AEntity) entityValues.entityValues[1].getInstanceAggregate(0, a1$, this);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[2].setString(0, a0);
		entityValues.entityValues[1].setInstanceAggregate(0, a1);
	}
}

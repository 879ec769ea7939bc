/*
 * Reuses face_bound's loop, orientation and name slots and only shifts where the name is found.
 * Its complex value has partials face_bound, face_outer_bound, representation_item,
 * topological_representation_item, so the name moves from partial 1 to partial 2 while the loop
 * and orientation stay at partial 0.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * face_outer_bound, a subtype of face_bound, with no attributes of its own.
 */
public class CFace_outer_bound extends CFace_bound implements EFace_outer_bound {

	public static final CEntity_definition definition = initEntityDefinition(CFace_outer_bound.class, SConfig_control_design.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = null;
			return;
		}
		// Index 2 here, not the 1 used by CFace_bound; getAll must use the same index.
		a0 = entityValues.entityValues[2].getString(0);
		a1 = entityValues.entityValues[0].getInstance(0, this, a1$);
		a2 = entityValues.entityValues[0].getInstance(1, this, a2$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[2].setString(0, a0);
		entityValues.entityValues[0].setInstance(0, a1);
		entityValues.entityValues[0].setInstance(1, a2);
	}
}

/*
 * Maps a face bound: a loop reference and an orientation Value, both in partial value 0, plus the
 * inherited name in partial 1. The loop goes through set_instance and unset_instance and is
 * redirected by changeReferences, while the orientation is stored and cleared directly.
 * face_outer_bound reuses these fields but overrides setAll and getAll, because its complex value
 * has one more partial.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * face_bound, a subtype of topological_representation_item: bound, orientation.
 */
public class CFace_bound extends CTopological_representation_item implements EFace_bound {

	public static final CEntity_definition definition = initEntityDefinition(CFace_bound.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected Object a1;
	protected Object a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Orientation is not checked; only the loop slot can hold the replaced reference.
		if (a1 == from) a1 = to;
	}

	public static EAttribute attributeBound(EFace_bound type) throws SdaiException {
		return a1$;
	}

	public void setBound(EFace_bound type, ELoop value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void setOrientation(EFace_bound type, Value value) throws SdaiException {
		a2 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = null;
			return;
		}
		a0 = entityValues.entityValues[1].getString(0);
		a1 = entityValues.entityValues[0].getInstance(0, this, a1$);
		// Orientation is read with getInstance too, at position 1 with descriptor a2$, and kept as
		// an Object.
		a2 = entityValues.entityValues[0].getInstance(1, this, a2$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[1].setString(0, a0);
		entityValues.entityValues[0].setInstance(0, a1);
		entityValues.entityValues[0].setInstance(1, a2);
	}
}

/*
 * Reuses the manifold_solid_brep name slot and reference slot a1 without adding attributes. setAll
 * and getAll are overridden only to read and write them at the indices of this type's own complex
 * value: the name at partial 3 and the reference at partial 2.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * faceted_brep, a subtype of manifold_solid_brep, with no attributes of its own.
 */
public class CFaceted_brep extends CManifold_solid_brep implements EFaceted_brep {

	public static final CEntity_definition definition = initEntityDefinition(CFaceted_brep.class, SConfig_control_design.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// Clearing mirrors the parent: the name is nulled and the reference is released through
		// unset_instance.
		if (entityValues == null) {
			a0 = null;
			a1 = unset_instance(a1);
			return;
		}
		a0 = entityValues.entityValues[3].getString(0);
		a1 = entityValues.entityValues[2].getInstance(0, this, a1$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[3].setString(0, a0);
		entityValues.entityValues[2].setInstance(0, a1);
	}
}

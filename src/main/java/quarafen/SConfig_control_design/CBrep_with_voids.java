/*
 * Adds one aggregate of entity references to an inherited string and an inherited instance, and
 * moves all three between the object and a ComplexEntityValue. setAll and getAll use matching
 * places: the string at slot 3, the instance at slot 2 and the aggregate at slot 0.
 * changeReferences runs the superclass swap first, then replaces matches inside the aggregate.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * brep_with_voids, a subtype of manifold_solid_brep: voids.
 */
public class CBrep_with_voids extends CManifold_solid_brep implements EBrep_with_voids {

	public static final CEntity_definition definition = initEntityDefinition(CBrep_with_voids.class, SConfig_control_design.ss);
	/**
	 * Static fields initialize in textual order, so definition must stay above this line or the
	 * descriptor would be built from null.
	 */
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected AEntity a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		changeReferencesAggregate(a2, from, to);
	}

	/**
	 * Stores the aggregate as given. The type argument is never read; it only selects this
	 * overload.
	 */
	public void setVoids(EBrep_with_voids type, AEntity value) throws SdaiException {
		a2 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			// The inherited instance is released through unset_instance, while the string and the
			// aggregate are simply set to null.
			a1 = unset_instance(a1);
			a2 = null;
			return;
		}
		a0 = entityValues.entityValues[3].getString(0);
		a1 = entityValues.entityValues[2].getInstance(0, this, a1$);
		a2 = (AEntity) entityValues.entityValues[0].getInstanceAggregate(0, a2$, this);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[3].setString(0, a0);
		entityValues.entityValues[2].setInstance(0, a1);
		entityValues.entityValues[0].setInstanceAggregate(0, a2);
	}
}

/*
 * Binds geometric_curve_set, which adds no attributes, to its dictionary definition and copies the
 * two inherited fields to and from a ComplexEntityValue. The name a0 sits at position 0 of slot 3
 * and the elements aggregate a1 at position 0 of slot 2. Each is one slot higher than in
 * CGeometric_set, so setAll and getAll here must keep their own indices.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * geometric_curve_set, a subtype of geometric_set, with no attributes of its own.
 */
public class CGeometric_curve_set extends CGeometric_set implements EGeometric_curve_set {

	/**
	 * Built once from this class and the schema object SConfig_control_design.ss; getInstanceType
	 * returns it for every instance.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CGeometric_curve_set.class, SConfig_control_design.ss);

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
		a0 = entityValues.entityValues[3].getString(0);
		// Uses the parent's a1$ descriptor so the aggregate is built for this instance.
		a1 = (AEntity) entityValues.entityValues[2].getInstanceAggregate(0, a1$, this);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[3].setString(0, a0);
		entityValues.entityValues[2].setInstanceAggregate(0, a1);
	}
}

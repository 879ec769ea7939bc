/*
 * Binds this entity class to its dictionary definition and copies three inherited fields between
 * the object and a ComplexEntityValue. setAll reads a string from slot 6, and an aggregate and an
 * instance from slot 2. getAll writes the same fields back to the same places, so the two methods
 * must change together. No fields are declared here, and changeReferences only defers to the
 * superclass.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * boundary_curve, a subtype of composite_curve_on_surface, with no attributes of its own.
 */
public class CBoundary_curve extends CComposite_curve_on_surface implements EBoundary_curve {

	public static final CEntity_definition definition = initEntityDefinition(CBoundary_curve.class, SConfig_control_design.ss);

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
			a2 = null;
			return;
		}
		// The string moves up one slot with each subtype below CComposite_curve: that class reads
		// it from slot 4, CComposite_curve_on_surface from slot 5, and this one from slot 6.
		a0 = entityValues.entityValues[6].getString(0);
		a1 = (AEntity) entityValues.entityValues[2].getInstanceAggregate(0, a1$, this);
		a2 = entityValues.entityValues[2].getInstance(1, this, a2$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[6].setString(0, a0);
		entityValues.entityValues[2].setInstanceAggregate(0, a1);
		entityValues.entityValues[2].setInstance(1, a2);
	}
}

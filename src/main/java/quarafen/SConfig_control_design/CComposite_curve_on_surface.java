/*
 * Declares no fields of its own. It binds this class to its dictionary definition and overrides
 * setAll and getAll to move three inherited fields: a string at slot 5, and in slot 1 an aggregate
 * at position 0 and a value at position 1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * composite_curve_on_surface, a subtype of composite_curve, with no attributes of its own.
 */
public class CComposite_curve_on_surface extends CComposite_curve implements EComposite_curve_on_surface {

	public static final CEntity_definition definition = initEntityDefinition(CComposite_curve_on_surface.class, SConfig_control_design.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// Null input just clears all three fields; none goes through unset_instance.
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			return;
		}
		// CComposite_curve reads this string from slot 4; here it is slot 5, and CBoundary_curve
		// uses slot 6.
		a0 = entityValues.entityValues[5].getString(0);
		a1 = (AEntity) entityValues.entityValues[1].getInstanceAggregate(0, a1$, this);
		a2 = entityValues.entityValues[1].getInstance(1, this, a2$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[5].setString(0, a0);
		entityValues.entityValues[1].setInstanceAggregate(0, a1);
		entityValues.entityValues[1].setInstance(1, a2);
	}
}

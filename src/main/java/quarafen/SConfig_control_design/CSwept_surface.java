/*
 * Binds swept surfaces to complex-entity data. It adds the swept-curve reference a1 to CSurface's
 * name: the name is read from component 1 and the curve from position 0 of component 3. The
 * extrusion subclass reads the same curve from component 4, so the index belongs to each concrete
 * layout.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * swept_surface, a subtype of surface: swept_curve.
 */
public class CSwept_surface extends CSurface implements ESwept_surface {

	public static final CEntity_definition definition = initEntityDefinition(CSwept_surface.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	/**
	 * Reference to the swept curve. CSurface_of_linear_extrusion uses it as its inherited a1.
	 */
	protected Object a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Runs after CSurface's step, which itself only defers further up.
		if (a1 == from) a1 = to;
	}

	public static EAttribute attributeSwept_curve(ESwept_surface type) throws SdaiException {
		return a1$;
	}

	public void setSwept_curve(ESwept_surface type, ECurve value) throws SdaiException {
		// The old curve reference is handed to set_instance along with the new one.
		a1 = set_instance(a1, value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			// The name is nulled and the curve reference is unset.
			a1 = unset_instance(a1);
			return;
		}
		a0 = entityValues.entityValues[1].getString(0);
		// Position 0 of component 3 is used for this exact type only; subclasses must use their
		// own indices.
		a1 = entityValues.entityValues[3].getInstance(0, this, a1$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[1].setString(0, a0);
		entityValues.entityValues[3].setInstance(0, a1);
	}
}

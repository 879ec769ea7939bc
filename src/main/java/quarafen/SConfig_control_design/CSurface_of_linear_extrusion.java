/*
 * Binds linear-extrusion surfaces to complex-entity data. It adds the extrusion-axis reference a2
 * to the inherited name a0 and swept-curve reference a1. In this layout the swept curve is read
 * from component 4 and the axis from component 3, although the parent CSwept_surface reads the
 * swept curve from component 3. Indices therefore cannot be copied from the superclass.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * surface_of_linear_extrusion, a subtype of swept_surface: extrusion_axis.
 */
public class CSurface_of_linear_extrusion extends CSwept_surface implements ESurface_of_linear_extrusion {

	public static final CEntity_definition definition = initEntityDefinition(CSurface_of_linear_extrusion.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	/**
	 * Instance reference to the extrusion vector.
	 */
	protected Object a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Runs after the superclass has checked the inherited swept curve, so both references get
		// retargeted.
		if (a2 == from) a2 = to;
	}

	public void setExtrusion_axis(ESurface_of_linear_extrusion type, EVector value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = unset_instance(a1);
			// Both inherited and own instance references are cleared through unset_instance.
			a2 = unset_instance(a2);
			return;
		}
		a0 = entityValues.entityValues[1].getString(0);
		// For this type the inherited swept curve is at position 0 of component 4, one index later
		// than where CSwept_surface reads it.
		a1 = entityValues.entityValues[4].getInstance(0, this, a1$);
		a2 = entityValues.entityValues[3].getInstance(0, this, a2$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[1].setString(0, a0);
		entityValues.entityValues[4].setInstance(0, a1);
		entityValues.entityValues[3].setInstance(0, a2);
	}
}

/*
 * Binds surface curves to complex-entity data. The inherited name a0 is in component 2, and the
 * class's own three attributes are in component 3: the 3D curve reference at position 0, the
 * associated-geometry aggregate at position 1 and the master-representation string at position 2.
 * changeReferences updates the reference and the aggregate after the superclass.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * surface_curve, a subtype of curve: curve_3d, associated_geometry, master_representation.
 */
public class CSurface_curve extends CCurve implements ESurface_curve {

	public static final CEntity_definition definition = initEntityDefinition(CSurface_curve.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	/**
	 * Instance reference to the 3D curve, set through set_instance and cleared through
	 * unset_instance.
	 */
	protected Object a1;
	/**
	 * Aggregate of associated geometry, stored by direct reference assignment.
	 */
	protected AEntity a2;
	/**
	 * A plain string, so changeReferences does not touch it.
	 */
	protected String a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		if (a1 == from) a1 = to;
		// Only the reference and the aggregate can point at entity instances, so these are the
		// only two fields checked here.
		changeReferencesAggregate(a2, from, to);
	}

	public static EAttribute attributeCurve_3d(ESurface_curve type) throws SdaiException {
		return a1$;
	}

	public void setCurve_3d(ESurface_curve type, ECurve value) throws SdaiException {
		// Gives set_instance the current value along with the new curve.
		a1 = set_instance(a1, value);
	}

	public static EAttribute attributeAssociated_geometry(ESurface_curve type) throws SdaiException {
		return a2$;
	}

	public void setAssociated_geometry(ESurface_curve type, AEntity value) throws SdaiException {
		a2 = value;
	}

	public void setMaster_representation(ESurface_curve type, String value) throws SdaiException {
		// The string is passed through set_string before it is stored.
		a3 = set_string(value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			// Each field type is reset in its own way: strings and the aggregate are nulled, and
			// the curve reference is unset with its old value.
			a1 = unset_instance(a1);
			a2 = null;
			a3 = null;
			return;
		}
		// Here the name comes from component 2, unlike CSurface, which uses component 1. Each
		// class reads the component indices of its own layout.
		a0 = entityValues.entityValues[2].getString(0);
		a1 = entityValues.entityValues[3].getInstance(0, this, a1$);
		a2 = (AEntity) entityValues.entityValues[3].getInstanceAggregate(1, a2$, this);
		a3 = entityValues.entityValues[3].getString(2);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[2].setString(0, a0);
		entityValues.entityValues[3].setInstance(0, a1);
		entityValues.entityValues[3].setInstanceAggregate(1, a2);
		entityValues.entityValues[3].setString(2, a3);
	}
}

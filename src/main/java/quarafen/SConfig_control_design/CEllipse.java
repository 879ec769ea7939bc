/*
 * Adds two semi-axis values to the conic mapping and moves every inherited slot to its place in
 * the ellipse's complex value. In setAll and getAll the conic position comes from partial 0, both
 * semi-axes from partial 2 at positions 0 and 1, and the name from partial 4.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * ellipse, a subtype of conic: semi_axis_1, semi_axis_2.
 */
public class CEllipse extends CConic implements EEllipse {

	public static final CEntity_definition definition = initEntityDefinition(CEllipse.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected Object a2;
	protected Object a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Nothing is added for the semi-axes: they are Value objects stored as they are, not entity
	 * references.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	public void setSemi_axis_1(EEllipse type, Value value) throws SdaiException {
		a2 = value;
	}

	public void setSemi_axis_2(EEllipse type, Value value) throws SdaiException {
		a3 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = unset_instance(a1);
			// The semi-axes are nulled directly; only the inherited position goes through
			// unset_instance.
			a2 = null;
			a3 = null;
			return;
		}
		// With partials conic, curve, ellipse, geometric_representation_item, representation_item,
		// the name is at index 4 and the ellipse's own values at index 2.
		a0 = entityValues.entityValues[4].getString(0);
		a1 = entityValues.entityValues[0].getInstance(0, this, a1$);
		a2 = entityValues.entityValues[2].getInstance(0, this, a2$);
		a3 = entityValues.entityValues[2].getInstance(1, this, a3$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[4].setString(0, a0);
		entityValues.entityValues[0].setInstance(0, a1);
		entityValues.entityValues[2].setInstance(0, a2);
		entityValues.entityValues[2].setInstance(1, a3);
	}
}

/*
 * Binds trimmed curves to complex-entity data. The inherited name is in component 3, and the five
 * own attributes are at positions 0 to 4 of component 4: the basis curve reference, two trim
 * aggregates, the sense value and the master-representation string. changeReferences retargets the
 * basis reference and both aggregates. setAll and getAll must keep every component and position
 * pair identical.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * trimmed_curve, a subtype of bounded_curve: basis_curve, trim_1, trim_2, sense_agreement, master_representation.
 */
public class CTrimmed_curve extends CBounded_curve implements ETrimmed_curve {

	public static final CEntity_definition definition = initEntityDefinition(CTrimmed_curve.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	protected static final CExplicit_attribute a5$ = initExplicitAttribute(definition, 5);
	/**
	 * Reference to the basis curve.
	 */
	protected Object a1;
	/**
	 * The two trim aggregates are stored by direct assignment from their setters or from setAll.
	 */
	protected AEntity a2;
	protected AEntity a3;
	/**
	 * Sense-agreement value, set from a Value and read back with getInstance.
	 */
	protected Object a4;
	/**
	 * Master-representation string; it is neither an instance nor an aggregate, so reference
	 * replacement ignores it.
	 */
	protected String a5;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		if (a1 == from) a1 = to;
		changeReferencesAggregate(a2, from, to);
		// Both trim aggregates are scanned, so a point used in either trim gets retargeted.
		changeReferencesAggregate(a3, from, to);
	}

	public void setBasis_curve(ETrimmed_curve type, ECurve value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void setTrim_1(ETrimmed_curve type, AEntity value) throws SdaiException {
		a2 = value;
	}

	public void setTrim_2(ETrimmed_curve type, AEntity value) throws SdaiException {
		a3 = value;
	}

	public void setSense_agreement(ETrimmed_curve type, Value value) throws SdaiException {
		// The Value is kept as given.
		a4 = value;
	}

	public void setMaster_representation(ETrimmed_curve type, String value) throws SdaiException {
		a5 = set_string(value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			// The basis reference is the only field cleared through unset_instance; the
			// aggregates, sense and string are nulled.
			a1 = unset_instance(a1);
			a2 = null;
			a3 = null;
			a4 = null;
			a5 = null;
			return;
		}
		// The name is at component 3, later than in the surface classes, because this layout has a
		// different component order.
		a0 = entityValues.entityValues[3].getString(0);
		a1 = entityValues.entityValues[4].getInstance(0, this, a1$);
		// Trims are read at positions 1 and 2 with their own descriptors. Swapping them would
		// exchange trim_1 and trim_2.
		a2 = (AEntity) entityValues.entityValues[4].getInstanceAggregate(1, a2$, this);
		a3 = (AEntity) entityValues.entityValues[4].getInstanceAggregate(2, a3$, this);
		a4 = entityValues.entityValues[4].getInstance(3, this, a4$);
		// Position 4 is read as a string, matching the String field a5.
		a5 = entityValues.entityValues[4].getString(4);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[3].setString(0, a0);
		entityValues.entityValues[4].setInstance(0, a1);
		entityValues.entityValues[4].setInstanceAggregate(1, a2);
		entityValues.entityValues[4].setInstanceAggregate(2, a3);
		entityValues.entityValues[4].setInstance(3, a4);
		entityValues.entityValues[4].setString(4, a5);
	}
}

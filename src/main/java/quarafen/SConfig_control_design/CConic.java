/*
 * Backs a conic instance with one reference field, a1, alongside the string field a0 that curve
 * classes also fill. setAll loads both fields from a complex value and getAll writes them back to
 * the same slots, so the two methods must keep the same indices. setPosition and changeReferences
 * keep a1 current between those calls.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * conic, a subtype of curve: position.
 */
public class CConic extends CCurve implements EConic {

	public static final CEntity_definition definition = initEntityDefinition(CConic.class, SConfig_control_design.ss);
	/**
	 * Declared after definition because static fields initialise in textual order, so definition
	 * is already set when this line runs.
	 */
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// The identity test swaps only the exact from object, after the superclass has handled the
		// fields it manages.
		if (a1 == from) a1 = to;
	}

	public void setPosition(EConic type, EEntity value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// A null value clears the instance: the string is dropped, and the reference goes through
		// unset_instance with its old value.
		if (entityValues == null) {
			a0 = null;
			a1 = unset_instance(a1);
			return;
		}
		// The string is read from slot 3 and a1 from slot 0, position 0; getAll writes to the same
		// places, so a round trip keeps each value where it was.
		a0 = entityValues.entityValues[3].getString(0);
		a1 = entityValues.entityValues[0].getInstance(0, this, a1$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[3].setString(0, a0);
		entityValues.entityValues[0].setInstance(0, a1);
	}
}

/*
 * Holds three attributes directly on the base entity: a string, a Value-typed attribute and a
 * curve reference, all in slot 0 of a ComplexEntityValue at positions 0 to 2. Only the reference
 * goes through set_instance and unset_instance, and only it is swapped by changeReferences. A
 * static lookup exposes the parent-curve descriptor without an instance.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * composite_curve_segment, a subtype of founded_item: transition, same_sense, parent_curve.
 */
public class CComposite_curve_segment extends CEntity implements EComposite_curve_segment {

	public static final CEntity_definition definition = initEntityDefinition(CComposite_curve_segment.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected String a0;
	protected Object a1;
	protected Object a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Only the third field is checked, and by identity (==).
		if (a2 == from) a2 = to;
	}

	public void setTransition(EComposite_curve_segment type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	/**
	 * Stored directly as an Object; unlike the curve setter, there is no set_instance step.
	 */
	public void setSame_sense(EComposite_curve_segment type, Value value) throws SdaiException {
		a1 = value;
	}

	/**
	 * Returns the a2$ descriptor built from definition at index 2. The type argument is not read.
	 */
	public static EAttribute attributeParent_curve(EComposite_curve_segment type) throws SdaiException {
		return a2$;
	}

	public void setParent_curve(EComposite_curve_segment type, ECurve value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			return;
		}
		a0 = entityValues.entityValues[0].getString(0);
		// Position 1 is read with getInstance although its setter takes a Value; either way the
		// field holds it as a plain Object.
		a1 = entityValues.entityValues[0].getInstance(1, this, a1$);
		a2 = entityValues.entityValues[0].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString(0, a0);
		entityValues.entityValues[0].setInstance(1, a1);
		entityValues.entityValues[0].setInstance(2, a2);
	}
}

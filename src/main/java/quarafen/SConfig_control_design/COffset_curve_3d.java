/*
 * Stores an offset curve's four attributes after the inherited name a0. These are the basis curve
 * a1, the distance a2, the self_intersect flag a3 and the reference direction a4. The name goes
 * through position 0 of slot 3, and a1 to a4 through positions 0 to 3 of slot 2 of a
 * ComplexEntityValue. The two references, a1 and a4, are set through set_instance, cleared through
 * unset_instance and swapped in changeReferences. a2 and a3 are stored as plain Values. Static
 * accessors expose the basis_curve and self_intersect descriptors.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * offset_curve_3d, a subtype of curve: basis_curve, distance, self_intersect, ref_direction.
 */
public class COffset_curve_3d extends CCurve implements EOffset_curve_3d {

	public static final CEntity_definition definition = initEntityDefinition(COffset_curve_3d.class, SConfig_control_design.ss);
	/**
	 * Descriptors 1 to 4. Field ak is read from position k-1 of slot 2 using ak$.
	 */
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	/**
	 * All typed as Object because setters store either a set_instance result or a raw Value.
	 */
	protected Object a1;
	protected Object a2;
	protected Object a3;
	protected Object a4;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Only a1 and a4 are compared with from; a2 and a3 hold values and are skipped.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		if (a1 == from) a1 = to;
		if (a4 == from) a4 = to;
	}

	/**
	 * Returns the descriptor that setAll uses for position 0 of slot 2.
	 */
	public static EAttribute attributeBasis_curve(EOffset_curve_3d type) throws SdaiException {
		return a1$;
	}

	/**
	 * The type argument is not read; the old basis curve goes to set_instance with the new one.
	 */
	public void setBasis_curve(EOffset_curve_3d type, ECurve value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	/**
	 * The distance Value is kept as passed.
	 */
	public void setDistance(EOffset_curve_3d type, Value value) throws SdaiException {
		a2 = value;
	}

	/**
	 * Returns the descriptor used to read position 2 of slot 2.
	 */
	public static EAttribute attributeSelf_intersect(EOffset_curve_3d type) throws SdaiException {
		return a3$;
	}

	public void setSelf_intersect(EOffset_curve_3d type, Value value) throws SdaiException {
		a3 = value;
	}

	/**
	 * The direction goes through set_instance, like the basis curve.
	 */
	public void setRef_direction(EOffset_curve_3d type, EDirection value) throws SdaiException {
		a4 = set_instance(a4, value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// The two references are released through unset_instance, and the name and the two values
		// become null.
		if (entityValues == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = null;
			a3 = null;
			a4 = unset_instance(a4);
			return;
		}
		// The name sits in a different slot from the curve's own attributes.
		a0 = entityValues.entityValues[3].getString(0);
		a1 = entityValues.entityValues[2].getInstance(0, this, a1$);
		// Values as well as references are read through getInstance, each with its own descriptor.
		a2 = entityValues.entityValues[2].getInstance(1, this, a2$);
		a3 = entityValues.entityValues[2].getInstance(2, this, a3$);
		a4 = entityValues.entityValues[2].getInstance(3, this, a4$);
	}

	/**
	 * Must use the same slot and position for each field as setAll, or a round trip would move
	 * values between attributes.
	 */
	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[3].setString(0, a0);
		entityValues.entityValues[2].setInstance(0, a1);
		entityValues.entityValues[2].setInstance(1, a2);
		entityValues.entityValues[2].setInstance(2, a3);
		entityValues.entityValues[2].setInstance(3, a4);
	}
}

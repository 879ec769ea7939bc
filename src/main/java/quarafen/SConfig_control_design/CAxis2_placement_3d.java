/*
 * Adds two direction references, axis and ref_direction, to placement. It maps each field to a
 * different partial value of a ComplexEntityValue. Own a2 and a3 are at positions 0 and 1 of
 * partial value 0, inherited a1 at position 0 of partial value 2, and inherited a0 at position 0
 * of partial value 3. changeReferences runs the parent's version first, then checks both own
 * references.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * axis2_placement_3d, a subtype of placement: axis, ref_direction.
 */
public class CAxis2_placement_3d extends CPlacement implements EAxis2_placement_3d {

	public static final CEntity_definition definition = initEntityDefinition(CAxis2_placement_3d.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected Object a2;
	protected Object a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Parent first, so any inherited reference is retargeted as well as the two below.
		super.changeReferences(from, to);
		if (a2 == from) a2 = to;
		if (a3 == from) a3 = to;
	}

	/**
	 * Only an EDirection is accepted, the same as for setRef_direction.
	 */
	public void setAxis(EAxis2_placement_3d type, EDirection value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public void setRef_direction(EAxis2_placement_3d type, EDirection value) throws SdaiException {
		a3 = set_instance(a3, value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// Null clears the string a0 to null and passes each of the three references through
		// unset_instance.
		if (entityValues == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = unset_instance(a2);
			a3 = unset_instance(a3);
			return;
		}
		// Each field sits in a different partial value: for example a1 is read from partial value
		// 2 at position 0, not from 0 or 1.
		a0 = entityValues.entityValues[3].getString(0);
		a1 = entityValues.entityValues[2].getInstance(0, this, a1$);
		a2 = entityValues.entityValues[0].getInstance(0, this, a2$);
		a3 = entityValues.entityValues[0].getInstance(1, this, a3$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[3].setString(0, a0);
		entityValues.entityValues[2].setInstance(0, a1);
		entityValues.entityValues[0].setInstance(0, a2);
		// Mirrors setAll's layout, so a0 goes back to partial value 3 and a1 to 2.
		entityValues.entityValues[0].setInstance(1, a3);
	}
}

/*
 * Binds surface patches to complex-entity data. The class has no shown supertype fields, and all
 * five attributes are at positions 0 to 4 of component 1: the parent surface reference, the two
 * transition strings, and the two sense values. changeReferences checks only the parent surface
 * and does not call a superclass version. setAll and getAll visit the positions in the same fixed
 * order.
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
 * surface_patch, a subtype of founded_item: parent_surface, u_transition, v_transition, u_sense, v_sense.
 */
public class CSurface_patch extends CEntity implements ESurface_patch {

	public static final CEntity_definition definition = initEntityDefinition(CSurface_patch.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	/**
	 * Reference to the parent bounded surface, set and cleared through the instance helpers.
	 */
	protected Object a0;
	/**
	 * The u and v transition strings; neither takes part in reference replacement.
	 */
	protected String a1;
	protected String a2;
	/**
	 * The u and v sense fields are typed Object. The setters store the given Value directly, and
	 * setAll fills them with getInstance.
	 */
	protected Object a3;
	protected Object a4;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// a0 is the only field compared against `from`, by identity.
		if (a0 == from) a0 = to;
	}

	public static EAttribute attributeParent_surface(ESurface_patch type) throws SdaiException {
		return a0$;
	}

	public void setParent_surface(ESurface_patch type, EBounded_surface value) throws SdaiException {
		// The previous parent surface is passed to set_instance with the new one.
		a0 = set_instance(a0, value);
	}

	public void setU_transition(ESurface_patch type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void setV_transition(ESurface_patch type, String value) throws SdaiException {
		a2 = set_string(value);
	}

	public void setU_sense(ESurface_patch type, Value value) throws SdaiException {
		// Stored as given, without a conversion helper.
		a3 = value;
	}

	public void setV_sense(ESurface_patch type, Value value) throws SdaiException {
		a4 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			// Only the parent reference is cleared through unset_instance; the other four fields
			// are nulled.
			a0 = unset_instance(a0);
			a1 = null;
			a2 = null;
			a3 = null;
			a4 = null;
			return;
		}
		// Everything comes from component 1. For example, the v_transition string is at position 2
		// and v_sense at position 4.
		a0 = entityValues.entityValues[1].getInstance(0, this, a0$);
		a1 = entityValues.entityValues[1].getString(1);
		a2 = entityValues.entityValues[1].getString(2);
		// Positions 3 and 4 are read with getInstance and their descriptors, the same call used
		// for the parent reference at position 0.
		a3 = entityValues.entityValues[1].getInstance(3, this, a3$);
		a4 = entityValues.entityValues[1].getInstance(4, this, a4$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[1].setInstance(0, a0);
		entityValues.entityValues[1].setString(1, a1);
		entityValues.entityValues[1].setString(2, a2);
		entityValues.entityValues[1].setInstance(3, a3);
		entityValues.entityValues[1].setInstance(4, a4);
	}
}

/*
 * Stores the dimensions reference of a named unit and copies it through position 0 of slot 0 of a
 * ComplexEntityValue. The class extends CEntity directly. It supplies the a0 field and the a0$
 * descriptor that subclasses such as CLength_unit read from their own slots.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * named_unit: dimensions.
 */
public class CNamed_unit extends CEntity implements ENamed_unit {

	public static final CEntity_definition definition = initEntityDefinition(CNamed_unit.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	/**
	 * Held as Object so the field can take both set_instance and getInstance results.
	 */
	protected Object a0;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * No super call, because CEntity is the direct parent; a0 is replaced only when it is the very
	 * object from.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		if (a0 == from) a0 = to;
	}

	/**
	 * The type argument is not read; the old reference and the new one go to set_instance.
	 */
	public void setDimensions(ENamed_unit type, EEntity value) throws SdaiException {
		a0 = set_instance(a0, value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// With no values the reference is released through unset_instance rather than set to null.
		if (entityValues == null) {
			a0 = unset_instance(a0);
			return;
		}
		a0 = entityValues.entityValues[0].getInstance(0, this, a0$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setInstance(0, a0);
	}
}

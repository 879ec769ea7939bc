/*
 * Pairs a measured value a0 with a unit reference a1 and copies both through positions 0 and 1 of
 * slot 0 of a ComplexEntityValue. The class extends CEntity directly, so there are no inherited
 * fields. The value is stored as given, while the unit goes through set_instance and is the only
 * field that changeReferences looks at.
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
import quarafen.lang.Value;

/**
 * measure_with_unit: value_component, unit_component.
 */
public class CMeasure_with_unit extends CEntity implements EMeasure_with_unit {

	public static final CEntity_definition definition = initEntityDefinition(CMeasure_with_unit.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	/**
	 * Typed as Object: the setter stores a Value, and setAll stores the getInstance result.
	 */
	protected Object a0;
	/**
	 * Typed as Object so that both set_instance and getInstance results fit.
	 */
	protected Object a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * No super call, because CEntity is the direct parent; the value component is not a reference
	 * and is skipped.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		if (a1 == from) a1 = to;
	}

	/**
	 * The type argument is not read; the Value is kept as passed.
	 */
	public void setValue_component(EMeasure_with_unit type, Value value) throws SdaiException {
		a0 = value;
	}

	/**
	 * The unit parameter is typed EEntity, so any entity is accepted here; the old unit is handed
	 * to set_instance along with it.
	 */
	public void setUnit_component(EMeasure_with_unit type, EEntity value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// Only the unit is cleared through unset_instance.
		if (entityValues == null) {
			a0 = null;
			a1 = unset_instance(a1);
			return;
		}
		// Each position is read with its matching descriptor, so swapping lines would mislabel the
		// attributes.
		a0 = entityValues.entityValues[0].getInstance(0, this, a0$);
		a1 = entityValues.entityValues[0].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setInstance(0, a0);
		entityValues.entityValues[0].setInstance(1, a1);
	}
}

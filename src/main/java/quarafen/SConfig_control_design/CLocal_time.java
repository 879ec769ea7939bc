/*
 * Stores a time of day as three components and a zone reference and copies all four between fields
 * and positions 0 to 3 of slot 0 of a ComplexEntityValue. The class extends CEntity directly, so
 * it has no inherited fields and no parent reference rewriting. The hour, minute and second
 * setters store a Value as given, while the zone goes through set_instance. changeReferences
 * therefore only has to look at the zone.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * local_time: hour_component, minute_component, second_component, zone.
 */
public class CLocal_time extends CEntity implements ELocal_time {

	public static final CEntity_definition definition = initEntityDefinition(CLocal_time.class, SConfig_control_design.ss);
	/**
	 * One descriptor per explicit attribute, numbered 0 to 3 in the same order as the fields and
	 * the slot positions.
	 */
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	/**
	 * Typed as Object because the setters store a Value while setAll stores whatever getInstance
	 * returns.
	 */
	protected Object a0;
	protected Object a1;
	protected Object a2;
	protected Object a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// No super call, because CEntity is the direct parent. The components are values and are
		// not compared with from.
		if (a3 == from) a3 = to;
	}

	/**
	 * The type argument is not read; it only selects the overload for this entity.
	 */
	public void setHour_component(ELocal_time type, Value value) throws SdaiException {
		a0 = value;
	}

	/**
	 * Returns the minute descriptor, which is the same object setAll passes to getInstance for
	 * position 1.
	 */
	public static EAttribute attributeMinute_component(ELocal_time type) throws SdaiException {
		return a1$;
	}

	public void setMinute_component(ELocal_time type, Value value) throws SdaiException {
		a1 = value;
	}

	public static EAttribute attributeSecond_component(ELocal_time type) throws SdaiException {
		return a2$;
	}

	public void setSecond_component(ELocal_time type, Value value) throws SdaiException {
		a2 = value;
	}

	/**
	 * The old zone is passed to set_instance together with the new one, so the replacement goes
	 * through that helper rather than a plain assignment.
	 */
	public void setZone(ELocal_time type, EEntity value) throws SdaiException {
		a3 = set_instance(a3, value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// Only the zone is cleared through unset_instance; the three component values are dropped
		// to null.
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			a3 = unset_instance(a3);
			return;
		}
		// Each position is read with its own descriptor, so position k pairs with ak$. Reordering
		// these lines or getAll without moving the descriptors would mismatch attributes.
		a0 = entityValues.entityValues[0].getInstance(0, this, a0$);
		a1 = entityValues.entityValues[0].getInstance(1, this, a1$);
		a2 = entityValues.entityValues[0].getInstance(2, this, a2$);
		a3 = entityValues.entityValues[0].getInstance(3, this, a3$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setInstance(0, a0);
		entityValues.entityValues[0].setInstance(1, a1);
		entityValues.entityValues[0].setInstance(2, a2);
		entityValues.entityValues[0].setInstance(3, a3);
	}
}

/*
 * Maps direction instances: the inherited name string a0 plus direction_ratios held as a plain
 * Object. In setAll and getAll the ratios sit in partial value 0 and the name in partial 2,
 * matching the partial order direction, geometric_representation_item, representation_item.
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
 * direction, a subtype of geometric_representation_item: direction_ratios.
 */
public class CDirection extends CGeometric_representation_item implements EDirection {

	public static final CEntity_definition definition = initEntityDefinition(CDirection.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	public static EAttribute attributeDirection_ratios(EDirection type) throws SdaiException {
		return a1$;
	}

	/**
	 * Stores the Value as given, without the set_instance step the reference setters use.
	 */
	public void setDirection_ratios(EDirection type, Value value) throws SdaiException {
		a1 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// A null complex value sets both slots to null directly; neither goes through
		// unset_instance here.
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			return;
		}
		a0 = entityValues.entityValues[2].getString(0);
		a1 = entityValues.entityValues[0].getInstance(0, this, a1$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[2].setString(0, a0);
		entityValues.entityValues[0].setInstance(0, a1);
	}
}

/*
 * Adds a reference designator string to product_definition_usage and maps the inherited five
 * fields plus its own onto a ComplexEntityValue. Inherited a0 to a4 live at positions 0 to 4 of
 * partial value 1. The own a5 sits at position 0 of partial value 0. changeReferences delegates to
 * the parent, since the added field is a string.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * assembly_component_usage, a subtype of product_definition_usage: reference_designator.
 */
public class CAssembly_component_usage extends CProduct_definition_usage implements EAssembly_component_usage {

	public static final CEntity_definition definition = initEntityDefinition(CAssembly_component_usage.class, SConfig_control_design.ss);
	/**
	 * The descriptor is at index 5 of this definition, matching field a5, though its data sits at
	 * position 0 of partial value 0.
	 */
	protected static final CExplicit_attribute a5$ = initExplicitAttribute(definition, 5);
	protected String a5;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// a5 holds no instance, so only the parent's references are checked.
		super.changeReferences(from, to);
	}

	public void setReference_designator(EAssembly_component_usage type, String value) throws SdaiException {
		a5 = set_string(value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// Null sets the three strings and a5 to null and runs both references, a3 and a4, through
		// unset_instance.
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			a3 = unset_instance(a3);
			a4 = unset_instance(a4);
			a5 = null;
			return;
		}
		a0 = entityValues.entityValues[1].getString(0);
		a1 = entityValues.entityValues[1].getString(1);
		a2 = entityValues.entityValues[1].getString(2);
		a3 = entityValues.entityValues[1].getInstance(3, this, a3$);
		a4 = entityValues.entityValues[1].getInstance(4, this, a4$);
		// The own attribute comes from partial value 0 while every inherited one comes from 1.
		a5 = entityValues.entityValues[0].getString(0);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[1].setString(0, a0);
		entityValues.entityValues[1].setString(1, a1);
		entityValues.entityValues[1].setString(2, a2);
		entityValues.entityValues[1].setInstance(3, a3);
		entityValues.entityValues[1].setInstance(4, a4);
		// Written to the same slot setAll reads, keeping a load followed by a save stable.
		entityValues.entityValues[0].setString(0, a5);
	}
}

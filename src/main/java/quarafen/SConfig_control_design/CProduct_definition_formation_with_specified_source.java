/*
 * Extends the product definition formation with a make-or-buy string, kept in slot 0 of the second
 * partition of a ComplexEntityValue. The inherited id, description and product reference stay in
 * slots 0 to 2 of the first partition.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * product_definition_formation_with_specified_source, a subtype of product_definition_formation: make_or_buy.
 */
public class CProduct_definition_formation_with_specified_source extends CProduct_definition_formation implements EProduct_definition_formation_with_specified_source {

	/**
	 * Its own definition, separate from the superclass's, and the one getInstanceType reports.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CProduct_definition_formation_with_specified_source.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected String a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * The new field is a string, so only the inherited reference needs redirecting, which the
	 * superclass does.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	public void setMake_or_buy(EProduct_definition_formation_with_specified_source type, String value) throws SdaiException {
		a3 = set_string(value);
	}

	/**
	 * Repeats the superclass's reads instead of calling it, so any change to the inherited slot
	 * layout must be made here too.
	 */
	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = null;
			return;
		}
		a0 = entityValues.entityValues[0].getString(0);
		a1 = entityValues.entityValues[0].getString(1);
		a2 = entityValues.entityValues[0].getInstance(2, this, a2$);
		a3 = entityValues.entityValues[1].getString(0);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString(0, a0);
		entityValues.entityValues[0].setString(1, a1);
		entityValues.entityValues[0].setInstance(2, a2);
		entityValues.entityValues[1].setString(0, a3);
	}
}

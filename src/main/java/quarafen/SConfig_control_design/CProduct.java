/*
 * Holds a product's id, name and description strings and an aggregate of frame-of-reference
 * entities, all in slots 0 to 3 of the first partition of a ComplexEntityValue. The setters change
 * one field each, while setAll and getAll move all four at once. changeReferences walks the
 * aggregate when an instance is replaced.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * product: id, name, description, frame_of_reference.
 */
public class CProduct extends CEntity implements EProduct {

	/**
	 * Declared before the four descriptors, since static initializers run top to bottom and each
	 * descriptor is built from it.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CProduct.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected String a0;
	protected String a1;
	protected String a2;
	protected AEntity a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Only a3 can hold entity references; the three strings need no update.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		changeReferencesAggregate(a3, from, to);
	}

	public void setId(EProduct type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void setName(EProduct type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void setDescription(EProduct type, String value) throws SdaiException {
		a2 = set_string(value);
	}

	public void setFrame_of_reference(EProduct type, AEntity value) throws SdaiException {
		a3 = value;
	}

	/**
	 * Null input sets every field to null, including the aggregate. Otherwise slots 0 to 3 are
	 * read in the order of the descriptors a0$ to a3$.
	 */
	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			a3 = null;
			return;
		}
		a0 = entityValues.entityValues[0].getString(0);
		a1 = entityValues.entityValues[0].getString(1);
		a2 = entityValues.entityValues[0].getString(2);
		a3 = (AEntity) entityValues.entityValues[0].getInstanceAggregate(3, a3$, this);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString(0, a0);
		entityValues.entityValues[0].setString(1, a1);
		entityValues.entityValues[0].setString(2, a2);
		entityValues.entityValues[0].setInstanceAggregate(3, a3);
	}
}

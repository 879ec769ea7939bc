/*
 * Relates two product definitions, a relating one and a related one, and labels the link with id,
 * name and description strings. All five values sit in slots 0 to 4 of the first partition of a
 * ComplexEntityValue, strings first and the two references last. The static attribute methods
 * expose the descriptors for the two references, the same ones setAll passes when reading them.
 * changeReferences redirects either reference when an instance is replaced.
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

/**
 * product_definition_relationship: id, name, description, relating_product_definition, related_product_definition.
 */
public class CProduct_definition_relationship extends CEntity implements EProduct_definition_relationship {

	/**
	 * Declared before the five descriptors that are built from it, since static fields initialize
	 * in order.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CProduct_definition_relationship.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	protected String a0;
	protected String a1;
	protected String a2;
	protected Object a3;
	protected Object a4;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Both fields are tested by identity; if one product definition is both relating and related,
	 * a single call redirects both.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		if (a3 == from) a3 = to;
		if (a4 == from) a4 = to;
	}

	public void setId(EProduct_definition_relationship type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void setName(EProduct_definition_relationship type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void setDescription(EProduct_definition_relationship type, String value) throws SdaiException {
		a2 = set_string(value);
	}

	/**
	 * Returns a3$, the descriptor paired with slot 3 of the first partition.
	 */
	public static EAttribute attributeRelating_product_definition(EProduct_definition_relationship type) throws SdaiException {
		return a3$;
	}

	public void setRelating_product_definition(EProduct_definition_relationship type, EProduct_definition value) throws SdaiException {
		a3 = set_instance(a3, value);
	}

	public static EAttribute attributeRelated_product_definition(EProduct_definition_relationship type) throws SdaiException {
		return a4$;
	}

	public void setRelated_product_definition(EProduct_definition_relationship type, EProduct_definition value) throws SdaiException {
		a4 = set_instance(a4, value);
	}

	/**
	 * Null input clears the three strings and releases both references via unset_instance.
	 * Otherwise each getInstance call gets this and its own slot's descriptor, so slot 4 pairs
	 * with a4$.
	 */
	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			a3 = unset_instance(a3);
			a4 = unset_instance(a4);
			return;
		}
		a0 = entityValues.entityValues[0].getString(0);
		a1 = entityValues.entityValues[0].getString(1);
		a2 = entityValues.entityValues[0].getString(2);
		a3 = entityValues.entityValues[0].getInstance(3, this, a3$);
		a4 = entityValues.entityValues[0].getInstance(4, this, a4$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString(0, a0);
		entityValues.entityValues[0].setString(1, a1);
		entityValues.entityValues[0].setString(2, a2);
		entityValues.entityValues[0].setInstance(3, a3);
		entityValues.entityValues[0].setInstance(4, a4);
	}
}

/*
 * Holds a representation_context with two strings, context_identifier in a0 and context_type in
 * a1, plus a derived inverse attribute. The inverse has no field: its lambda collects, as a bag
 * through usedIn, every representation whose context_of_items refers to this instance, then turns
 * that bag into a set. changeReferences is empty because neither stored field holds an instance,
 * and setAll and getAll move the two strings through positions 0 and 1 of partial value 0.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * representation_context: context_identifier, context_type.
 */
public class CRepresentation_context extends CEntity implements ERepresentation_context {

	public static final CEntity_definition definition = initEntityDefinition(CRepresentation_context.class, SConfig_control_design.ss);
	/** INVERSE representations_in_context : SET [1:?] OF representation FOR context_of_items. */
	protected static final CDerived_attribute representations_in_context$ = initDerivedAttribute(definition, "representations_in_context",
		(context, self) -> Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(self,
			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.REPRESENTATION.CONTEXT_OF_ITEMS", "CONFIG_CONTROL_DESIGN"))));
	/**
	 * Explicit attributes are numbered 0 and 1 in this entity's own order; the derived attribute
	 * above is registered by name instead and has no backing field.
	 */
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a0;
	protected String a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
	}

	/**
	 * Exposes the derived inverse's descriptor; this class has no field or getter that holds the
	 * resulting set itself.
	 */
	public static EAttribute attributeRepresentations_in_context(ERepresentation_context type) throws SdaiException {
		return representations_in_context$;
	}

	public void setContext_identifier(ERepresentation_context type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void setContext_type(ERepresentation_context type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	/**
	 * Given null, both strings are cleared and nothing is read; otherwise each is taken by
	 * position from partial value 0.
	 */
	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			return;
		}
		a0 = entityValues.entityValues[0].getString(0);
		a1 = entityValues.entityValues[0].getString(1);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString(0, a0);
		entityValues.entityValues[0].setString(1, a1);
	}
}

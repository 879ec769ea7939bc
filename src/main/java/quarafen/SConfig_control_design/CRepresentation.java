/*
 * Holds a representation: a name string in a0, an aggregate of representation items in a1 and a
 * reference to its context in a2. The items aggregate exists only after createItems or setAll has
 * filled it, and getItems throws SdaiException 430 while a1 is still null. changeReferences
 * redirects a replaced instance both inside the aggregate and in the context field. setAll and
 * getAll move the three values through positions 0 to 2 of partial value 0.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * representation: name, items, context_of_items.
 */
public class CRepresentation extends CEntity implements ERepresentation {

	public static final CEntity_definition definition = initEntityDefinition(CRepresentation.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected String a0;
	protected ARepresentation_item a1;
	protected Object a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		changeReferencesAggregate(a1, from, to);
		if (a2 == from) a2 = to;
	}

	public void setName(ERepresentation type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public static EAttribute attributeItems(ERepresentation type) throws SdaiException {
		return a1$;
	}

	public ARepresentation_item getItems(ERepresentation type) throws SdaiException {
		// An unset aggregate is reported as an exception rather than returned as null, so callers
		// must create the items first or handle code 430.
		if (a1 == null) throw new SdaiException(430);
		return a1;
	}

	public ARepresentation_item createItems(ERepresentation type) throws SdaiException {
		// The current a1 is handed to create_aggregate_class along with its descriptor and element
		// class; the result is cast, stored in a1 and then returned, so later getItems calls see
		// the same aggregate.
		a1 = (ARepresentation_item) create_aggregate_class(a1, a1$, ARepresentation_item.class, 0);
		return a1;
	}

	public void setContext_of_items(ERepresentation type, ERepresentation_context value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			// The aggregate's elements are unset before the field is dropped, but only when a1 is
			// a CAggregate; a null a1 fails the instanceof test and skips the call.
			if (a1 instanceof CAggregate) a1.unsetAll();
			a1 = null;
			a2 = unset_instance(a2);
			return;
		}
		a0 = entityValues.entityValues[0].getString(0);
		a1 = (ARepresentation_item) entityValues.entityValues[0].getInstanceAggregate(1, a1$, this);
		a2 = entityValues.entityValues[0].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString(0, a0);
		entityValues.entityValues[0].setInstanceAggregate(1, a1);
		entityValues.entityValues[0].setInstance(2, a2);
	}
}

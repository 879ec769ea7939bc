/*
 * Holds a representation_relationship: name and description strings in a0 and a1 and the two
 * related representations in a2 and a3. Strings go through set_string and the representations
 * through set_instance, and only a2 and a3 take part in changeReferences and unset_instance.
 * setAll and getAll map the four fields, in declaration order, to positions 0 to 3 of partial
 * value 0.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * representation_relationship: name, description, rep_1, rep_2.
 */
public class CRepresentation_relationship extends CEntity implements ERepresentation_relationship {

	public static final CEntity_definition definition = initEntityDefinition(CRepresentation_relationship.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected String a0;
	protected String a1;
	protected Object a2;
	protected Object a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// The two checks are independent, so a relationship from a representation to itself has
		// both ends redirected in one call.
		if (a2 == from) a2 = to;
		if (a3 == from) a3 = to;
	}

	public void setName(ERepresentation_relationship type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	public void setDescription(ERepresentation_relationship type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public void setRep_1(ERepresentation_relationship type, ERepresentation value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public void setRep_2(ERepresentation_relationship type, ERepresentation value) throws SdaiException {
		a3 = set_instance(a3, value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			// The strings are simply nulled, while the two references are passed to
			// unset_instance, matching the set_instance calls used to assign them.
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = unset_instance(a3);
			return;
		}
		a0 = entityValues.entityValues[0].getString(0);
		a1 = entityValues.entityValues[0].getString(1);
		// rep_1 is at position 2 and rep_2 at position 3; swapping the indexes here or in getAll
		// would reverse the relationship's direction.
		a2 = entityValues.entityValues[0].getInstance(2, this, a2$);
		a3 = entityValues.entityValues[0].getInstance(3, this, a3$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setString(0, a0);
		entityValues.entityValues[0].setString(1, a1);
		entityValues.entityValues[0].setInstance(2, a2);
		entityValues.entityValues[0].setInstance(3, a3);
	}
}

/*
 * Stores the units aggregate of a representation context with the two inherited strings. It copies
 * them between fields and a ComplexEntityValue: the strings at positions 0 and 1 of slot 1, and
 * the units at position 0 of slot 0. changeReferences extends the parent's rewrite to the members
 * of that aggregate.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * global_unit_assigned_context, a subtype of representation_context: units.
 */
public class CGlobal_unit_assigned_context extends CRepresentation_context implements EGlobal_unit_assigned_context {

	public static final CEntity_definition definition = initEntityDefinition(CGlobal_unit_assigned_context.class, SConfig_control_design.ss);
	/**
	 * Descriptor for explicit attribute 2, passed to getInstanceAggregate so the aggregate is
	 * typed as this attribute.
	 */
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected AEntity a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Members of the units aggregate that are identical to from are replaced, after the
		// inherited fields.
		changeReferencesAggregate(a2, from, to);
	}

	/**
	 * The type argument is not read; the aggregate reference is kept as passed.
	 */
	public void setUnits(EGlobal_unit_assigned_context type, AEntity value) throws SdaiException {
		a2 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// With no values, the strings and the aggregate are simply dropped to null.
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			return;
		}
		a0 = entityValues.entityValues[1].getString(0);
		a1 = entityValues.entityValues[1].getString(1);
		// Built for this instance and cast to AEntity, matching the field type.
		a2 = (AEntity) entityValues.entityValues[0].getInstanceAggregate(0, a2$, this);
	}

	/**
	 * Writes back to the same positions that setAll reads, so a round trip keeps each value in
	 * place.
	 */
	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[1].setString(0, a0);
		entityValues.entityValues[1].setString(1, a1);
		entityValues.entityValues[0].setInstanceAggregate(0, a2);
	}
}

/*
 * Stores a poly loop's polygon as an entity aggregate alongside the inherited a0 string, and moves
 * both to and from a ComplexEntityValue.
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
 * poly_loop, a subtype of loop and geometric_representation_item: polygon.
 */
public class CPoly_loop extends CLoop implements EPoly_loop {

	public static final CEntity_definition definition = initEntityDefinition(CPoly_loop.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected AEntity a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * The aggregate goes through changeReferencesAggregate rather than an identity test like
	 * single-reference fields, because a1 is a collection.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		changeReferencesAggregate(a1, from, to);
	}

	/**
	 * Keeps the caller's aggregate reference as is, so changes the caller later makes to that
	 * object are seen here.
	 */
	public void setPolygon(EPoly_loop type, AEntity value) throws SdaiException {
		a1 = value;
	}

	/**
	 * A null argument clears both fields; otherwise the string comes from partition 3, and the
	 * aggregate from slot 0 of partition 2, cast to AEntity.
	 */
	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			return;
		}
		a0 = entityValues.entityValues[3].getString(0);
		a1 = (AEntity) entityValues.entityValues[2].getInstanceAggregate(0, a1$, this);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[3].setString(0, a0);
		entityValues.entityValues[2].setInstanceAggregate(0, a1);
	}
}

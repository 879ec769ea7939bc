/*
 * Holds a connected edge set as the string a0 plus one entity aggregate, a1, moved to and from a
 * complex value by setAll and getAll. setCes_edges stores the aggregate as given, without the
 * set_instance step used for single references. When references are replaced, changeReferences
 * passes the aggregate to changeReferencesAggregate after the superclass has run.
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
 * connected_edge_set, a subtype of topological_representation_item: ces_edges.
 */
public class CConnected_edge_set extends CTopological_representation_item implements EConnected_edge_set {

	public static final CEntity_definition definition = initEntityDefinition(CConnected_edge_set.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected AEntity a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		changeReferencesAggregate(a1, from, to);
	}

	public void setCes_edges(EConnected_edge_set type, AEntity value) throws SdaiException {
		// The type argument is not read; the aggregate is kept as the caller passed it.
		a1 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			// On null the aggregate is just dropped, with no unset call, unlike single references
			// in other classes.
			a1 = null;
			return;
		}
		a0 = entityValues.entityValues[1].getString(0);
		// Slot 1 holds the string and slot 0 the edges; the cast assumes getInstanceAggregate
		// returns an AEntity.
		a1 = (AEntity) entityValues.entityValues[0].getInstanceAggregate(0, a1$, this);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[1].setString(0, a0);
		entityValues.entityValues[0].setInstanceAggregate(0, a1);
	}
}

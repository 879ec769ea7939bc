/*
 * Extends the edge mapping with a curve reference and a same_sense Value, and re-lays the partial
 * indices for the larger complex value. Partial 0 holds the vertices, partial 1 the curve and
 * sense, and partial 3 the name, which was partial 1 in the edge mapping. setAll and getAll
 * override the inherited pair so every slot is read and written at its new position.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * edge_curve, a subtype of edge and geometric_representation_item: edge_geometry, same_sense.
 */
public class CEdge_curve extends CEdge implements EEdge_curve {

	public static final CEntity_definition definition = initEntityDefinition(CEdge_curve.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	protected Object a3;
	protected Object a4;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Only the curve is redirected here; a4 holds a Value set directly and is not compared.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		if (a3 == from) a3 = to;
	}

	public void setEdge_geometry(EEdge_curve type, ECurve value) throws SdaiException {
		a3 = set_instance(a3, value);
	}

	public void setSame_sense(EEdge_curve type, Value value) throws SdaiException {
		a4 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = unset_instance(a2);
			a3 = unset_instance(a3);
			// same_sense is just nulled, while the three references go through unset_instance.
			a4 = null;
			return;
		}
		// With partials edge, edge_curve, geometric_representation_item, representation_item,
		// topological_representation_item, the name lands at index 3.
		a0 = entityValues.entityValues[3].getString(0);
		a1 = entityValues.entityValues[0].getInstance(0, this, a1$);
		a2 = entityValues.entityValues[0].getInstance(1, this, a2$);
		a3 = entityValues.entityValues[1].getInstance(0, this, a3$);
		a4 = entityValues.entityValues[1].getInstance(1, this, a4$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[3].setString(0, a0);
		entityValues.entityValues[0].setInstance(0, a1);
		entityValues.entityValues[0].setInstance(1, a2);
		entityValues.entityValues[1].setInstance(0, a3);
		entityValues.entityValues[1].setInstance(1, a4);
	}
}

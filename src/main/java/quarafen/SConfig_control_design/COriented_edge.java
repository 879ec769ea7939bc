/*
 * Maps an oriented edge entity onto Java fields and derives its end vertices from the edge it
 * refers to. Both derived attributes, edge_start and edge_end, go through booleanChoose, which
 * reads the referenced edge_element and picks one of its two vertex attributes according to the
 * orientation value. setAll and getAll move the fields to and from a ComplexEntityValue using the
 * same slot layout: slot 0 holds the two inherited instances, slot 1 holds this entity's
 * edge_element and orientation, and slot 2 holds the inherited string, so the two methods must be
 * changed together.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * oriented_edge, a subtype of edge: edge_element, orientation.
 */
public class COriented_edge extends CEdge implements EOriented_edge {

	/**
	 * Declared before the attribute handles because Java runs static initialisers in textual
	 * order, and every handle below is built from this definition.
	 */
	public static final CEntity_definition definition = initEntityDefinition(COriented_edge.class, SConfig_control_design.ss);
	/** edge_start : vertex := boolean_choose(SELF.orientation, SELF.edge_element.edge_start, SELF.edge_element.edge_end). */
	protected static final CDerived_attribute edge_start$ = initDerivedAttribute(definition, "edge_start",
		(context, self) -> booleanChoose(context, self, "edge_start", "edge_end"));
	/** edge_end : vertex := boolean_choose(SELF.orientation, SELF.edge_element.edge_end, SELF.edge_element.edge_start). */
	protected static final CDerived_attribute edge_end$ = initDerivedAttribute(definition, "edge_end",
		(context, self) -> booleanChoose(context, self, "edge_end", "edge_start"));
	/**
	 * Handles for this entity's own explicit attributes; setAll passes them to getInstance
	 * alongside the slot index.
	 */
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	protected Object a3;
	protected Object a4;

	/** The first vertex of the edge element when the orientation is TRUE, else the second. */
	private static Value booleanChoose(SdaiContext context, Value self, String first, String second) throws SdaiException {
		// The edge_element lookup runs before the orientation lookup. If getLogical returns 2 with
		// first set to "edge_start", the result is the element's edge_start; any other value, such
		// as 1, yields its edge_end.
		return self.getAttribute("edge_element", context).getAttribute(
			self.getAttribute("orientation", context).getLogical() == 2 ? first : second, context);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Only a3 is redirected, because a4 is stored by setOrientation as a plain Value without
		// set_instance.
		if (a3 == from) a3 = to;
	}

	public void setEdge_element(EOriented_edge type, EEdge value) throws SdaiException {
		a3 = set_instance(a3, value);
	}

	public void setOrientation(EOriented_edge type, Value value) throws SdaiException {
		a4 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// With no values to load, fields filled through set_instance are cleared with
		// unset_instance and the others are simply nulled.
		if (entityValues == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = unset_instance(a2);
			a3 = unset_instance(a3);
			a4 = null;
			return;
		}
		// Slot 2 holds the string and slot 0 the two inherited instances, while slot 1 carries
		// edge_element at index 0 and orientation at index 1.
		a0 = entityValues.entityValues[2].getString(0);
		a1 = entityValues.entityValues[0].getInstance(0, this, a1$);
		a2 = entityValues.entityValues[0].getInstance(1, this, a2$);
		a3 = entityValues.entityValues[1].getInstance(0, this, a3$);
		a4 = entityValues.entityValues[1].getInstance(1, this, a4$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[2].setString(0, a0);
		entityValues.entityValues[0].setInstance(0, a1);
		entityValues.entityValues[0].setInstance(1, a2);
		entityValues.entityValues[1].setInstance(0, a3);
		entityValues.entityValues[1].setInstance(1, a4);
	}
}

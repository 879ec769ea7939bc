/*
 * Maps an oriented path onto Java fields and derives edge_list by passing the orientation and the
 * referenced path's edge_list to FConditional_reverse. Unlike the other oriented entities in this
 * package, the class also exposes static accessors for its attribute handles. The slot layout
 * differs as well: slot 0 holds path_element and orientation, slot 1 holds the inherited edge_list
 * aggregate, and slot 2 holds the string, and setAll and getAll must agree on it.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * oriented_path, a subtype of path: path_element, orientation.
 */
public class COriented_path extends CPath implements EOriented_path {

	public static final CEntity_definition definition = initEntityDefinition(COriented_path.class, SConfig_control_design.ss);
	/** edge_list : LIST [1:?] OF UNIQUE oriented_edge := conditional_reverse(SELF.orientation, SELF.path_element.edge_list). */
	protected static final CDerived_attribute edge_list$ = initDerivedAttribute(definition, "edge_list",
		(context, self) -> new FConditional_reverse().run(context, self.getAttribute("orientation", context),
			self.getAttribute("path_element", context).getAttribute("edge_list", context)));
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected Object a2;
	protected Object a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Only path_element holds an instance; the aggregate inherited from CPath is redirected by
		// the superclass call.
		if (a2 == from) a2 = to;
	}

	/**
	 * Returns the static handle, so the result is the same for every instance, and the type
	 * argument is not read.
	 */
	public static EAttribute attributePath_element(EOriented_path type) throws SdaiException {
		return a2$;
	}

	public void setPath_element(EOriented_path type, EPath value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public static EAttribute attributeOrientation(EOriented_path type) throws SdaiException {
		return a3$;
	}

	public void setOrientation(EOriented_path type, Value value) throws SdaiException {
		a3 = value;
	}

	/**
	 * A null argument resets every field: the reference goes through unset_instance, and the
	 * string, list and orientation become null.
	 */
	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = null;
			return;
		}
		// This entity's own pair is in slot 0 and the inherited aggregate in slot 1, the reverse
		// of the oriented face.
		a0 = entityValues.entityValues[2].getString(0);
		a1 = (AEntity) entityValues.entityValues[1].getInstanceAggregate(0, a1$, this);
		a2 = entityValues.entityValues[0].getInstance(0, this, a2$);
		a3 = entityValues.entityValues[0].getInstance(1, this, a3$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[2].setString(0, a0);
		entityValues.entityValues[1].setInstanceAggregate(0, a1);
		entityValues.entityValues[0].setInstance(0, a2);
		entityValues.entityValues[0].setInstance(1, a3);
	}
}

/*
 * Maps an oriented face entity onto Java fields and derives its bounds by passing the orientation
 * and the referenced face's bounds to FConditional_reverse. setAll and getAll share one slot
 * layout: slot 0 holds the inherited bounds aggregate, slot 1 holds face_element and orientation,
 * and slot 2 holds the inherited string. changeReferences runs the superclass's redirection first
 * and then redirects face_element.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * oriented_face, a subtype of face: face_element, orientation.
 */
public class COriented_face extends CFace implements EOriented_face {

	public static final CEntity_definition definition = initEntityDefinition(COriented_face.class, SConfig_control_design.ss);
	/** bounds : SET [1:?] OF face_bound := conditional_reverse(SELF.orientation, SELF.face_element.bounds). */
	protected static final CDerived_attribute bounds$ = initDerivedAttribute(definition, "bounds",
		(context, self) -> new FConditional_reverse().run(context, self.getAttribute("orientation", context),
			self.getAttribute("face_element", context).getAttribute("bounds", context)));
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected Object a2;
	protected Object a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Only face_element is a candidate for redirection, because orientation is assigned
		// directly as a Value.
		if (a2 == from) a2 = to;
	}

	public void setFace_element(EOriented_face type, EFace value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public void setOrientation(EOriented_face type, Value value) throws SdaiException {
		a3 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// Clears state when no values are supplied: the instance reference goes through
		// unset_instance, while the string, aggregate and orientation are simply nulled.
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = null;
			return;
		}
		a0 = entityValues.entityValues[2].getString(0);
		// The inherited aggregate is read with getInstanceAggregate and cast to AEntity, whereas
		// the single references use getInstance.
		a1 = (AEntity) entityValues.entityValues[0].getInstanceAggregate(0, a1$, this);
		a2 = entityValues.entityValues[1].getInstance(0, this, a2$);
		a3 = entityValues.entityValues[1].getInstance(1, this, a3$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[2].setString(0, a0);
		entityValues.entityValues[0].setInstanceAggregate(0, a1);
		entityValues.entityValues[1].setInstance(0, a2);
		entityValues.entityValues[1].setInstance(1, a3);
	}
}

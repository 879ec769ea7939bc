/*
 * Stores the one own attribute of a rectangular_composite_surface, segments, in a1, next to the
 * name field a0 that comes from a supertype. setSegments keeps the passed Value as it is. setAll
 * fills both fields from a ComplexEntityValue, or clears them when given null, and getAll writes
 * them back to the same slots, so the two methods must stay in step.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * rectangular_composite_surface, a subtype of bounded_surface: segments.
 */
public class CRectangular_composite_surface extends CBounded_surface implements ERectangular_composite_surface {

	public static final CEntity_definition definition = initEntityDefinition(CRectangular_composite_surface.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	public static EAttribute attributeSegments(ERectangular_composite_surface type) throws SdaiException {
		return a1$;
	}

	/**
	 * Assigns the Value directly rather than through set_instance; changeReferences in this class
	 * leaves a1 alone and only delegates to the supertype.
	 */
	public void setSegments(ERectangular_composite_surface type, Value value) throws SdaiException {
		a1 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			return;
		}
		// a0 is not declared here, so it is inherited; it is read from partial value 3, while
		// segments comes from position 0 of partial value 2, and getAll below writes to these same
		// indexes.
		a0 = entityValues.entityValues[3].getString(0);
		a1 = entityValues.entityValues[2].getInstance(0, this, a1$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[3].setString(0, a0);
		entityValues.entityValues[2].setInstance(0, a1);
	}
}

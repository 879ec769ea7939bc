/*
 * Adds a segments aggregate and a Value-typed self-intersect attribute to an inherited string.
 * setAll and getAll keep the string at slot 4 and both new fields in slot 1: the aggregate at
 * position 0 and the value at position 1. changeReferences chains to the superclass and then
 * replaces matches inside the segments aggregate; the Value field is not swapped. A static lookup
 * exposes the segments descriptor.
 */
package quarafen.SConfig_control_design;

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
 * composite_curve, a subtype of bounded_curve: segments, self_intersect.
 */
public class CComposite_curve extends CBounded_curve implements EComposite_curve {

	public static final CEntity_definition definition = initEntityDefinition(CComposite_curve.class, SConfig_control_design.ss);
	/**
	 * Both descriptors read definition, so they must stay below it; static fields initialize top
	 * to bottom.
	 */
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected AEntity a1;
	protected Object a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		changeReferencesAggregate(a1, from, to);
	}

	/**
	 * Returns the descriptor itself, not a value, so callers can name the segments attribute
	 * without an instance.
	 */
	public static EAttribute attributeSegments(EComposite_curve type) throws SdaiException {
		return a1$;
	}

	public void setSegments(EComposite_curve type, AEntity value) throws SdaiException {
		a1 = value;
	}

	public void setSelf_intersect(EComposite_curve type, Value value) throws SdaiException {
		a2 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			return;
		}
		a0 = entityValues.entityValues[4].getString(0);
		// The overrides in CComposite_curve_on_surface (string 5, aggregate 1) and CBoundary_curve
		// (string 6, aggregate 2) repeat these reads with their own slots, so each class fixes its
		// own layout.
		a1 = (AEntity) entityValues.entityValues[1].getInstanceAggregate(0, a1$, this);
		a2 = entityValues.entityValues[1].getInstance(1, this, a2$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[4].setString(0, a0);
		entityValues.entityValues[1].setInstanceAggregate(0, a1);
		entityValues.entityValues[1].setInstance(1, a2);
	}
}

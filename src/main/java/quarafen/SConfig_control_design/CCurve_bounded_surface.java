/*
 * Models a surface bounded by curves with three fields of its own: a basis surface reference (a1),
 * an aggregate of boundaries (a2) and an implicit_outer value (a3). It also keeps the string a0.
 * setAll loads a0 from slot 3 and the three own fields from slot 1, at positions 0 to 2, and
 * getAll writes them back in the same layout. changeReferences updates a1 by identity and hands a2
 * to changeReferencesAggregate after the superclass has run. Static accessors expose the
 * descriptors of a1 and a2.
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
 * curve_bounded_surface, a subtype of bounded_surface: basis_surface, boundaries, implicit_outer.
 */
public class CCurve_bounded_surface extends CBounded_surface implements ECurve_bounded_surface {

	public static final CEntity_definition definition = initEntityDefinition(CCurve_bounded_surface.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected Object a1;
	protected AEntity a2;
	protected Object a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Superclass fields are handled first; the own reference and aggregate follow.
		super.changeReferences(from, to);
		if (a1 == from) a1 = to;
		changeReferencesAggregate(a2, from, to);
	}

	/**
	 * Returns a1$ whatever the argument, as attributeBoundaries does with a2$.
	 */
	public static EAttribute attributeBasis_surface(ECurve_bounded_surface type) throws SdaiException {
		return a1$;
	}

	public void setBasis_surface(ECurve_bounded_surface type, ESurface value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public static EAttribute attributeBoundaries(ECurve_bounded_surface type) throws SdaiException {
		return a2$;
	}

	public void setBoundaries(ECurve_bounded_surface type, AEntity value) throws SdaiException {
		// The aggregate is stored as given, with no set_instance step.
		a2 = value;
	}

	public void setImplicit_outer(ECurve_bounded_surface type, Value value) throws SdaiException {
		// The Value is kept as is, in a field typed Object.
		a3 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// Only a1 goes through unset_instance; the string, aggregate and value are nulled.
		if (entityValues == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = null;
			a3 = null;
			return;
		}
		a0 = entityValues.entityValues[3].getString(0);
		// Here the slot position is the attribute number minus one: a1$ (1) is read at position 0,
		// a2$ (2) at 1, and a3$ (3) at 2.
		a1 = entityValues.entityValues[1].getInstance(0, this, a1$);
		a2 = (AEntity) entityValues.entityValues[1].getInstanceAggregate(1, a2$, this);
		a3 = entityValues.entityValues[1].getInstance(2, this, a3$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[3].setString(0, a0);
		entityValues.entityValues[1].setInstance(0, a1);
		entityValues.entityValues[1].setInstanceAggregate(1, a2);
		entityValues.entityValues[1].setInstance(2, a3);
	}
}

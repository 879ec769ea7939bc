/*
 * Holds a rectangular_trimmed_surface: a reference to its basis surface in a1 and six further
 * attributes in a2 through a7, next to the inherited name in a0. The basis surface goes through
 * set_instance and unset_instance and is the one own field that changeReferences redirects; the
 * other six setters store the passed Value directly. setAll and getAll copy all eight fields
 * between the object and a ComplexEntityValue, with the name in partial value 3 and the own
 * attributes at positions 0 to 6 of partial value 2.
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
 * rectangular_trimmed_surface, a subtype of bounded_surface: basis_surface, u1, u2, v1, v2, usense, vsense.
 */
public class CRectangular_trimmed_surface extends CBounded_surface implements ERectangular_trimmed_surface {

	public static final CEntity_definition definition = initEntityDefinition(CRectangular_trimmed_surface.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	protected static final CExplicit_attribute a5$ = initExplicitAttribute(definition, 5);
	protected static final CExplicit_attribute a6$ = initExplicitAttribute(definition, 6);
	protected static final CExplicit_attribute a7$ = initExplicitAttribute(definition, 7);
	protected Object a1;
	protected Object a2;
	protected Object a3;
	protected Object a4;
	protected Object a5;
	protected Object a6;
	protected Object a7;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Runs the supertype's redirection first, then swaps the basis surface only when it is the
		// identical instance being replaced (== rather than equals); a2 to a7 are never touched
		// here.
		if (a1 == from) a1 = to;
	}

	public static EAttribute attributeBasis_surface(ERectangular_trimmed_surface type) throws SdaiException {
		return a1$;
	}

	/**
	 * set_instance receives the old value as well as the new one, so replacing the basis surface
	 * goes through the runtime helper rather than a bare assignment.
	 */
	public void setBasis_surface(ERectangular_trimmed_surface type, ESurface value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	/**
	 * u1, u2, v1, v2, usense and vsense each keep the Value object exactly as passed, with no
	 * check or conversion in their setters.
	 */
	public void setU1(ERectangular_trimmed_surface type, Value value) throws SdaiException {
		a2 = value;
	}

	public void setU2(ERectangular_trimmed_surface type, Value value) throws SdaiException {
		a3 = value;
	}

	public void setV1(ERectangular_trimmed_surface type, Value value) throws SdaiException {
		a4 = value;
	}

	public void setV2(ERectangular_trimmed_surface type, Value value) throws SdaiException {
		a5 = value;
	}

	public void setUsense(ERectangular_trimmed_surface type, Value value) throws SdaiException {
		a6 = value;
	}

	public void setVsense(ERectangular_trimmed_surface type, Value value) throws SdaiException {
		a7 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			// Only a1 is released with unset_instance, matching the one field set through
			// set_instance; the other six are simply nulled.
			a1 = unset_instance(a1);
			a2 = null;
			a3 = null;
			a4 = null;
			a5 = null;
			a6 = null;
			a7 = null;
			return;
		}
		a0 = entityValues.entityValues[3].getString(0);
		a1 = entityValues.entityValues[2].getInstance(0, this, a1$);
		// Position n in partial value 2 feeds field a(n+1) with descriptor a(n+1)$, so position 3
		// fills a4 with v1; getAll writes the same positions, and reordering one side alone would
		// scramble a round trip.
		a2 = entityValues.entityValues[2].getInstance(1, this, a2$);
		a3 = entityValues.entityValues[2].getInstance(2, this, a3$);
		a4 = entityValues.entityValues[2].getInstance(3, this, a4$);
		a5 = entityValues.entityValues[2].getInstance(4, this, a5$);
		a6 = entityValues.entityValues[2].getInstance(5, this, a6$);
		a7 = entityValues.entityValues[2].getInstance(6, this, a7$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[3].setString(0, a0);
		entityValues.entityValues[2].setInstance(0, a1);
		entityValues.entityValues[2].setInstance(1, a2);
		entityValues.entityValues[2].setInstance(2, a3);
		entityValues.entityValues[2].setInstance(3, a4);
		entityValues.entityValues[2].setInstance(4, a5);
		entityValues.entityValues[2].setInstance(5, a6);
		entityValues.entityValues[2].setInstance(6, a7);
	}
}

/*
 * Holds the seven explicit b_spline_surface attributes and defines two derived ones, u_upper and
 * v_upper, as lambdas. Each lambda fetches control_points_list by name through getAttribute with
 * the context passed in and does its arithmetic with fresh INTEGER Values. Explicit fields a1 to
 * a7 map to positions 0 to 6 of partial value 0. The inherited a0 lives in partial value 3. setAll
 * and getAll move the fields in that layout, and changeReferences delegates entirely to the
 * parent.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * b_spline_surface, a subtype of bounded_surface: u_degree, v_degree, control_points_list, surface_form, u_closed, v_closed, self_intersect.
 */
public class CB_spline_surface extends CBounded_surface implements EB_spline_surface {

	public static final CEntity_definition definition = initEntityDefinition(CB_spline_surface.class, SConfig_control_design.ss);
	/** u_upper : INTEGER := SIZEOF(control_points_list) - 1. */
	protected static final CDerived_attribute u_upper$ = initDerivedAttribute(definition, "u_upper",
		(context, self) -> Value.alloc(ExpressTypes.INTEGER_TYPE).substractOrDifference(context,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(self.getAttribute("control_points_list", context)),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
	/** v_upper : INTEGER := SIZEOF(control_points_list[1]) - 1. */
	protected static final CDerived_attribute v_upper$ = initDerivedAttribute(definition, "v_upper",
		(context, self) -> Value.alloc(ExpressTypes.INTEGER_TYPE).substractOrDifference(context,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(self.getAttribute("control_points_list", context)
				.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null)),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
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
	protected String a4;
	protected Object a5;
	protected Object a6;
	/**
	 * Every own field but a4 is an Object, filled either directly from a setter's Value or by
	 * getInstance in setAll.
	 */
	protected Object a7;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	/**
	 * Returns the descriptor whose lambda computes u_upper. A list of 4 rows gives SIZEOF 4, and 4
	 * - 1 yields 3.
	 */
	public static EAttribute attributeU_upper(EB_spline_surface type) throws SdaiException {
		return u_upper$;
	}

	/**
	 * Returns the descriptor for v_upper, which indexes the list with 1 to take the first row
	 * only. If that row holds 6 points the result is 5; the lengths of the other rows do not enter
	 * it.
	 */
	public static EAttribute attributeV_upper(EB_spline_surface type) throws SdaiException {
		return v_upper$;
	}

	public void setU_degree(EB_spline_surface type, Value value) throws SdaiException {
		a1 = value;
	}

	public void setV_degree(EB_spline_surface type, Value value) throws SdaiException {
		a2 = value;
	}

	/**
	 * Stored as a plain Value in a3. The derived-attribute lambdas fetch the list with
	 * getAttribute("control_points_list", context) instead of reading this field.
	 */
	public void setControl_points_list(EB_spline_surface type, Value value) throws SdaiException {
		a3 = value;
	}

	/**
	 * surface_form is the only own attribute routed through set_string.
	 */
	public void setSurface_form(EB_spline_surface type, String value) throws SdaiException {
		a4 = set_string(value);
	}

	public void setU_closed(EB_spline_surface type, Value value) throws SdaiException {
		a5 = value;
	}

	public void setV_closed(EB_spline_surface type, Value value) throws SdaiException {
		a6 = value;
	}

	/**
	 * Static access to the self_intersect descriptor at index 7.
	 */
	public static EAttribute attributeSelf_intersect(EB_spline_surface type) throws SdaiException {
		return a7$;
	}

	public void setSelf_intersect(EB_spline_surface type, Value value) throws SdaiException {
		a7 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// Null sets all eight fields, inherited a0 included, to plain null.
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			a3 = null;
			a4 = null;
			a5 = null;
			a6 = null;
			a7 = null;
			return;
		}
		// The inherited name is read from partial value 3, unlike the seven own fields.
		a0 = entityValues.entityValues[3].getString(0);
		// Own field aN sits at position N - 1 of partial value 0; for example a4, surface_form, is
		// the string at position 3.
		a1 = entityValues.entityValues[0].getInstance(0, this, a1$);
		a2 = entityValues.entityValues[0].getInstance(1, this, a2$);
		a3 = entityValues.entityValues[0].getInstance(2, this, a3$);
		a4 = entityValues.entityValues[0].getString(3);
		a5 = entityValues.entityValues[0].getInstance(4, this, a5$);
		a6 = entityValues.entityValues[0].getInstance(5, this, a6$);
		a7 = entityValues.entityValues[0].getInstance(6, this, a7$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		// getAll mirrors setAll, so a0 goes back to partial value 3 and the rest to positions 0 to
		// 6 of partial value 0.
		entityValues.entityValues[3].setString(0, a0);
		entityValues.entityValues[0].setInstance(0, a1);
		entityValues.entityValues[0].setInstance(1, a2);
		entityValues.entityValues[0].setInstance(2, a3);
		entityValues.entityValues[0].setString(3, a4);
		entityValues.entityValues[0].setInstance(4, a5);
		entityValues.entityValues[0].setInstance(5, a6);
		entityValues.entityValues[0].setInstance(6, a7);
	}
}

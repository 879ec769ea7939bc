/*
 * Adds degree, control point list, curve form and two flags to bounded_curve. It maps them to
 * partial value 0 of a ComplexEntityValue, shifted by one position: field a1 is at position 0 and
 * a5 at 4. The inherited a0 is at position 0 of partial value 4. Setters that take a Value store
 * it directly, as does the aggregate setter. curve_form goes through set_string. changeReferences
 * runs the parent's version, then hands the control point aggregate to changeReferencesAggregate.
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
 * b_spline_curve, a subtype of bounded_curve: degree, control_points_list, curve_form, closed_curve, self_intersect.
 */
public class CB_spline_curve extends CBounded_curve implements EB_spline_curve {

	public static final CEntity_definition definition = initEntityDefinition(CB_spline_curve.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	protected static final CExplicit_attribute a5$ = initExplicitAttribute(definition, 5);
	protected Object a1;
	/**
	 * The only aggregate field, and so the only own field changeReferences passes on.
	 */
	protected AEntity a2;
	protected String a3;
	protected Object a4;
	protected Object a5;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// The degree, form and flag fields are not walked; only the parent's fields and the
		// aggregate are.
		changeReferencesAggregate(a2, from, to);
	}

	/**
	 * The Value is stored as given, without any type or range check.
	 */
	public void setDegree(EB_spline_curve type, Value value) throws SdaiException {
		a1 = value;
	}

	/**
	 * The caller's aggregate object itself becomes this field.
	 */
	public void setControl_points_list(EB_spline_curve type, AEntity value) throws SdaiException {
		a2 = value;
	}

	public void setCurve_form(EB_spline_curve type, String value) throws SdaiException {
		a3 = set_string(value);
	}

	public void setClosed_curve(EB_spline_curve type, Value value) throws SdaiException {
		a4 = value;
	}

	/**
	 * Static access to the self_intersect descriptor; no other own attribute of this class exposes
	 * one.
	 */
	public static EAttribute attributeSelf_intersect(EB_spline_curve type) throws SdaiException {
		return a5$;
	}

	public void setSelf_intersect(EB_spline_curve type, Value value) throws SdaiException {
		a5 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// Null sets all six fields to plain null, including the aggregate; nothing goes through
		// unset_instance here.
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			a3 = null;
			a4 = null;
			a5 = null;
			return;
		}
		// Position = field number - 1 for the own attributes, e.g. curve_form (a3) is read as a
		// string at position 2.
		a0 = entityValues.entityValues[4].getString(0);
		a1 = entityValues.entityValues[0].getInstance(0, this, a1$);
		// The aggregate read takes the descriptor and this owner; a result that is not an AEntity
		// throws ClassCastException.
		a2 = (AEntity) entityValues.entityValues[0].getInstanceAggregate(1, a2$, this);
		a3 = entityValues.entityValues[0].getString(2);
		a4 = entityValues.entityValues[0].getInstance(3, this, a4$);
		a5 = entityValues.entityValues[0].getInstance(4, this, a5$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		// Written back in the same layout, so a0 returns to partial value 4.
		entityValues.entityValues[4].setString(0, a0);
		entityValues.entityValues[0].setInstance(0, a1);
		entityValues.entityValues[0].setInstanceAggregate(1, a2);
		entityValues.entityValues[0].setString(2, a3);
		entityValues.entityValues[0].setInstance(3, a4);
		entityValues.entityValues[0].setInstance(4, a5);
	}
}

/*
 * Adds an explicit weights_data value and a derived weights attribute to the inherited B-spline
 * surface fields. The derived value is computed from weights_data and the inherited u_upper and
 * v_upper, not stored. setAll and getAll move a0 to a7 and the new a8 between the fields and a
 * ComplexEntityValue, over partitions 0, 3 and 4.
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
 * rational_b_spline_surface, a subtype of b_spline_surface: weights_data.
 */
public class CRational_b_spline_surface extends CB_spline_surface implements ERational_b_spline_surface {

	/**
	 * Must precede weights$ and a8$, which are built from it, because static initializers run in
	 * textual order. The lambda in weights$ is only stored at that point, not run.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CRational_b_spline_surface.class, SConfig_control_design.ss);
	/** weights : ARRAY [0:u_upper] OF ARRAY [0:v_upper] OF REAL := make_array_of_array(weights_data, 0, u_upper, 0, v_upper). */
	protected static final CDerived_attribute weights$ = initDerivedAttribute(definition, "weights",
		(context, self) -> new FMake_array_of_array().run(context, self.getAttribute("weights_data", context),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0), self.getAttribute(CB_spline_surface.attributeU_upper(null), context),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0), self.getAttribute(CB_spline_surface.attributeV_upper(null), context)));
	protected static final CExplicit_attribute a8$ = initExplicitAttribute(definition, 8);
	protected Object a8;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	/**
	 * Returns the derived descriptor. Its lambda looks up weights_data by name and both upper
	 * bounds by descriptor, and passes 0 as each lower bound. With u_upper 2 and v_upper 3, that
	 * gives bounds 0 to 2 and 0 to 3, so 3 rows of 4 weights.
	 */
	public static EAttribute attributeWeights(ERational_b_spline_surface type) throws SdaiException {
		return weights$;
	}

	/**
	 * a8 is typed Object, so it can hold this Value as well as what getInstance returns in setAll.
	 */
	public void setWeights_data(ERational_b_spline_surface type, Value value) throws SdaiException {
		a8 = value;
	}

	/**
	 * Null input clears all nine fields. Otherwise a0 comes from partition 4, a1 to a7 from slots
	 * 0 to 6 of partition 0 (with a4 read as a string), and a8 from slot 0 of partition 3.
	 */
	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			a3 = null;
			a4 = null;
			a5 = null;
			a6 = null;
			a7 = null;
			a8 = null;
			return;
		}
		a0 = entityValues.entityValues[4].getString(0);
		a1 = entityValues.entityValues[0].getInstance(0, this, a1$);
		a2 = entityValues.entityValues[0].getInstance(1, this, a2$);
		a3 = entityValues.entityValues[0].getInstance(2, this, a3$);
		a4 = entityValues.entityValues[0].getString(3);
		a5 = entityValues.entityValues[0].getInstance(4, this, a5$);
		a6 = entityValues.entityValues[0].getInstance(5, this, a6$);
		a7 = entityValues.entityValues[0].getInstance(6, this, a7$);
		a8 = entityValues.entityValues[3].getInstance(0, this, a8$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[4].setString(0, a0);
		entityValues.entityValues[0].setInstance(0, a1);
		entityValues.entityValues[0].setInstance(1, a2);
		entityValues.entityValues[0].setInstance(2, a3);
		entityValues.entityValues[0].setString(3, a4);
		entityValues.entityValues[0].setInstance(4, a5);
		entityValues.entityValues[0].setInstance(5, a6);
		entityValues.entityValues[0].setInstance(6, a7);
		entityValues.entityValues[3].setInstance(0, a8);
	}
}

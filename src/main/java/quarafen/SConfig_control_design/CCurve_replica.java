/*
 * Represents a copy of a curve through two references: the parent curve (a1) and a transformation
 * (a2). Either can be set through set_instance, or both can be loaded by setAll from slot 1 of a
 * complex value, while the string a0 comes from slot 3. getAll mirrors that layout.
 * changeReferences updates both references after the superclass.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * curve_replica, a subtype of curve: parent_curve, transformation.
 */
public class CCurve_replica extends CCurve implements ECurve_replica {

	public static final CEntity_definition definition = initEntityDefinition(CCurve_replica.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected Object a1;
	protected Object a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		if (a1 == from) a1 = to;
		if (a2 == from) a2 = to;
	}

	/**
	 * Returns the a1$ descriptor on every call; no accessor is declared here for a2.
	 */
	public static EAttribute attributeParent_curve(ECurve_replica type) throws SdaiException {
		return a1$;
	}

	public void setParent_curve(ECurve_replica type, ECurve value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public void setTransformation(ECurve_replica type, EEntity value) throws SdaiException {
		// Accepts any EEntity, since the parameter is not narrowed to a specific type.
		a2 = set_instance(a2, value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			// Both references are unset with their old values; the string is just nulled.
			a1 = unset_instance(a1);
			a2 = unset_instance(a2);
			return;
		}
		a0 = entityValues.entityValues[3].getString(0);
		// Own attributes come from slot 1 here, whereas CConic, another curve subtype, reads its
		// own attribute from slot 0. Indices should not be copied between subtypes.
		a1 = entityValues.entityValues[1].getInstance(0, this, a1$);
		a2 = entityValues.entityValues[1].getInstance(1, this, a2$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[3].setString(0, a0);
		entityValues.entityValues[1].setInstance(0, a1);
		entityValues.entityValues[1].setInstance(1, a2);
	}
}

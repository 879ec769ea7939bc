/*
 * Adds a radius, a2, to fields it inherits: the string a0 and the reference a1. setRadius stores
 * the Value directly. setAll and getAll move a0 through slot 3, a1 through slot 1 and a2 through
 * slot 0, each at position 0.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * cylindrical_surface, a subtype of elementary_surface: radius.
 */
public class CCylindrical_surface extends CElementary_surface implements ECylindrical_surface {

	public static final CEntity_definition definition = initEntityDefinition(CCylindrical_surface.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected Object a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Only the superclass runs here; the radius field is not compared against from.
		super.changeReferences(from, to);
	}

	public void setRadius(ECylindrical_surface type, Value value) throws SdaiException {
		a2 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			// The inherited reference a1 is unset with its old value, and the radius is nulled.
			a1 = unset_instance(a1);
			a2 = null;
			return;
		}
		a0 = entityValues.entityValues[3].getString(0);
		a1 = entityValues.entityValues[1].getInstance(0, this, a1$);
		// a2$ is attribute number 2, yet it sits at position 0 of slot 0, while a1 is at position
		// 0 of slot 1.
		a2 = entityValues.entityValues[0].getInstance(0, this, a2$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[3].setString(0, a0);
		entityValues.entityValues[1].setInstance(0, a1);
		entityValues.entityValues[0].setInstance(0, a2);
	}
}

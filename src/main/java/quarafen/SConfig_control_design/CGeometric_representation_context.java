/*
 * Holds a representation context's coordinate_space_dimension beside the two inherited strings and
 * copies all three between fields and a ComplexEntityValue. The strings sit at positions 0 and 1
 * of slot 1, and the dimension at position 0 of slot 0. setAll reads from exactly the slots that
 * getAll writes, so an index changed in one must change in the other.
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
 * geometric_representation_context, a subtype of representation_context: coordinate_space_dimension.
 */
public class CGeometric_representation_context extends CRepresentation_context implements EGeometric_representation_context {

	public static final CEntity_definition definition = initEntityDefinition(CGeometric_representation_context.class, SConfig_control_design.ss);
	/**
	 * Descriptor for explicit attribute 2; setAll passes it to getInstance so the slot value is
	 * read as that attribute.
	 */
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	/**
	 * Typed as Object because the setter stores a Value while setAll stores whatever getInstance
	 * returns.
	 */
	protected Object a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Only inherited references are rewritten, because a2 holds a value and is never compared with
	 * from.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	/**
	 * The type argument is never read; it only selects this overload. The value is stored as
	 * given.
	 */
	public void setCoordinate_space_dimension(EGeometric_representation_context type, Value value) throws SdaiException {
		a2 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// With no values, all three fields are cleared to plain null because none of them is a
		// reference held through set_instance.
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			return;
		}
		a0 = entityValues.entityValues[1].getString(0);
		a1 = entityValues.entityValues[1].getString(1);
		a2 = entityValues.entityValues[0].getInstance(0, this, a2$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[1].setString(0, a0);
		entityValues.entityValues[1].setString(1, a1);
		entityValues.entityValues[0].setInstance(0, a2);
	}
}

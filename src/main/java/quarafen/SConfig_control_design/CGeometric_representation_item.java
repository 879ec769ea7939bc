package quarafen.SConfig_control_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * geometric_representation_item: no explicit attributes of its own; the inherited name a0 is in
 * value slot 1. Its derived dim is the dimension of the context it is used in.
 */
public class CGeometric_representation_item extends CRepresentation_item implements EGeometric_representation_item {

	/**
	 * Must come before dim$, which is registered against definition, because static fields
	 * initialize in textual order.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CGeometric_representation_item.class, SConfig_control_design.ss);
	/** dim : dimension_count := dimension_of(SELF). */
	protected static final CDerived_attribute dim$ = initDerivedAttribute(definition, "dim",
		(context, self) -> new FDimension_of().run(context, self));

	/**
	 * Returns the derived descriptor. No field stores dim; each evaluation computes it with a new
	 * FDimension_of.
	 */
	public static EAttribute attributeDim(EGeometric_representation_item type) {
		return dim$;
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	/**
	 * Null input clears the name. Otherwise a0 is read from slot 1, index 0, which is where getAll
	 * writes it back.
	 */
	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			return;
		}
		a0 = entityValues.entityValues[1].getString(0);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[1].setString(0, a0);
	}
}

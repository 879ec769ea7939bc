/*
 * Links a shape representation relationship and a product definition shape through two reference
 * fields, a0 and a1. Both are set one at a time through set_instance, or together from a complex
 * value by setAll. getAll writes them back to the same positions. The class extends CEntity
 * directly, so there are no inherited fields to load.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * context_dependent_shape_representation: representation_relation, represented_product_relation.
 */
public class CContext_dependent_shape_representation extends CEntity implements EContext_dependent_shape_representation {

	public static final CEntity_definition definition = initEntityDefinition(CContext_dependent_shape_representation.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected Object a0;
	protected Object a1;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// There is no super.changeReferences call here; each of the two fields is compared by
		// identity and replaced on a match.
		if (a0 == from) a0 = to;
		if (a1 == from) a1 = to;
	}

	public void setRepresentation_relation(EContext_dependent_shape_representation type, EShape_representation_relationship value) throws SdaiException {
		a0 = set_instance(a0, value);
	}

	public void setRepresented_product_relation(EContext_dependent_shape_representation type, EProduct_definition_shape value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			// A null value unsets both references, handing each its old value.
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
			return;
		}
		// Both attributes share slot 0, at positions 0 and 1, matching the numbers given to a0$
		// and a1$.
		a0 = entityValues.entityValues[0].getInstance(0, this, a0$);
		a1 = entityValues.entityValues[0].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[0].setInstance(0, a0);
		entityValues.entityValues[0].setInstance(1, a1);
	}
}

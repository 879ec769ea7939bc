/*
 * Adds an aggregate of items to two inherited fields, an instance and a string, and carries all
 * three through a ComplexEntityValue. The inherited fields share slot 1 at positions 0 and 1, and
 * the aggregate sits at slot 0, in both setAll and getAll. changeReferences defers to the
 * superclass and then swaps references inside the aggregate.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * cc_design_specification_reference, a subtype of document_reference: items.
 */
public class CCc_design_specification_reference extends CDocument_reference implements ECc_design_specification_reference {

	public static final CEntity_definition definition = initEntityDefinition(CCc_design_specification_reference.class, SConfig_control_design.ss);
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected AEntity a2;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		changeReferencesAggregate(a2, from, to);
	}

	public void setItems(ECc_design_specification_reference type, AEntity value) throws SdaiException {
		a2 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			// Only the instance field goes through unset_instance; the string and the aggregate
			// are plain nulls.
			a0 = unset_instance(a0);
			a1 = null;
			a2 = null;
			return;
		}
		// Both inherited values come from the same slot, so their positions 0 and 1 must match the
		// ones getAll uses.
		a0 = entityValues.entityValues[1].getInstance(0, this, a0$);
		a1 = entityValues.entityValues[1].getString(1);
		a2 = (AEntity) entityValues.entityValues[0].getInstanceAggregate(0, a2$, this);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[1].setInstance(0, a0);
		entityValues.entityValues[1].setString(1, a1);
		entityValues.entityValues[0].setInstanceAggregate(0, a2);
	}
}

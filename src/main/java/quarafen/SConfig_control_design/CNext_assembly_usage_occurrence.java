/*
 * Binds next_assembly_usage_occurrence, which adds nothing to assembly_component_usage, to its
 * definition. It maps six inherited fields onto a ComplexEntityValue. Fields a0 to a4 fill
 * positions 0 to 4 of slot 2, and a5 sits alone at position 0 of slot 0. Reference rewriting is
 * inherited unchanged.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * next_assembly_usage_occurrence, a subtype of assembly_component_usage, with no attributes of its own.
 */
public class CNext_assembly_usage_occurrence extends CAssembly_component_usage implements ENext_assembly_usage_occurrence {

	public static final CEntity_definition definition = initEntityDefinition(CNext_assembly_usage_occurrence.class, SConfig_control_design.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	/**
	 * The parent's descriptors and fields are reused, but the slot numbers are this entity's own.
	 */
	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			// a3 and a4 are the reference fields, so they go through unset_instance; the strings
			// become null.
			a3 = unset_instance(a3);
			a4 = unset_instance(a4);
			a5 = null;
			return;
		}
		// The position within slot 2 matches the field number for a0 to a4, so a3 is read from
		// position 3 with a3$.
		a0 = entityValues.entityValues[2].getString(0);
		a1 = entityValues.entityValues[2].getString(1);
		a2 = entityValues.entityValues[2].getString(2);
		a3 = entityValues.entityValues[2].getInstance(3, this, a3$);
		a4 = entityValues.entityValues[2].getInstance(4, this, a4$);
		// a5 is stored apart from the rest, in slot 0.
		a5 = entityValues.entityValues[0].getString(0);
	}

	/**
	 * Mirrors setAll slot for slot, so a read followed by a write leaves every position unchanged.
	 */
	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[2].setString(0, a0);
		entityValues.entityValues[2].setString(1, a1);
		entityValues.entityValues[2].setString(2, a2);
		entityValues.entityValues[2].setInstance(3, a3);
		entityValues.entityValues[2].setInstance(4, a4);
		entityValues.entityValues[0].setString(0, a5);
	}
}

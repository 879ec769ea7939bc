/*
 * Maps an oriented open shell onto Java fields and derives cfs_faces by passing the orientation
 * and the referenced shell's faces to FConditional_reverse. setAll and getAll use slots 0, 2 and 3
 * of the ComplexEntityValue and leave slot 1 untouched: slot 0 holds the inherited face aggregate,
 * slot 2 holds open_shell_element and orientation, and slot 3 holds the string. The two methods
 * must keep these indices in step.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * oriented_open_shell, a subtype of open_shell: open_shell_element, orientation.
 */
public class COriented_open_shell extends COpen_shell implements EOriented_open_shell {

	public static final CEntity_definition definition = initEntityDefinition(COriented_open_shell.class, SConfig_control_design.ss);
	/** cfs_faces : SET [1:?] OF face := conditional_reverse(SELF.orientation, SELF.open_shell_element.cfs_faces). */
	protected static final CDerived_attribute cfs_faces$ = initDerivedAttribute(definition, "cfs_faces",
		(context, self) -> new FConditional_reverse().run(context, self.getAttribute("orientation", context),
			self.getAttribute("open_shell_element", context).getAttribute("cfs_faces", context)));
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected Object a2;
	protected Object a3;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// The superclass redirects its own references first; here only open_shell_element can hold
		// an instance, because orientation is stored as a Value.
		if (a2 == from) a2 = to;
	}

	public void setOpen_shell_element(EOriented_open_shell type, EOpen_shell value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public void setOrientation(EOriented_open_shell type, Value value) throws SdaiException {
		a3 = value;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
		// On null input, the reference is released through unset_instance and the remaining fields
		// are nulled.
		if (entityValues == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = null;
			return;
		}
		// The string comes from slot 3 here, not from slot 2 as in the oriented face, and this
		// entity's own pair comes from slot 2.
		a0 = entityValues.entityValues[3].getString(0);
		a1 = (AEntity) entityValues.entityValues[0].getInstanceAggregate(0, a1$, this);
		a2 = entityValues.entityValues[2].getInstance(0, this, a2$);
		a3 = entityValues.entityValues[2].getInstance(1, this, a3$);
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
		entityValues.entityValues[3].setString(0, a0);
		entityValues.entityValues[0].setInstanceAggregate(0, a1);
		entityValues.entityValues[2].setInstance(0, a2);
		entityValues.entityValues[2].setInstance(1, a3);
	}
}

/*
 * Builds the reverse of a closed shell as a new oriented closed shell and returns it after a type
 * check against the oriented closed shell definition. An input that is already oriented keeps its
 * closed shell element and gets the opposite orientation. A plain closed shell becomes the element
 * itself, with orientation FALSE. In both branches the result is a complex instance joining a
 * dummy item, a connected face set carrying the input's cfs_faces, a closed shell part and the
 * oriented closed shell part. The fields hold the argument and the result being built, and each
 * call to run overwrites them.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public  class FClosed_shell_reversed {
	Value aShell;
	Value theReverse;
		
	public  Value run(SdaiContext ctx, Value a0) throws SdaiException {
		aShell = Value.alloc(CClosed_shell.definition).set(a0);
		theReverse = Value.alloc(COriented_closed_shell.definition);
		// typeOfV yields the instance's type names, and IN tests the schema-qualified name against
		// them; only TRUE (2) takes this branch, so UNKNOWN goes to the plain case.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.ORIENTED_CLOSED_SHELL", "CONFIG_CONTROL_DESIGN"), aShell.typeOfV(ctx)).getLogical() == 2) {
			// Already oriented: reuse its closed shell element and invert the orientation
			Value faceSetShell = SConfig_control_design.cDummy_tri(ctx).addComplex(new Value(CConnected_face_set.definition).addParameter(aShell.groupReference(ctx, CConnected_face_set.class).getAttribute(CConnected_face_set.attributeCfs_faces(null), ctx))).addComplex(new Value(CClosed_shell.definition));
			// Passing the input's closed_shell_element rather than the input itself means the new
			// instance wraps the underlying shell and not the oriented one.
			Value orientedShell = new Value(COriented_closed_shell.definition).addParameter(aShell.groupReference(ctx, COriented_closed_shell.class).getAttribute(COriented_closed_shell.attributeClosed_shell_element(null), ctx));
			Value notOrientation = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			// The orientation parameter follows the element, so NOT turns an input orientation of
			// TRUE into FALSE.
			theReverse.set(ctx, faceSetShell.addComplex(orientedShell.addParameter(notOrientation.NOT(aShell.groupReference(ctx, COriented_closed_shell.class).getAttribute(COriented_closed_shell.attributeOrientation(null), ctx)))));
		} else {
			// Plain closed shell: wrap it with orientation FALSE
			theReverse.set(ctx, SConfig_control_design.cDummy_tri(ctx).addComplex(new Value(CConnected_face_set.definition).addParameter(aShell.groupReference(ctx, CConnected_face_set.class).getAttribute(CConnected_face_set.attributeCfs_faces(null), ctx))).addComplex(new Value(CClosed_shell.definition)).addComplex(new Value(COriented_closed_shell.definition).addParameter(aShell).addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(ctx, 1))));
		}
		// check validates the copied value against the oriented closed shell definition before it
		// is returned.
		return Value.alloc(COriented_closed_shell.definition).set(ctx, theReverse).check(ctx, COriented_closed_shell.definition);
	}
}

package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The reverse of an open shell: an oriented open shell with the same faces. An oriented open
 * shell gives its shell element with the opposite orientation; any other open shell gives itself
 * with orientation FALSE.
 */
public class FOpen_shell_reversed
{
	Value aShell;
	Value theReverse;

	/**
	 * Both branches share the connected face set built from a_shell's cfs_faces.
	 */
	public Value run(SdaiContext context, Value shell) throws SdaiException
	{
		// For example, an oriented shell over s with orientation TRUE reverses to one over s with
		// FALSE. It does not wrap the oriented shell again.
		aShell = Value.alloc(COpen_shell.definition).set(shell);
		theReverse = Value.alloc(COriented_open_shell.definition);
		// dummy_tri || connected_face_set(a_shell\connected_face_set.cfs_faces) || open_shell()
		Value faceSetShell = SConfig_control_design.cDummy_tri(context).addComplex(new Value(CConnected_face_set.definition)
			.addParameter(aShell.groupReference(context, CConnected_face_set.class).getAttribute(CConnected_face_set.attributeCfs_faces(null), context)))
			.addComplex(new Value(COpen_shell.definition));
		//IF 'CONFIG_CONTROL_DESIGN.ORIENTED_OPEN_SHELL' IN TYPEOF(a_shell) THEN
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_OPEN_SHELL", "CONFIG_CONTROL_DESIGN"),
			aShell.typeOfV(context)).getLogical() == 2)
		{
			// oriented_open_shell(a_shell\oriented_open_shell.open_shell_element, NOT (a_shell\oriented_open_shell.orientation))
			theReverse.set(context, faceSetShell.addComplex(new Value(COriented_open_shell.definition)
				.addParameter(aShell.groupReference(context, COriented_open_shell.class).getAttribute("open_shell_element", context))
				.addParameter(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(aShell.groupReference(context, COriented_open_shell.class).getAttribute("orientation", context)))));
		}
		else
		{
			// oriented_open_shell(a_shell, FALSE)
			theReverse.set(context, faceSetShell.addComplex(new Value(COriented_open_shell.definition)
				.addParameter(aShell).addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1))));
		}
		// The result is checked as an oriented open shell, which both branches build.
		return Value.alloc(COriented_open_shell.definition).set(context, theReverse).check(context, COriented_open_shell.definition);
	}
}

package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The shells of a manifold solid brep: its outer shell, with its voids for a brep with voids.
 */
public class FMsb_shells
{
	Value _nonvar__e_brep;

	public Value run(SdaiContext context, Value brep) throws SdaiException
	{
		// A brep with voids gives its voids joined with its outer shell, and any other brep gives
		// only its outer shell.
		_nonvar__e_brep = Value.alloc(CManifold_solid_brep.definition).set(brep);
		// IF SIZEOF(QUERY(msbtype <* TYPEOF(brep) | msbtype LIKE '*BREP_WITH_VOIDS')) >= 1: the only
		// type name of the schema that matches is BREP_WITH_VOIDS itself.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.BREP_WITH_VOIDS", "CONFIG_CONTROL_DESIGN"),
			_nonvar__e_brep.typeOfV(context)).getLogical() == 2)
		{
			// RETURN (brep\brep_with_voids.voids + brep.outer);
			return Value.alloc(SConfig_control_design._st_generalset_1_closed_shell).set(context, Value.alloc().addOrUnionOrConcatenate(context,
				_nonvar__e_brep.groupReference(context, CBrep_with_voids.class).getAttribute("voids", context),
				_nonvar__e_brep.getAttribute("outer", context))).check(context, SConfig_control_design._st_generalset_1_closed_shell);
		}
		// RETURN ([brep.outer]);
		Value outer = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		// The result is a set with the single member outer.
		outer.addMember(context, _nonvar__e_brep.getAttribute("outer", context));
		return Value.alloc(SConfig_control_design._st_generalset_1_closed_shell).set(context, outer)
			.check(context, SConfig_control_design._st_generalset_1_closed_shell);
	}
}

package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The surface of a pcurve_or_surface: the basis surface of a pcurve, or the surface itself.
 */
public class FAssociated_surface
{
	Value _nonvar__e_arg;
	Value _e_surf;

	/**
	 * Each call overwrites the fields, so an instance must not serve two calls at once.
	 */
	public Value run(SdaiContext context, Value arg) throws SdaiException
	{
		_nonvar__e_arg = Value.alloc(SConfig_control_design._st_pcurve_or_surface).set(arg);
		_e_surf = Value.alloc(CSurface.definition);
		// IF 'CONFIG_CONTROL_DESIGN.PCURVE' IN TYPEOF(arg) THEN surf := arg.basis_surface; ELSE surf := arg;
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PCURVE", "CONFIG_CONTROL_DESIGN"),
			_nonvar__e_arg.typeOfV(context)).getLogical() == 2)
		{
			// Only a TRUE type test takes the basis surface; any other argument, including an
			// UNKNOWN test, is returned as it is.
			_e_surf.set(context, _nonvar__e_arg.getAttribute("basis_surface", context));
		}
		else
		{
			_e_surf.set(context, _nonvar__e_arg);
		}
		// The result is checked as a surface, whichever branch produced it.
		return Value.alloc(CSurface.definition).set(context, _e_surf).check(context, CSurface.definition);
	}
}

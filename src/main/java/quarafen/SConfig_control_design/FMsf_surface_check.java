package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Checks that a surface may bound a manifold surface model: elementary surfaces pass, swept,
 * offset and replica surfaces pass when what they are built from does, and b-spline surfaces
 * pass unless they intersect themselves.
 */
public class FMsf_surface_check
{
	/**
	 * Each recursive check uses a new instance because this field holds the surface under test.
	 */
	Value surface;

	/**
	 * Returns BOOLEAN TRUE or FALSE. Here getLogical() returns 2 for TRUE, and setLB takes 1 for
	 * FALSE, 2 for TRUE and 3 for UNKNOWN.
	 */
	public Value run(SdaiContext context, Value surfaceOld) throws SdaiException
	{
		surface = Value.alloc(CSurface.definition).set(surfaceOld);
		// IF 'CONFIG_CONTROL_DESIGN.ELEMENTARY_SURFACE' IN TYPEOF(surf) THEN RETURN(TRUE);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ELEMENTARY_SURFACE", "CONFIG_CONTROL_DESIGN"),
			surface.typeOfV(context)).getLogical() == 2)
		{
			// An elementary surface passes without looking at any of its attributes.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// ELSE IF 'CONFIG_CONTROL_DESIGN.SWEPT_SURFACE' IN TYPEOF(surf) THEN RETURN (msf_curve_check(surf\swept_surface.swept_curve));
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SWEPT_SURFACE", "CONFIG_CONTROL_DESIGN"),
			surface.typeOfV(context)).getLogical() == 2)
		{
			// A swept surface is judged by its swept curve, not by the surface itself.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FMsf_curve_check().run(context,
				surface.groupReference(context, CSwept_surface.class).getAttribute(CSwept_surface.attributeSwept_curve(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// ELSE IF (('CONFIG_CONTROL_DESIGN.OFFSET_SURFACE' IN TYPEOF(surf)) AND (surf\offset_surface.self_intersect = FALSE))
		//         OR (surf\offset_surface.self_intersect = UNKNOWN) THEN RETURN (msf_surface_check(surf\offset_surface.basis_surface));
		Value offsetIntersect = surface.groupReference(context, COffset_surface.class).getAttribute(COffset_surface.attributeSelf_intersect(null), context);
		// FALSE and UNKNOWN are given as the values 1 and 3. The type test is inside the AND, and
		// the UNKNOWN test is outside it.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.OFFSET_SURFACE", "CONFIG_CONTROL_DESIGN"), surface.typeOfV(context)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, offsetIntersect, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1))),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, offsetIntersect, Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 3))).getLogical() == 2)
		{
			// Each offset level is unwound by one call, until a surface of another kind is
			// reached.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FMsf_surface_check().run(context,
				surface.groupReference(context, COffset_surface.class).getAttribute(COffset_surface.attributeBasis_surface(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// ELSE IF 'CONFIG_CONTROL_DESIGN.SURFACE_REPLICA' IN TYPEOF(surf) THEN RETURN (msf_surface_check(surf\surface_replica.parent_surface));
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_REPLICA", "CONFIG_CONTROL_DESIGN"),
			surface.typeOfV(context)).getLogical() == 2)
		{
			// A replica passes exactly when its parent surface passes.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FMsf_surface_check().run(context,
				surface.groupReference(context, CSurface_replica.class).getAttribute(CSurface_replica.attributeParent_surface(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// ELSE IF (('CONFIG_CONTROL_DESIGN.B_SPLINE_SURFACE' IN TYPEOF(surf)) AND (surf\b_spline_surface.self_intersect = FALSE))
		//         OR (surf\b_spline_surface.self_intersect = UNKNOWN) THEN RETURN(TRUE);
		Value splineIntersect = surface.groupReference(context, CB_spline_surface.class).getAttribute(CB_spline_surface.attributeSelf_intersect(null), context);
		// A b-spline surface whose self_intersect is TRUE fails every test and drops through to
		// FALSE.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.B_SPLINE_SURFACE", "CONFIG_CONTROL_DESIGN"), surface.typeOfV(context)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, splineIntersect, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1))),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, splineIntersect, Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 3))).getLogical() == 2)
		{
			// A b-spline surface passes without any further recursion.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// FALSE is returned for any kind no earlier branch accepted.
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
	}
}

/*
 * Computes the set of surfaces (at most two) on which a curve lies, choosing the path by the
 * curve's entity type. A pcurve gives its basis surface. A surface curve gives the union of
 * FAssociated_surface over each associated geometry item. A composite curve on surface recurses
 * into new FGet_basis_surface instances for each segment's parent curve and keeps only the
 * surfaces that every segment shares. The fields hold the working values of one run call and are
 * reassigned at its start, so each recursive level has its own instance and no state passes
 * between levels.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGet_basis_surface
{
	/**
	 * The input curve typed as curve_on_surface; every branch reads its attributes through
	 * groupReference.
	 */
	Value _nonvar__e_c;
	/**
	 * The accumulated result, created empty so that a curve matching none of the type tests
	 * returns an empty set.
	 */
	Value _e_surfs;
	/**
	 * Reused for two counts: the number of associated geometry members or the number of segments,
	 * depending on the branch taken.
	 */
	Value _e_n;

	public Value run(
		SdaiContext sdaiContext, 
		Value e_c) throws SdaiException
	{
		_nonvar__e_c = Value.alloc(SConfig_control_design._st_curve_on_surface).set(e_c);
		_e_surfs = Value.alloc(SConfig_control_design._st_generalset_0_2_surface);
		_e_n = Value.alloc(ExpressTypes.INTEGER_TYPE);
		_e_surfs.create();
		
		// getLogical() == 2 means TRUE
		if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PCURVE", "CONFIG_CONTROL_DESIGN") ,
			_nonvar__e_c.typeOfV(sdaiContext)).getLogical() == 2)
		{
			// a pcurve lies on its basis surface only
			Value pcurveSurfaces = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			pcurveSurfaces.addMember(sdaiContext,
				_nonvar__e_c.groupReference(sdaiContext, CPcurve.class)
				.getAttribute(CPcurve.attributeBasis_surface(null), sdaiContext));
			
			_e_surfs.set(sdaiContext, pcurveSurfaces);
		}
		else if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.SURFACE_CURVE", "CONFIG_CONTROL_DESIGN"),
			_nonvar__e_c.typeOfV(sdaiContext)).getLogical() == 2)
		{
			// a surface curve collects the surfaces of all its associated geometry
			_e_n.set(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_c.groupReference(sdaiContext, CSurface_curve.class)
				.getAttribute(CSurface_curve.attributeAssociated_geometry(null), sdaiContext)));
			// The loop runs i from 1 to n in steps of 1; when n is 0 the body never runs and surfs
			// stays empty.
			Value a_1 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(_e_n);
			Value b_1 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1));
			Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1);
			for(; Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, i, a_1).getLogical() == 2; i.inc(b_1))
            {
				// Each step replaces surfs with its union with the surfaces of member i, so a
				// surface found twice appears once, e.g. {A} and {A,B} give {A,B}.
				_e_surfs.set(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, _e_surfs, new FAssociated_surface().run(sdaiContext,
					_nonvar__e_c.groupReference(sdaiContext, CSurface_curve.class)
					.getAttribute(CSurface_curve.attributeAssociated_geometry(null), sdaiContext).indexing(i, null))));
			}
		}

		// This test sits outside the if/else chain above, so when it matches it overwrites
		// whatever surfs already held.
		if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.COMPOSITE_CURVE_ON_SURFACE",
			"CONFIG_CONTROL_DESIGN"), _nonvar__e_c.typeOfV(sdaiContext)).getLogical() == 2)
		{
			// a composite curve on surface yields the surfaces shared by all its segments
			_e_n.set(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_c.groupReference(sdaiContext, 
				CComposite_curve.class).getAttribute(CComposite_curve.attributeSegments(null), sdaiContext)));
			// Seeds surfs with the surfaces of the first segment's parent curve before any
			// intersecting, which is why the later loop starts at 2.
			_e_surfs.set(sdaiContext, new FGet_basis_surface().run(sdaiContext,
				_nonvar__e_c.groupReference(sdaiContext, CComposite_curve.class)
				.getAttribute(CComposite_curve.attributeSegments(null), sdaiContext)
				.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1), null)
				.getAttribute(CComposite_curve_segment.attributeParent_curve(null), sdaiContext)));
			// With a single segment no intersection is needed, and the first segment's surfaces
			// are the result.
			if(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, _e_n, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)).getLogical() == 2)
			{
				Value a_1 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(_e_n);
				Value b_1 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1));
				Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2);
				for(; Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, i, a_1).getLogical() == 2; i.inc(b_1))
				{
					// The intersection keeps only the surfaces shared by every segment: segments
					// on {A,B} and {B} leave {B}, and disjoint sets leave an empty set.
					_e_surfs.set(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).mulOrIntersect(sdaiContext, _e_surfs, new FGet_basis_surface()
						.run(sdaiContext, _nonvar__e_c.groupReference(sdaiContext, CComposite_curve.class)
						.getAttribute(CComposite_curve.attributeSegments(null), sdaiContext).indexing(i, null)
						.getAttribute(CComposite_curve_segment.attributeParent_curve(null), sdaiContext))));
				}
			}
		}
		// The check validates the result against the type for a set of 0 to 2 surfaces before it
		// is returned.
		return Value.alloc(SConfig_control_design._st_generalset_0_2_surface).set(sdaiContext, _e_surfs).check(sdaiContext,
			SConfig_control_design._st_generalset_0_2_surface);
	}

}

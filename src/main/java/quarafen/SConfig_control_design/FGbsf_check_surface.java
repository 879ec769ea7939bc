/*
 * Evaluates a check on a surface value, written against the Value API. run stores its argument in
 * the surface field and tests the value's TYPEOF set against names from the CONFIG_CONTROL_DESIGN
 * schema, in a fixed order, returning a checked BOOLEAN. B-spline, spherical and toroidal surfaces
 * are decided without recursion. Curve-bounded, offset, rectangular trimmed, replica and
 * rectangular composite surfaces recurse on their basis, parent or patch surfaces through new
 * FGbsf_check_surface instances, while boundaries and swept curves go to FGbsf_check_curve. The
 * static helpers look up the entity classes by name, and groupReference uses them to reach subtype
 * attributes.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGbsf_check_surface {

    /**
     * Holds the argument of the current run call. Each recursive check uses a fresh instance, so
     * this value still belongs to the outer call after a nested call returns.
     */
    Value surface ;

    public FGbsf_check_surface() {
    }

    /**
     * Returns TRUE when the surface passes and FALSE when it fails. No branch returns UNKNOWN,
     * because every result goes through check against BOOLEAN_TYPE.
     */
    public Value run( SdaiContext _context, Value P1 ) throws SdaiException {
        {
        // Stores P1 as a value of the surface entity type, so the typeOfV and groupReference calls
        // below can work on it.
        surface = Value.alloc(CSurface.definition).set(P1);
        {
        // These two empty LOGICAL values are only the receivers for the OR and AND that combine
        // the first test.
        Value orResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value andResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        // Read as (B_SPLINE_SURFACE in TYPEOF and self_intersect = false) or (self_intersect =
        // unknown). Here setLB 1 gives false and LOGICAL setLB 3 gives unknown, and the branch
        // runs only when the result is true (2). A false or unknown result moves on to the next
        // type test.
        if (orResult.OR(_context, andResult.AND(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.B_SPLINE_SURFACE", "CONFIG_CONTROL_DESIGN"), surface.typeOfV(_context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, surface.groupReference(_context, _cbSplineSurfaceClass()).getAttribute(CB_spline_surface.attributeSelf_intersect(null), _context), Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, surface.groupReference(_context, _cbSplineSurfaceClass()).getAttribute(CB_spline_surface.attributeSelf_intersect(null), _context), Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(_context, 3))).getLogical() == 2) {
            // A B-spline surface known not to self-intersect passes at once.
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 2)).check(_context, ExpressTypes.BOOLEAN_TYPE);
        } else {
            // Holds the two names of the spherical and toroidal types, to be intersected with the
            // TYPEOF set below.
            Value _repetition1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
            _repetition1.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.SPHERICAL_SURFACE", "CONFIG_CONTROL_DESIGN"));
            _repetition1.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.TOROIDAL_SURFACE", "CONFIG_CONTROL_DESIGN"));
            // The surface passes when exactly one of the two names is in its TYPEOF set. For
            // example, a spherical surface's set holds SPHERICAL_SURFACE but not TOROIDAL_SURFACE,
            // so the intersection has size 1 and the method returns true.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(_context, _repetition1, surface.typeOfV(_context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical() == 2) {
                return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 2)).check(_context, ExpressTypes.BOOLEAN_TYPE);
            } else {
                // A curve-bounded surface is judged by its basis surface and then by its
                // boundaries.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.CURVE_BOUNDED_SURFACE", "CONFIG_CONTROL_DESIGN"), surface.typeOfV(_context)).getLogical() == 2) {
                    Value _repetition2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                    _repetition2.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.CONICAL_SURFACE", "CONFIG_CONTROL_DESIGN"));
                    _repetition2.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.CYLINDRICAL_SURFACE", "CONFIG_CONTROL_DESIGN"));
                    _repetition2.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PLANE", "CONFIG_CONTROL_DESIGN"));
                    // Tests whether the basis is a conical surface, a cylindrical surface or a
                    // plane, using the same intersection-of-size-one test. Such a basis needs no
                    // recursive check before the boundaries are examined.
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(_context, _repetition2, surface.groupReference(_context, _curveBoundedSurfaceClass()).getAttribute(CCurve_bounded_surface.attributeBasis_surface(null), _context).typeOfV(_context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical() == 2) {
                        // The boundaries aggregate to be filtered. Its members are passed one at a
                        // time to FGbsf_check_curve.
                        Value _collect1 = surface.groupReference(_context, _curveBoundedSurfaceClass()).getAttribute(CCurve_bounded_surface.attributeBoundaries(null), _context);
                        // The result aggregate is created from the boundaries value, so it has the
                        // same aggregate kind.
                        Value res = Value.alloc(_collect1).create();
                        // When the boundaries value has actual Java type 11, no query is run and
                        // the result is left unset.
                        if (_collect1.getActualJavaType() != 11) {
                            // Aggregate members are indexed from 1 up to and including the member
                            // count. With no members, the loop does not run and res stays empty.
                            for( int _index1 = 1, _limit1 = _collect1.getMemberCount();_index1 <= _limit1;_index1++) {
                                Value e = _collect1.getByIndex(_index1);
                                // Keeps each boundary for which gbsf_check_curve is not true. The
                                // surface passes only if none are kept, as the return below tests.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FGbsf_check_curve().run(_context,e)).getLogical() == 2) {
                                    res.addMember(_context,e);
                                } else {
                                    // When the boundaries are declared as an array, a passing
                                    // boundary is still added, as an unset entry. This keeps res
                                    // the same length as the source, with unset entries where a
                                    // boundary passed.
                                    if (_collect1.getDeclaredType() instanceof EArray_type) {
                                        e.unset();
                                        res.addMember(_context,e);
                                    };
                                };
                            };
                        } else {
                            res.unset();
                        };
                        // Returns true only when SIZEOF(res) is 0. For example, with three
                        // boundaries of which one fails gbsf_check_curve, res holds that one
                        // boundary, so SIZEOF gives 1 and the result is false.
                        return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(res), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).check(_context, ExpressTypes.BOOLEAN_TYPE);
                    } else {
                        // For any other basis, the basis must pass this check first. If it fails,
                        // there is no else branch, so control reaches the final false at the end
                        // without looking at the boundaries.
                        if (new FGbsf_check_surface().run(_context, surface.groupReference(_context, _curveBoundedSurfaceClass()).getAttribute(CCurve_bounded_surface.attributeBasis_surface(null), _context)).getLogical() == 2) {
                            // Reads the surface field after the recursive call has returned. This
                            // is correct only because that call ran on its own new instance and
                            // did not overwrite the field.
                            Value _collect2 = surface.groupReference(_context, _curveBoundedSurfaceClass()).getAttribute(CCurve_bounded_surface.attributeBoundaries(null), _context);
                            Value res = Value.alloc(_collect2).create();
                            if (_collect2.getActualJavaType() != 11) {
                                for( int _index1 = 1, _limit1 = _collect2.getMemberCount();_index1 <= _limit1;_index1++) {
                                    Value e = _collect2.getByIndex(_index1);
                                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FGbsf_check_curve().run(_context,e)).getLogical() == 2) {
                                        res.addMember(_context,e);
                                    } else {
                                        if (_collect2.getDeclaredType() instanceof EArray_type) {
                                            e.unset();
                                            res.addMember(_context,e);
                                        };
                                    };
                                };
                            } else {
                                res.unset();
                            };
                            // Same rule as for an elementary basis: true only when no boundary
                            // failed the curve check.
                            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(res), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).check(_context, ExpressTypes.BOOLEAN_TYPE);
                        };
                    };
                } else {
                    // Fresh receivers are needed here, because the earlier orResult and andResult
                    // already hold the combined B-spline test.
                    orResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                    andResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                    // Same pattern as the B-spline test, for an offset surface. The grouping is
                    // (OFFSET_SURFACE in TYPEOF and self_intersect = false) OR (self_intersect =
                    // unknown). An offset surface that may self-intersect takes no recursion and
                    // ends at the final false.
                    if (orResult.OR(_context, andResult.AND(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.OFFSET_SURFACE", "CONFIG_CONTROL_DESIGN"), surface.typeOfV(_context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, surface.groupReference(_context, _offsetSurfaceClass()).getAttribute(COffset_surface.attributeSelf_intersect(null), _context), Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, surface.groupReference(_context, _offsetSurfaceClass()).getAttribute(COffset_surface.attributeSelf_intersect(null), _context), Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(_context, 3))).getLogical() == 2) {
                        // An offset surface that passes the test takes the result of the recursive
                        // check on its basis surface.
                        return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, new FGbsf_check_surface().run(_context, surface.groupReference(_context, _offsetSurfaceClass()).getAttribute(COffset_surface.attributeBasis_surface(null), _context))).check(_context, ExpressTypes.BOOLEAN_TYPE);
                    } else {
                        // A rectangular composite surface passes only if the parent surface of
                        // every patch in its two-level segments aggregate passes.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.RECTANGULAR_COMPOSITE_SURFACE", "CONFIG_CONTROL_DESIGN"), surface.typeOfV(_context)).getLogical() == 2) {
                            // i runs from 1 to SIZEOF(segments), inclusive, in steps of 1. The
                            // lequal test stops the loop once i exceeds the limit. With no rows,
                            // the limit is 0 and the loop body never runs.
                            for (Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1), _limit2 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(surface.groupReference(_context, _rectangularCompositeSurfaceClass()).getAttribute(CRectangular_composite_surface.attributeSegments(null), _context))), _increment2 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context, i, _limit2).getLogical() == 2; i.inc(_increment2)) {
                                // The inner limit is taken from row i itself, so rows of different
                                // lengths are all covered. For example, segments of 2 rows with 3
                                // patches each gives 6 checks.
                                for (Value j = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1), _limit3 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(surface.groupReference(_context, _rectangularCompositeSurfaceClass()).getAttribute(CRectangular_composite_surface.attributeSegments(null), _context).indexing(i, null))), _increment3 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context, j, _limit3).getLogical() == 2; j.inc(_increment3)) {
                                    // Recursively checks the parent surface of patch (i, j). Only
                                    // a true result from NOT, meaning the patch check returned
                                    // false, leads to the early exit.
                                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FGbsf_check_surface().run(_context, surface.groupReference(_context, _rectangularCompositeSurfaceClass()).getAttribute(CRectangular_composite_surface.attributeSegments(null), _context).indexing(i, null).indexing(j, null).getAttribute(CSurface_patch.attributeParent_surface(null), _context))).getLogical() == 2) {
                                        // The first failing patch ends the method with false, and
                                        // the remaining patches are not examined.
                                        return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1)).check(_context, ExpressTypes.BOOLEAN_TYPE);
                                    };
                                };
                            };
                            // Reached when every patch passed, and also when segments is empty.
                            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 2)).check(_context, ExpressTypes.BOOLEAN_TYPE);
                        } else {
                            // A rectangular trimmed surface is judged only by its basis surface.
                            // Its trimming parameters are not read.
                            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.RECTANGULAR_TRIMMED_SURFACE", "CONFIG_CONTROL_DESIGN"), surface.typeOfV(_context)).getLogical() == 2) {
                                Value _repetition3 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                _repetition3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.CONICAL_SURFACE", "CONFIG_CONTROL_DESIGN"));
                                _repetition3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.CYLINDRICAL_SURFACE", "CONFIG_CONTROL_DESIGN"));
                                _repetition3.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PLANE", "CONFIG_CONTROL_DESIGN"));
                                // Same three-name test as for a curve-bounded surface's basis. An
                                // elementary basis passes without recursion. Any other basis is
                                // decided by the recursive check below.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(_context, _repetition3, surface.groupReference(_context, _rectangularTrimmedSurfaceClass()).getAttribute(CRectangular_trimmed_surface.attributeBasis_surface(null), _context).typeOfV(_context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical() == 2) {
                                    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 2)).check(_context, ExpressTypes.BOOLEAN_TYPE);
                                } else {
                                    // Returns the recursive check on the basis surface as this
                                    // call's result.
                                    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, new FGbsf_check_surface().run(_context, surface.groupReference(_context, _rectangularTrimmedSurfaceClass()).getAttribute(CRectangular_trimmed_surface.attributeBasis_surface(null), _context))).check(_context, ExpressTypes.BOOLEAN_TYPE);
                                }
                            } else {
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.SURFACE_REPLICA", "CONFIG_CONTROL_DESIGN"), surface.typeOfV(_context)).getLogical() == 2) {
                                    // A surface replica passes exactly when its parent surface
                                    // passes.
                                    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, new FGbsf_check_surface().run(_context, surface.groupReference(_context, _surfaceReplicaClass()).getAttribute(CSurface_replica.attributeParent_surface(null), _context))).check(_context, ExpressTypes.BOOLEAN_TYPE);
                                } else {
                                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.SWEPT_SURFACE", "CONFIG_CONTROL_DESIGN"), surface.typeOfV(_context)).getLogical() == 2) {
                                        // A swept surface is judged by its swept curve alone,
                                        // through the curve check rather than a recursive surface
                                        // check.
                                        return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, new FGbsf_check_curve().run(_context, surface.groupReference(_context, _sweptSurfaceClass()).getAttribute(CSwept_surface.attributeSwept_curve(null), _context))).check(_context, ExpressTypes.BOOLEAN_TYPE);
                                    };
                                };
                            };
                        };
                    };
                };
            };
        };
        // Fallback false for any surface matching none of the names above, and for a B-spline
        // surface that fails its test.
        return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1)).check(_context, ExpressTypes.BOOLEAN_TYPE);

        }
        }

}


    /**
     * Each of these helpers loads the named entity class for groupReference. A missing class
     * becomes a NoClassDefFoundError, an unchecked Error, so run needs no extra throws clause.
     */
    static private Class _cbSplineSurfaceClass() {
        try {
            return Class.forName("quarafen.SConfig_control_design.CB_spline_surface");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static private Class _curveBoundedSurfaceClass() {
        try {
            return Class.forName("quarafen.SConfig_control_design.CCurve_bounded_surface");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static private Class _offsetSurfaceClass() {
        try {
            return Class.forName("quarafen.SConfig_control_design.COffset_surface");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static private Class _rectangularCompositeSurfaceClass() {
        try {
            return Class.forName("quarafen.SConfig_control_design.CRectangular_composite_surface");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static private Class _rectangularTrimmedSurfaceClass() {
        try {
            return Class.forName("quarafen.SConfig_control_design.CRectangular_trimmed_surface");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static private Class _surfaceReplicaClass() {
        try {
            return Class.forName("quarafen.SConfig_control_design.CSurface_replica");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Looked up only in the swept-surface branch, to read swept_curve.
     */
    static private Class _sweptSurfaceClass() {
        try {
            return Class.forName("quarafen.SConfig_control_design.CSwept_surface");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

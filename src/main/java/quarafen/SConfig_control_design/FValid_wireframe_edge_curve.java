/*
 * Decides whether a curve may serve as a wireframe edge curve. A curve whose type list shares
 * exactly one name with the four accepted kinds is valid at once. A curve replica or a 3D offset
 * curve is judged by recursing into its parent or basis curve, and any other curve yields false.
 * Each recursion runs on a fresh instance because the argument is kept in an instance field.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FValid_wireframe_edge_curve {
    Value _nonvar__e_crv;

    public Value run( SdaiContext _context, Value _nonvar__e_crv ) throws SdaiException {
        this._nonvar__e_crv = Value.alloc(CCurve.definition).set( _nonvar__e_crv);
        // curve types that are valid directly
        Value curve_types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        curve_types.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.LINE", "CONFIG_CONTROL_DESIGN"));
        curve_types.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.CONIC", "CONFIG_CONTROL_DESIGN"));
        curve_types.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.B_SPLINE_CURVE", "CONFIG_CONTROL_DESIGN"));
        curve_types.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.POLYLINE", "CONFIG_CONTROL_DESIGN"));
        // Intersects the accepted names with the curve's full type list, and the direct case needs
        // exactly one shared name. For example, a line's list holds one of the four names, so it
        // passes here with a count of 1.
        if (
            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal( _context,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf( Value.alloc().mulOrIntersect(_context, curve_types, this._nonvar__e_crv.typeOfV(_context))),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)
            ).getLogical() == 2) {
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context,  ((Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 2)))
            ).check(_context, ExpressTypes.BOOLEAN_TYPE);
        }
        else {
            if (
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN( _context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.CURVE_REPLICA", "CONFIG_CONTROL_DESIGN"),this._nonvar__e_crv.typeOfV(_context)
                ).getLogical() == 2) {
                // A replica is valid exactly when the curve it copies is valid; for a replica of a
                // replica this recurses until a non-replica curve is reached.
                return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context,  ((new FValid_wireframe_edge_curve().run(_context, ((this._nonvar__e_crv.groupReference(_context, CCurve_replica.class)).getAttribute(CCurve_replica.attributeParent_curve(null),_context)))))
                ).check(_context, ExpressTypes.BOOLEAN_TYPE);
            }
            else {
                if (
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).IN( _context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.OFFSET_CURVE_3D", "CONFIG_CONTROL_DESIGN"),this._nonvar__e_crv.typeOfV(_context)
                    ).getLogical() == 2) {
                    // Example: an offset curve whose basis curve is a B-spline recurses once, the
                    // B-spline's intersection count is 1, and true is returned.
                    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context,  ((new FValid_wireframe_edge_curve().run(_context, ((this._nonvar__e_crv.groupReference(_context, COffset_curve_3d.class)).getAttribute(COffset_curve_3d.attributeBasis_curve(null),_context)))))
                    ).check(_context, ExpressTypes.BOOLEAN_TYPE);
                }
                else {
                    // Reached for any other curve type; the code passed to setLB is 1 here,
                    // against 2 for the accepted cases.
                    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, ((Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1)))
                    ).check(_context, ExpressTypes.BOOLEAN_TYPE);
                }
            }
        }
    }
}

/*
 * Decides whether a point may serve as a wireframe vertex point: a Cartesian point is valid, a
 * point replica is valid when its parent point is, checked by recursion on a new instance, and any
 * other point is not.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FValid_wireframe_vertex_point {
    Value _nonvar__e_pnt;

    public Value run( SdaiContext _context, Value _nonvar__e_pnt ) throws SdaiException {
        this._nonvar__e_pnt = Value.alloc(CPoint.definition).set( _nonvar__e_pnt);
        if (
            Value.alloc(ExpressTypes.LOGICAL_TYPE).IN( _context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.CARTESIAN_POINT", "CONFIG_CONTROL_DESIGN"),this._nonvar__e_pnt.typeOfV(_context)
            ).getLogical() == 2) {
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context,  ((Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 2)))
            ).check(_context, ExpressTypes.BOOLEAN_TYPE);
        }
        else {
            if (
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN( _context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.POINT_REPLICA", "CONFIG_CONTROL_DESIGN"),this._nonvar__e_pnt.typeOfV(_context)
                ).getLogical() == 2) {
                // Recursion follows parent_pt through any chain of replicas; for example, a
                // replica of a replica of a Cartesian point recurses twice and returns the
                // Cartesian point's true result.
                return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context,  ((new FValid_wireframe_vertex_point().run(_context, ((this._nonvar__e_pnt.groupReference(_context, CPoint_replica.class)).getAttribute(CPoint_replica.attributeParent_pt(null),_context))))
                )
                ).check(_context, ExpressTypes.BOOLEAN_TYPE);
            }
            else {
                // Any point that is neither Cartesian nor a replica ends here with the false
                // result.
                return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, ((Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1)))
                ).check(_context, ExpressTypes.BOOLEAN_TYPE);
            }
        }
    }
}

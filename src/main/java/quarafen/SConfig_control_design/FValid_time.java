/*
 * Checks a time value: when its second component is present, the result is whether its minute
 * component is also present; when the second component is absent, the result is true.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FValid_time {
    Value _nonvar__e_time;

    public Value run( SdaiContext _context, Value _nonvar__e_time ) throws SdaiException {
        this._nonvar__e_time = Value.alloc(CLocal_time.definition).set( _nonvar__e_time);
        // Only a test result of 2 takes this branch; any other logical result of exists falls
        // through to the true branch below.
        if (
            Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists( ((this._nonvar__e_time.getAttribute(CLocal_time.attributeSecond_component(null),_context)))
            ).getLogical() == 2) {
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, ((Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(
                ((this._nonvar__e_time.getAttribute(CLocal_time.attributeMinute_component(null),_context))))
                ))
            ).check(_context, ExpressTypes.BOOLEAN_TYPE);
        }
        else {
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, ((Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 2)))
            ).check(_context, ExpressTypes.BOOLEAN_TYPE);
        }
    }
}

/*
 * Checks that the status attribute of each action request status instance in the domain is one of
 * four allowed strings. rWr1 builds the allowed list and scans every instance. It collects the
 * instances whose status is definitely not in the list and returns TRUE (2) only when none is
 * collected. run calls rWr1 and appends "wr1" when it returns 1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_action_request_status {
    boolean _already_initialized = false;
    /**
     * Class object cached by Class.forName on first use; it is static, so every instance shares
     * it.
     */
    static Class class_CAction_request_status;

    public void init(SdaiContext __context)
        throws SdaiException {
        if (_already_initialized)
            return;
        _already_initialized = true;
    }
    /**
     * Returns 2 when every instance's status is among the four names, and 1 when any instance's
     * status is outside them.
     */
    public int rWr1(SdaiContext __context)
        throws SdaiException {					 // ACTION_REQUEST_STATUS
        init(__context);
        // The allowed-value list is built fresh on each call as a generic aggregate of four
        // strings; every name added here is accepted by the rule.
        Value _t_0 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        _t_0.addMember(__context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__context,
                                                                 "proposed"));
        _t_0.addMember(__context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__context,
                                                                 "in_work"));
        _t_0.addMember(__context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__context,
                                                                 "issued"));
        _t_0.addMember(__context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__context,
                                                                 "hold"));
        Value _t_1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        if (class_CAction_request_status == null) {
            try {
                class_CAction_request_status =
                    Class.forName("quarafen.SConfig_control_design.CAction_request_status");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // _t_2 holds every action request status instance in the domain; the loop below tests each
        // against _t_0.
        Value _t_2 = _t_1.setInstancesAggregate(__context,
                                                __context.domain.
                                                getInstances(class_CAction_request_status));
        Value _t_3 = Value.alloc(_t_2).create();
        // 11: aggregate value is unset
        if (_t_2.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= _t_2.getMemberCount(); i1++) {
                Value _t_4 = _t_2.getByIndex(i1);
                // An instance is collected only when NOT(status IN list) is definitely TRUE. A
                // status of "cancelled" gives IN FALSE and NOT TRUE, so the instance is added; an
                // unknown IN result does not add it.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                                                  Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context,
                                                                               _t_4.getAttribute("status",
                                                                                                              __context),
                                                                               _t_0)).getLogical() ==
                    2)
                    _t_3.addMember(__context,
                                                _t_4);
                else if (_t_2.getDeclaredType() instanceof
                         EArray_type) {
                    // For an array-typed source, a passing member is unset and kept so that
                    // positions line up; a set-typed source drops it.
                    _t_4.unset();
                    _t_3.addMember(__context,
                                                _t_4);
                }
            }
        } else
            _t_3.unset();
        // Compares the size of the collected instances with 0: an empty collection yields 2, a
        // non-empty one yields 1.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).
            set(__context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context,
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                                                                 _t_3),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context,
                                                                              0))).
            getLogical();
    }
    /**
     * Passes rWr1's code through unchanged; only 1 adds a message.
     */
    public int run(SdaiContext __context, A_string messages)
        throws SdaiException {
        int result = rWr1(__context);

        // 1: rule violated
        if (result == 1) {
            messages.addUnordered("wr1");
        }
        return result;
    }
}

/*
 * Checks that the name attribute of each approval status instance in the domain is one of four
 * allowed strings. rWr1 builds the allowed list and walks every instance. It collects those whose
 * name is definitely outside the list and returns TRUE (2) only when the collection is empty. run
 * calls rWr1 and appends "wr1" on a result of 1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_approval_status {
    boolean _already_initialized = false;
    /**
     * Static cache for the approval status class, resolved by Class.forName the first time rWr1
     * needs it.
     */
    static Class class_CApproval_status;

    public void init(SdaiContext __context)
        throws SdaiException {
        if (_already_initialized)
            return;
        _already_initialized = true;
    }
    /**
     * Returns 2 when every approval status has one of the four listed names, 1 when any does not.
     */
    public int rWr1(SdaiContext __context)
        throws SdaiException {					 // APPROVAL_STATUS
        init(__context);
        // The accepted names are rebuilt on every call as a four-string generic aggregate that
        // serves as the right operand of IN.
        Value _t_0 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        _t_0.addMember(__context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__context,
                                                                 "approved"));
        _t_0.addMember(__context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__context,
                                                                 "not_yet_approved"));
        _t_0.addMember(__context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__context,
                                                                 "disapproved"));
        _t_0.addMember(__context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__context,
                                                                 "withdrawn"));
        Value _t_1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        if (class_CApproval_status == null) {
            try {
                class_CApproval_status =
                    Class.forName("quarafen.SConfig_control_design.CApproval_status");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // _t_2 is the aggregate of all approval status instances in the domain; an unset aggregate
        // skips the loop and unsets the result.
        Value _t_2 = _t_1.setInstancesAggregate(__context,
                                                __context.domain.
                                                getInstances(class_CApproval_status));
        Value _t_3 = Value.alloc(_t_2).create();
        // 11: aggregate value is unset
        if (_t_2.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= _t_2.getMemberCount(); i1++) {
                Value _t_4 = _t_2.getByIndex(i1);
                // Collects the instance when NOT(name IN list) is definitely TRUE. A name of
                // "pending" fails IN, so NOT gives TRUE and the instance counts against the rule.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                                                  Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context,
                                                                               _t_4.getAttribute("name",
                                                                                                              __context),
                                                                               _t_0)).getLogical() ==
                    2)
                    _t_3.addMember(__context,
                                                _t_4);
                else if (_t_2.getDeclaredType() instanceof
                         EArray_type) {
                    // Array-typed sources keep one slot per position by adding an unset member;
                    // set-typed sources skip it.
                    _t_4.unset();
                    _t_3.addMember(__context,
                                                _t_4);
                }
            }
        } else
            _t_3.unset();
        // Gives 2 when no instance was collected and 1 when at least one was.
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
     * Returns rWr1's code as is; the tag "wr1" is added only for 1.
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

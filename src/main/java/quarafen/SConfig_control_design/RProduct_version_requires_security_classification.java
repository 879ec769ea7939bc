/*
 * Checks that each product definition formation in the context's domain appears in the items of
 * exactly one design security classification. rWr1 walks every formation and gathers the
 * classifications whose items contain it. It flags the formation when that count is not 1 and
 * returns TRUE (2) only if none is flagged. run calls rWr1 and adds the tag "wr1" when it returns
 * 1; both entity classes are looked up by name on first use and cached in static fields.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_version_requires_security_classification {
    boolean _already_initialized = false;
    /**
     * Static cache shared by every instance; Class.forName fills it on first use and nothing
     * clears it.
     */
    static Class class_CProduct_definition_formation;
    static Class class_CCc_design_security_classification;

    public void init(SdaiContext __context)
        throws SdaiException {
        if (_already_initialized)
            return;
        _already_initialized = true;
    }
    /**
     * Returns the logical code for the rule: 2 when no formation is flagged, 1 when at least one
     * is.
     */
    public int rWr1(SdaiContext __context)
        throws SdaiException {
        init(__context);
        Value _t_0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        if (class_CProduct_definition_formation == null) {
            try {
                class_CProduct_definition_formation =
                    Class.forName("quarafen.SConfig_control_design.CProduct_definition_formation");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        Value _t_1 = _t_0.setInstancesAggregate(__context,
                                                __context.domain.
                                                getInstances(class_CProduct_definition_formation));
        Value _t_2 = Value.alloc(_t_1).create();
        // 11: aggregate value is unset
        if (_t_1.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= _t_1.getMemberCount(); i1++) {
                Value _t_3 = _t_1.getByIndex(i1);
                // The classification set is fetched again for every formation, so the inner test
                // runs once per formation-classification pair.
                Value _t_4 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
                if (class_CCc_design_security_classification == null) {
                    try {
                        class_CCc_design_security_classification =
                            Class.forName("quarafen.SConfig_control_design.CCc_design_security_classification");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                Value _t_5 = _t_4.setInstancesAggregate(__context,
                                                        __context.domain.
                                                        getInstances(class_CCc_design_security_classification));
                Value _t_6 = Value.alloc(_t_5).create();
                if (_t_5.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= _t_5.getMemberCount(); i2++) {
                        Value _t_7 = _t_5.getByIndex(i2);
                        // Membership alone decides here, with no role or name test. Only a
                        // definite TRUE (2) from IN keeps the classification in _t_6.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context,
                                                         _t_3,
                                                         _t_7.getAttribute("items",
                                                                                        __context)).getLogical() ==
                            2)
                            _t_6.addMember(__context,
                                                        _t_7);
                        else if (_t_5.getDeclaredType() instanceof
                                 EArray_type) {
                            // An array-typed source keeps its positions, so a non-matching member
                            // is unset and still added; a set-typed source drops it.
                            _t_7.unset();
                            _t_6.addMember(__context,
                                                        _t_7);
                        }
                    }
                } else
                    _t_6.unset();
                // Flags the formation when its count is not exactly one. An unclassified formation
                // (0) and one listed by two classifications (2) both go into _t_2.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                                                  Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context,
                                                                                  Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                                                                                                   _t_6),
                                                                                  Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context,
                                                                                                                1))).getLogical() ==
                    2)
                    _t_2.addMember(__context,
                                                _t_3);
                else if (_t_1.getDeclaredType() instanceof
                         EArray_type) {
                    _t_3.unset();
                    _t_2.addMember(__context,
                                                _t_3);
                }
            }
        } else
            _t_2.unset();
        // An empty _t_2 gives 2; any flagged formation gives 1.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).
            set(__context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context,
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                                                                 _t_2),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context,
                                                                              0))).
            getLogical();
    }
    /**
     * Returns rWr1's code unchanged, so an unknown (3) passes through without a message.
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

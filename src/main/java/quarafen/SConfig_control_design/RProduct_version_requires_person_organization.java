/*
 * Checks two constraints on each product definition formation in the context's domain and merges
 * them into one three-valued code. rWr1 flags a formation unless exactly one design
 * person-and-organization assignment lists it in its items with role name "creator". rWr2 flags a
 * formation unless at least one such assignment lists it with role name "design_supplier" or
 * "part_supplier". Each rule returns TRUE (2) only when it flags nothing. run evaluates rWr2 then
 * rWr1, appends a tag for each that returns 1, and merges both codes; the two entity classes are
 * looked up by name on first use and cached in static fields both rules share.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_version_requires_person_organization {
    /**
     * Per-object flag that makes init run its body once; init does nothing else, so the flag only
     * records that a rule has started on this object.
     */
    boolean _already_initialized = false;
    /**
     * Class object looked up lazily with Class.forName by whichever rule runs first; it is static,
     * so every instance shares it and nothing resets it.
     */
    static Class class_CProduct_definition_formation;
    static Class class_CCc_design_person_and_organization_assignment;

    /**
     * Each rule calls this first; the first call on an object sets the flag and later calls return
     * at once.
     */
    public void init(SdaiContext __context)
        throws SdaiException {
        if (_already_initialized)
            return;
        _already_initialized = true;
    }
    /**
     * Returns the logical code for the exactly-one-creator rule: 2 when no formation is flagged, 1
     * when any is. It gets the code from a nested scan of formations against assignments.
     */
    public int rWr1(SdaiContext __context)
        throws SdaiException {
        init(__context);
        // Empty set value that setInstancesAggregate fills with the domain's formation instances;
        // the result _t_1 is what the outer loop walks.
        Value _t_0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        if (class_CProduct_definition_formation == null) {
            try {
                class_CProduct_definition_formation =
                    Class.forName("quarafen.SConfig_control_design.CProduct_definition_formation");
            } catch (ClassNotFoundException e) {
                // Rethrowing as NoClassDefFoundError turns a missing entity class into an Error,
                // which escapes the declared SdaiException.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        Value _t_1 = _t_0.setInstancesAggregate(__context,
                                                __context.domain.
                                                getInstances(class_CProduct_definition_formation));
        // _t_2 is allocated from _t_1 and collects the formations that break the rule; its final
        // size decides the result.
        Value _t_2 = Value.alloc(_t_1).create();
        // 11: aggregate value is unset
        if (_t_1.getActualJavaType() != 11) {
            // Members are indexed from 1 up to getMemberCount inclusive.
            for (int i1 = 1; i1 <= _t_1.getMemberCount(); i1++) {
                Value _t_3 = _t_1.getByIndex(i1);
                // The assignment set is fetched again for every formation, so with F formations
                // and A assignments the inner test runs F×A times, e.g. 10 × 50 = 500.
                Value _t_4 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
                if (class_CCc_design_person_and_organization_assignment == null) {
                    try {
                        class_CCc_design_person_and_organization_assignment =
                            Class.forName("quarafen.SConfig_control_design.CCc_design_person_and_organization_assignment");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                Value _t_5 = _t_4.setInstancesAggregate(__context,
                                                        __context.domain.
                                                        getInstances(class_CCc_design_person_and_organization_assignment));
                // _t_6 gathers, for the current formation _t_3, the assignments that both
                // reference it and carry the creator role.
                Value _t_6 = Value.alloc(_t_5).create();
                if (_t_5.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= _t_5.getMemberCount(); i2++) {
                        Value _t_7 = _t_5.getByIndex(i2);
                        // Only a definite TRUE (2) keeps the assignment: it must list _t_3 among
                        // its items, and its role's name must equal "creator". A FALSE or unknown
                        // outcome leaves it out.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context,
                                                          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context,
                                                                                       _t_3,
                                                                                       _t_7.getAttribute("items",
                                                                                                                      __context)),
                                                          Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context,
                                                                                          _t_7.getAttribute("role",
                                                                                                                         __context).getAttribute("name",
                                                                                                                                                 __context),
                                                                                          Value.alloc(ExpressTypes.STRING_TYPE).set(__context,
                                                                                                                       "creator"))).getLogical() ==
                            2)
                            _t_6.addMember(__context,
                                                        _t_7);
                        else if (_t_5.getDeclaredType() instanceof
                                 EArray_type) {
                            // For an array-typed source, a non-matching member is unset and still
                            // added, so the filtered result keeps one slot per source position;
                            // for sets this branch is skipped and non-matches are dropped.
                            _t_7.unset();
                            _t_6.addMember(__context,
                                                        _t_7);
                        }
                    }
                } else
                    _t_6.unset();
                // Flags the formation when the number of matching assignments is not 1. With 0 or
                // 2 matches, equal gives FALSE, NOT gives TRUE, and _t_3 goes into _t_2; with
                // exactly 1 it is skipped.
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
                    // Same array handling as the inner loop, applied to the flagged-formation
                    // result.
                    _t_3.unset();
                    _t_2.addMember(__context,
                                                _t_3);
                }
            }
        } else
            _t_2.unset();
        // Evaluates SIZEOF(_t_2) = 0 as a logical: an empty result gives 2, and one or more
        // flagged formations give 1.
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
     * Same outer scan as rWr1, with two differences. An assignment matches when its role name is
     * in a two-name list, and a formation passes with one or more matches instead of exactly one.
     */
    public int rWr2(SdaiContext __context)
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
        if (_t_1.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= _t_1.getMemberCount(); i1++) {
                Value _t_3 = _t_1.getByIndex(i1);
                // The accepted role names are rebuilt for each formation as a generic aggregate of
                // two strings, used as the right operand of IN.
                Value _t_4 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                _t_4.addMember(__context,
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(__context,
                                                                         "design_supplier"));
                _t_4.addMember(__context,
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(__context,
                                                                         "part_supplier"));
                Value _t_5 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
                if (class_CCc_design_person_and_organization_assignment == null) {
                    try {
                        class_CCc_design_person_and_organization_assignment =
                            Class.forName("quarafen.SConfig_control_design.CCc_design_person_and_organization_assignment");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                Value _t_6 = _t_5.setInstancesAggregate(__context,
                                                        __context.domain.
                                                        getInstances(class_CCc_design_person_and_organization_assignment));
                Value _t_7 = Value.alloc(_t_6).create();
                if (_t_6.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= _t_6.getMemberCount(); i2++) {
                        Value _t_8 = _t_6.getByIndex(i2);
                        // Both tests must be definitely TRUE: _t_3 is among the assignment's
                        // items, and the role name is one of the two listed names.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context,
                                                          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context,
                                                                                       _t_3,
                                                                                       _t_8.getAttribute("items",
                                                                                                                      __context)),
                                                          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context,
                                                                                       _t_8.getAttribute("role",
                                                                                                                      __context).getAttribute("name",
                                                                                                                                              __context),
                                                                                       _t_4)).getLogical() ==
                            2)
                            _t_7.addMember(__context,
                                                        _t_8);
                        else if (_t_6.getDeclaredType() instanceof
                                 EArray_type) {
                            _t_8.unset();
                            _t_7.addMember(__context,
                                                        _t_8);
                        }
                    }
                } else
                    _t_7.unset();
                // NOT(SIZEOF >= 1) flags only formations with no match. With 0 matches, gequal
                // gives FALSE and NOT gives TRUE, so _t_3 is added; with 3 matches, gequal gives
                // TRUE and the formation passes.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                                                  Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(__context,
                                                                                  Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                                                                                                   _t_7),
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
     * Merges both rules into one code with the meanings noted below. wr2 is evaluated first and
     * wr1 second, and each rule that returns 1 appends its own tag to messages.
     */
    public int run(SdaiContext __context, A_string messages)
        throws SdaiException {
        // 1: rule violated, 2: rule satisfied, 3: unknown
        int result = rWr2(__context);
        if (result == 1) {
            messages.addUnordered("wr2");
        }
        // rWr1 runs even after wr2 has failed, so one call can report both tags.
        int result1 = rWr1(__context);

        if (result1 == 1) {
            messages.addUnordered("wr1");
            // A wr1 failure makes the overall result 1, whatever wr2 returned.
            result = 1;
        } else if (result == 2 && result1 == 2) {
            // both rules satisfied
        } else if (result == 1) {
            // already violated
        } else {
            // Reached when neither rule returned 1 but at least one is not 2; e.g. wr2 = 3 and wr1
            // = 2 gives 3.
            result = 3;
        }
        return result;
    }
}

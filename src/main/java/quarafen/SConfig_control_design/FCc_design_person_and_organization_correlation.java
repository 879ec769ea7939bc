/*
 * Checks that a person-and-organization assignment links only items whose types fit its role, and
 * returns a boolean Value. run wraps the input as a design assignment and reads the role name
 * through the role object. It then compares that name against nine role names in a chain. For the
 * matching role it filters the items by type and returns FALSE when fewer items survive than were
 * supplied. A role outside the nine, or a role whose items all pass, gets the other result. Two
 * instance fields hold the current call's input and role name, and a static field caches the
 * assignment class after its first lookup.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Working values live in instance fields rather than locals, so each run call on an instance
 * replaces whatever the previous call left there.
 */
public class FCc_design_person_and_organization_correlation {

    /**
     * The caller's value, retyped as a design person-and-organization assignment; every role
     * branch reads its items attribute from here, and the final size test reads it again.
     */
    Value _nonvar__e_e;
    /**
     * Role name of the current assignment; the role-specific locals further down are plain Java
     * references to this same Value, so setting roleValue fills this field.
     */
    Value _e_po_role;

    // Returns FALSE when some of the assigned items are not of a type allowed for the assignment's role
    public Value run(SdaiContext context, Value value) throws SdaiException {
        // Setting the caller's value into a Value allocated for the design assignment definition
        // makes the later items attribute reads resolve against that definition.
        _nonvar__e_e = Value.alloc(CCc_design_person_and_organization_assignment.definition).set(value);
        // A fresh string Value on every call; it stays empty until the role name is copied into it
        // below.
        _e_po_role = Value.alloc(ExpressTypes.STRING_TYPE);
        Value roleValue = _e_po_role;
        Value assignment = _nonvar__e_e;
        // The class is looked up by name only while the static cache is still null; after one
        // successful load every later call reuses the cached reference.
        Class assignmentClass = cachedAssignmentClass;
        if (assignmentClass == null) {
            try {
                assignmentClass = java.lang.Class.forName("quarafen.SConfig_control_design.CPerson_and_organization_assignment");
            }
            catch (ClassNotFoundException e) {
                // The checked lookup failure is rethrown as an Error with the same message, so
                // run's signature needs only SdaiException.
                throw new NoClassDefFoundError(e.getMessage());
            }
            // The cache is written only after a successful load; when the lookup throws, the field
            // stays null and the next call tries again.
            cachedAssignmentClass = assignmentClass;
        }
        // Views the assignment through the general assignment class, follows its role attribute to
        // the role object, and copies that object's name attribute into roleValue, which is the
        // role field itself.
        roleValue.set(context, assignment.groupReference(context, assignmentClass).getAttribute(CPerson_and_organization_assignment.attributeRole(null), context).getAttribute(CPerson_and_organization_role.attributeName(null), context));
        // Each role test compares the role string with a literal and enters its branch only when
        // the returned logical code is 2; any other code passes control to the next role name in
        // the chain.
        Value requestRecipientTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value requestRecipientRole = _e_po_role;
        Value requestRecipientName = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "request_recipient");
        if (requestRecipientTest.equal(context, requestRecipientRole, requestRecipientName).getLogical() == 2) {
            // Allowed type names for request_recipient, collected in a generic aggregate that is
            // built anew on each call.
            Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
            // Each allowed name is the concatenation of a prefix string, set from the prefix and
            // the schema name, with an entity name, here CHANGE_REQUEST.
            Value changeRequestType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CHANGE_REQUEST"));
            allowedTypes.addMember(context, changeRequestType);
            Value startRequestType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "START_REQUEST"));
            allowedTypes.addMember(context, startRequestType);
            // The items to validate; the same attribute is read a second time for the size
            // comparison after filtering.
            Value items = _nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context);
            // Empty aggregate created after the pattern of items; only members that pass the type
            // test are added to it.
            Value matchingItems = Value.alloc(items).create();
            // When items reports actual Java type code 11, no member is examined and matchingItems
            // is unset, so the size comparison then works on the unset aggregate.
            if (items.getActualJavaType() != 11) {
                // Indices run from 1 up to and including the member count; an empty items
                // aggregate skips the loop, leaves both sizes at zero and so never yields FALSE
                // here.
                for (int i = 1; i <= items.getMemberCount(); i++) {
                    Value item = items.getByIndex(i);
                    // An item passes when the set of its type names shares exactly one entry with
                    // allowedTypes. A CHANGE_REQUEST item intersects in one name and passes; an
                    // item carrying both request names would intersect in two and fail, as would
                    // an item with neither.
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.STRING_TYPE).mulOrIntersect(context, allowedTypes, item.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                        matchingItems.addMember(context, item);
                    } else if (items.getDeclaredType() instanceof EArray_type) {
                        item.unset();
                        matchingItems.addMember(context, item);
                    }
                }
            } else {
                matchingItems.unset();
            }
            // Compares the size of the freshly read items with the size of the filtered aggregate.
            // With three items of which two pass, the sizes 3 and 2 differ and the method returns
            // at once.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context)), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems)).getLogical() == 2) {
                // The FALSE result from the method comment, set as a boolean and checked against
                // the boolean type before it is returned.
                return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
            }
        } else {
            // Reached only when the role did not compare as request_recipient; the same filter
            // runs again with a longer list of allowed names.
            Value initiatorTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
            Value initiatorRole = _e_po_role;
            Value initiatorName = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "initiator");
            if (initiatorTest.equal(context, initiatorRole, initiatorName).getLogical() == 2) {
                // Allowed names for initiator: both request types, START_WORK and CHANGE, four
                // entries in all.
                Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                Value changeRequestType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CHANGE_REQUEST"));
                allowedTypes.addMember(context, changeRequestType);
                Value startRequestType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "START_REQUEST"));
                allowedTypes.addMember(context, startRequestType);
                Value startWorkType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "START_WORK"));
                allowedTypes.addMember(context, startWorkType);
                Value changeType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CHANGE"));
                allowedTypes.addMember(context, changeType);
                // Items are read again inside this branch, because each role branch builds its own
                // filtered copy.
                Value items = _nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context);
                Value matchingItems = Value.alloc(items).create();
                if (items.getActualJavaType() != 11) {
                    for (int i = 1; i <= items.getMemberCount(); i++) {
                        Value item = items.getByIndex(i);
                        // The same exactly-one rule as above applies, so an item whose type names
                        // hit two of the four entries fails the test.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.STRING_TYPE).mulOrIntersect(context, allowedTypes, item.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                            matchingItems.addMember(context, item);
                        } else if (items.getDeclaredType() instanceof EArray_type) {
                            // Unsetting the failing array member keeps the index positions aligned
                            // with the original items.
                            item.unset();
                            matchingItems.addMember(context, item);
                        }
                    }
                } else {
                    matchingItems.unset();
                }
                // A count mismatch returns FALSE; equal counts leave the chain and reach the final
                // return.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context)), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems)).getLogical() == 2) {
                    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
                }
            } else {
                // Tried only after request_recipient and initiator have both failed to match.
                Value creatorTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value creatorRole = _e_po_role;
                Value creatorName = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "creator");
                if (creatorTest.equal(context, creatorRole, creatorName).getLogical() == 2) {
                    // Allowed names for creator: PRODUCT_DEFINITION_FORMATION and
                    // PRODUCT_DEFINITION.
                    Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                    Value formationType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRODUCT_DEFINITION_FORMATION"));
                    allowedTypes.addMember(context, formationType);
                    Value definitionType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRODUCT_DEFINITION"));
                    allowedTypes.addMember(context, definitionType);
                    Value items = _nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context);
                    Value matchingItems = Value.alloc(items).create();
                    if (items.getActualJavaType() != 11) {
                        for (int i = 1; i <= items.getMemberCount(); i++) {
                            Value item = items.getByIndex(i);
                            // Because exactly one shared name is required, an item whose type
                            // names contained both product entries would fail here.
                            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.STRING_TYPE).mulOrIntersect(context, allowedTypes, item.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                                matchingItems.addMember(context, item);
                            } else if (items.getDeclaredType() instanceof EArray_type) {
                                item.unset();
                                matchingItems.addMember(context, item);
                            }
                        }
                    } else {
                        matchingItems.unset();
                    }
                    // Same size test: any item dropped from a non-array aggregate makes the sizes
                    // differ and returns FALSE.
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context)), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems)).getLogical() == 2) {
                        return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
                    }
                } else {
                    // From part_supplier on, each role allows a single type and uses a plain
                    // membership test instead of an intersection count.
                    Value partSupplierTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                    Value partSupplierRole = _e_po_role;
                    Value partSupplierName = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "part_supplier");
                    if (partSupplierTest.equal(context, partSupplierRole, partSupplierName).getLogical() == 2) {
                        Value items = _nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context);
                        Value matchingItems = Value.alloc(items).create();
                        if (items.getActualJavaType() != 11) {
                            for (int i = 1; i <= items.getMemberCount(); i++) {
                                Value item = items.getByIndex(i);
                                // Passes when the built PRODUCT_DEFINITION_FORMATION name is IN
                                // the item's type names, so an item with extra type names still
                                // passes as long as this one is among them.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRODUCT_DEFINITION_FORMATION")), item.typeOfV(context)).getLogical() == 2) {
                                    matchingItems.addMember(context, item);
                                } else if (items.getDeclaredType() instanceof EArray_type) {
                                    item.unset();
                                    matchingItems.addMember(context, item);
                                }
                            }
                        } else {
                            matchingItems.unset();
                        }
                        // With no failing items the sizes match and control falls through to the
                        // final return.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context)), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems)).getLogical() == 2) {
                            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
                        }
                    } else {
                        Value designSupplierTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        Value designSupplierRole = _e_po_role;
                        Value designSupplierName = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "design_supplier");
                        // design_supplier applies the same single-type membership check as
                        // part_supplier.
                        if (designSupplierTest.equal(context, designSupplierRole, designSupplierName).getLogical() == 2) {
                            Value items = _nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context);
                            Value matchingItems = Value.alloc(items).create();
                            if (items.getActualJavaType() != 11) {
                                for (int i = 1; i <= items.getMemberCount(); i++) {
                                    Value item = items.getByIndex(i);
                                    // The allowed name is built anew for each member, inside the
                                    // loop condition.
                                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRODUCT_DEFINITION_FORMATION")), item.typeOfV(context)).getLogical() == 2) {
                                        matchingItems.addMember(context, item);
                                    } else if (items.getDeclaredType() instanceof EArray_type) {
                                        item.unset();
                                        matchingItems.addMember(context, item);
                                    }
                                }
                            } else {
                                matchingItems.unset();
                            }
                            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context)), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems)).getLogical() == 2) {
                                return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
                            }
                        } else {
                            Value designOwnerTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                            Value designOwnerRole = _e_po_role;
                            Value designOwnerName = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "design_owner");
                            // design_owner is checked after both supplier roles.
                            if (designOwnerTest.equal(context, designOwnerRole, designOwnerName).getLogical() == 2) {
                                Value items = _nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context);
                                Value matchingItems = Value.alloc(items).create();
                                if (items.getActualJavaType() != 11) {
                                    for (int i = 1; i <= items.getMemberCount(); i++) {
                                        Value item = items.getByIndex(i);
                                        // Here the allowed name comes from one two-argument string
                                        // set with the "*.PRODUCT" form rather than from a
                                        // concatenation.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PRODUCT", "CONFIG_CONTROL_DESIGN"), item.typeOfV(context)).getLogical() == 2) {
                                            matchingItems.addMember(context, item);
                                        } else if (items.getDeclaredType() instanceof EArray_type) {
                                            item.unset();
                                            matchingItems.addMember(context, item);
                                        }
                                    }
                                } else {
                                    matchingItems.unset();
                                }
                                // Any failing item outside an array shrinks the filtered size and
                                // yields FALSE.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context)), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems)).getLogical() == 2) {
                                    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
                                }
                            } else {
                                Value configurationManagerTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                Value configurationManagerRole = _e_po_role;
                                Value configurationManagerName = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "configuration_manager");
                                // configuration_manager passes items whose type names include
                                // CONFIGURATION_ITEM.
                                if (configurationManagerTest.equal(context, configurationManagerRole, configurationManagerName).getLogical() == 2) {
                                    Value items = _nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context);
                                    Value matchingItems = Value.alloc(items).create();
                                    if (items.getActualJavaType() != 11) {
                                        for (int i = 1; i <= items.getMemberCount(); i++) {
                                            Value item = items.getByIndex(i);
                                            // The name is built by the same concatenation as the
                                            // request and product names.
                                            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CONFIGURATION_ITEM")), item.typeOfV(context)).getLogical() == 2) {
                                                matchingItems.addMember(context, item);
                                            } else if (items.getDeclaredType() instanceof EArray_type) {
                                                item.unset();
                                                matchingItems.addMember(context, item);
                                            }
                                        }
                                    } else {
                                        matchingItems.unset();
                                    }
                                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context)), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems)).getLogical() == 2) {
                                        return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
                                    }
                                } else {
                                    Value contractorTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                    Value contractorRole = _e_po_role;
                                    Value contractorName = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "contractor");
                                    // contractor is the eighth role name in the chain.
                                    if (contractorTest.equal(context, contractorRole, contractorName).getLogical() == 2) {
                                        Value items = _nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context);
                                        Value matchingItems = Value.alloc(items).create();
                                        if (items.getActualJavaType() != 11) {
                                            for (int i = 1; i <= items.getMemberCount(); i++) {
                                                Value item = items.getByIndex(i);
                                                // Built like the design_owner test, from the
                                                // "*.CONTRACT" form and the schema name in one call.
                                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CONTRACT", "CONFIG_CONTROL_DESIGN"), item.typeOfV(context)).getLogical() == 2) {
                                                    matchingItems.addMember(context, item);
                                                } else if (items.getDeclaredType() instanceof EArray_type) {
                                                    item.unset();
                                                    matchingItems.addMember(context, item);
                                                }
                                            }
                                        } else {
                                            // Type code 11 again skips the loop and unsets the
                                            // filtered aggregate.
                                            matchingItems.unset();
                                        }
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context)), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems)).getLogical() == 2) {
                                            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
                                        }
                                    } else {
                                        Value classificationOfficerTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                        Value classificationOfficerRole = _e_po_role;
                                        Value classificationOfficerName = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "classification_officer");
                                        // classification_officer is the last role name checked;
                                        // any other role goes to the else branch below.
                                        if (classificationOfficerTest.equal(context, classificationOfficerRole, classificationOfficerName).getLogical() == 2) {
                                            Value items = _nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context);
                                            Value matchingItems = Value.alloc(items).create();
                                            if (items.getActualJavaType() != 11) {
                                                for (int i = 1; i <= items.getMemberCount(); i++) {
                                                    Value item = items.getByIndex(i);
                                                    // Passes items whose type names include
                                                    // SECURITY_CLASSIFICATION.
                                                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SECURITY_CLASSIFICATION")), item.typeOfV(context)).getLogical() == 2) {
                                                        matchingItems.addMember(context, item);
                                                    } else if (items.getDeclaredType() instanceof EArray_type) {
                                                        item.unset();
                                                        matchingItems.addMember(context, item);
                                                    }
                                                }
                                            } else {
                                                matchingItems.unset();
                                            }
                                            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_e.getAttribute(CCc_design_person_and_organization_assignment.attributeItems(null), context)), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems)).getLogical() == 2) {
                                                return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
                                            }
                                        } else {
                                            // A role matching none of the nine names returns at
                                            // once with code 2 rather than the 1 used for FALSE,
                                            // without examining any items.
                                            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a recognised role's size comparison does not yield code 2, for example when
        // every item passed; returns the same code-2 result as the unrecognised-role case.
        return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
    }

    /**
     * Static, so one cached class reference is shared by all instances; it stays null until the
     * first successful lookup in run.
     */
    static Class cachedAssignmentClass;
}

/*
 * Checks a design date-and-time assignment against its role. The run method copies the source into
 * an assignment value and reads the role name through the assignment's role. It then walks a chain
 * of role strings. For each known role, it keeps only the items whose type names satisfy that
 * role's test, and returns the setLB(1) boolean if the kept count differs from the item count.
 * Every other path, including a role matching no string, returns the setLB(2) boolean. The two
 * fields carry state between steps of one call and are overwritten on each call.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Holds no state beyond the two working values, so a fresh instance needs no setup before run is
 * called.
 */
public class FCc_design_date_time_correlation {
  /**
   * Assignment value built from the source on each call; each role branch reads its items
   * attribute from here, up to twice per branch.
   */
  Value assignment;
  /**
   * Role name string taken from the assignment's role; every branch test compares it against one
   * fixed string.
   */
  Value dateRole;

  /**
   * Each branch keeps the same shape: read items, build a filtered aggregate of the same kind,
   * scan members from index 1 to getMemberCount inclusive, then compare the two sizes. Only the
   * per-member type test changes between roles. A role that matches none of the nine strings skips
   * all filtering.
   */
  public Value run(SdaiContext sdaiContext, Value source) throws SdaiException {
    // Allocating with the design date-and-time assignment definition gives the later attribute
    // lookups that definition to resolve against.
    assignment = Value.alloc(CCc_design_date_and_time_assignment.definition);
    // Copies the caller's source into the typed value, so later steps read the assignment rather
    // than the raw argument.
    assignment.set(source);
    // Allocated as a string so the equal tests below compare string against string.
    dateRole = Value.alloc(ExpressTypes.STRING_TYPE);
    // Reaches the role entity through the date_and_time_assignment group of the assignment, then
    // reads its name. Example: a role whose name is "request_date" fails the first test and enters
    // the second branch.
    dateRole.set(sdaiContext, 
      assignment.groupReference(sdaiContext, CDate_and_time_assignment.class).getAttribute(CDate_and_time_assignment.attributeRole(null), sdaiContext).
      getAttribute(CDate_time_role.attributeName(null), sdaiContext));
    // rule_1
    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
      equal(sdaiContext, dateRole, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "creation_date")).getLogical() == 2) {
      // rule_1_expression
      Value tmpAggregate = assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext);
      // The filtered value is created from the items aggregate, so it has the same aggregate kind;
      // kept members are appended to it.
      Value tmpAggregateFiltered = Value.alloc(tmpAggregate).create();
      // When getActualJavaType reports 11, no member is scanned and the filtered value is unset
      // before the size comparison.
      if (tmpAggregate.getActualJavaType() != 11) {
        // Indexes are 1-based and the bound is inclusive, so an aggregate of 3 members is read at
        // indexes 1, 2 and 3.
        for (int tmpIndex = 1; tmpIndex <= tmpAggregate.getMemberCount(); tmpIndex++) {
          // Membership test: builds one type name by concatenating the schema-qualified prefix
          // with PRODUCT_DEFINITION, then checks whether that name is in the member's type-name
          // set from typeOfV.
          Value aSetItem = tmpAggregate.getByIndex(tmpIndex);
          // rule_1_expression_a
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
            IN(sdaiContext, Value.alloc().
            addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).
            set(sdaiContext, "PRODUCT_DEFINITION")), aSetItem.typeOfV(sdaiContext)).getLogical() == 2) {
            // A member that passes is appended, so the filtered size counts the passing members.
            tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
          }
          else {// rule_1_expression_b
            // For a declared array, a member that fails is unset and still appended, which keeps
            // its position. The filtered size can then equal the item count even when some members
            // fail; for other aggregate kinds, failing members are dropped.
            if (tmpAggregate.getDeclaredType() instanceof EArray_type) {
              aSetItem.unset();
              tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
            }
          }
        }
      }
      else {
        // The unset filtered value is what the size comparison below sees on this path.
        tmpAggregateFiltered.unset();
      }
      // Items are read again here rather than reused from tmpAggregate. Example: 3 items, 2 of
      // them passing, in a non-array aggregate gives sizes 3 and 2, so nequal holds and the method
      // returns. With all 3 passing, the sizes are equal and control falls through to the final
      // return.
      if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
        nequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).
        sizeOf(assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext)), Value.alloc(ExpressTypes.INTEGER_TYPE).
        sizeOf(tmpAggregateFiltered)).getLogical() == 2) {
        // Result for a role whose items do not all pass; check confirms the value against the
        // boolean type before it is returned.
        return Value.alloc(ExpressTypes.BOOLEAN_TYPE).
          set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 1)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
      }
    }
    else {// rule_2
      // Reached only when the role is not "creation_date"; each else opens the next role test, so
      // at most one branch runs.
      if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
        equal(sdaiContext, dateRole, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "request_date")).getLogical() == 2) {
        // rule_2_expression
        Value tmpAggregate = assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext);
        // Same filtering frame as the first branch; only the member test below differs.
        Value tmpAggregateFiltered = Value.alloc(tmpAggregate).create();
        if (tmpAggregate.getActualJavaType() != 11) {
          for (int tmpIndex = 1; tmpIndex <= tmpAggregate.getMemberCount(); tmpIndex++) {
            // The two-name aggregate is rebuilt on every iteration, and its contents do not depend
            // on the member.
            Value aSetItem = tmpAggregate.getByIndex(tmpIndex);
            // rule_2_expression_a
            Value aggrTmp1_Value = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
            // Candidate names for this role: CHANGE_REQUEST and START_REQUEST, each qualified with
            // the schema name argument.
            aggrTmp1_Value.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.CHANGE_REQUEST", "CONFIG_CONTROL_DESIGN"));
            aggrTmp1_Value.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.START_REQUEST", "CONFIG_CONTROL_DESIGN"));
            // Intersects the two candidates with the member's type names and requires exactly one
            // in common. Example: a member typed only as CHANGE_REQUEST gives size 1 and is kept.
            // A member carrying both names gives size 2 and fails, as does one carrying neither
            // (size 0).
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
              equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).
              sizeOf(Value.alloc(ExpressTypes.STRING_TYPE).
              mulOrIntersect(sdaiContext, aggrTmp1_Value, aSetItem.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).
              set(sdaiContext, 1)).getLogical() == 2) {
              // Kept members raise the filtered size; the array rule below works as in the first
              // branch.
              tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
            }
            else {// rule_2_expression_b
              // Array-declared items keep failing members as unset entries, so size equality does
              // not prove every member passed.
              if (tmpAggregate.getDeclaredType() instanceof EArray_type) {
                aSetItem.unset();
                tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
              }
            }
          }
        }
        else {
          // Unset when getActualJavaType reports 11, the same condition as in the other branches.
          tmpAggregateFiltered.unset();
        }
        // Compares the re-read item count with the filtered count; any difference returns the
        // setLB(1) boolean.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
          nequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).
          sizeOf(assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext)), Value.alloc(ExpressTypes.INTEGER_TYPE).
          sizeOf(tmpAggregateFiltered)).getLogical() == 2) {
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).
            set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 1)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
        }
      }
      else {// rule_3
        // The release_date branch applies the same exactly-one intersection test, using CHANGE and
        // START_WORK as candidates.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
          equal(sdaiContext, dateRole, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "release_date")).getLogical() == 2) {
          // rule_3_expression
          Value tmpAggregate = assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext);
          Value tmpAggregateFiltered = Value.alloc(tmpAggregate).create();
          if (tmpAggregate.getActualJavaType() != 11) {
            for (int tmpIndex = 1; tmpIndex <= tmpAggregate.getMemberCount(); tmpIndex++) {
              Value aSetItem = tmpAggregate.getByIndex(tmpIndex);
              // rule_3_expression_a
              Value aggrTmp2_Value = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
              // Candidate pair CHANGE and START_WORK, rebuilt for each member as in the
              // request_date branch.
              aggrTmp2_Value.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.CHANGE", "CONFIG_CONTROL_DESIGN"));
              aggrTmp2_Value.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.START_WORK", "CONFIG_CONTROL_DESIGN"));
              // A member passes only when exactly one of CHANGE and START_WORK appears among its
              // type names.
              if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).
                sizeOf(Value.alloc(ExpressTypes.STRING_TYPE).
                mulOrIntersect(sdaiContext, aggrTmp2_Value, aSetItem.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).
                set(sdaiContext, 1)).getLogical() == 2) {
                tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
              }
              else {// rule_3_expression_b
                if (tmpAggregate.getDeclaredType() instanceof EArray_type) {
                  aSetItem.unset();
                  tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
                }
              }
            }
          }
          else {
            tmpAggregateFiltered.unset();
          }
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
            nequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).
            sizeOf(assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext)), Value.alloc(ExpressTypes.INTEGER_TYPE).
            sizeOf(tmpAggregateFiltered)).getLogical() == 2) {
            // Same early result as the other branches when the sizes differ.
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).
              set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 1)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
          }
        }
        else {// rule_4
          // The start_date branch repeats the release_date test with the same candidate pair.
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
            equal(sdaiContext, dateRole, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "start_date")).getLogical() == 2) {
            // rule_4_expression
            Value tmpAggregate = assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext);
            Value tmpAggregateFiltered = Value.alloc(tmpAggregate).create();
            if (tmpAggregate.getActualJavaType() != 11) {
              for (int tmpIndex = 1; tmpIndex <= tmpAggregate.getMemberCount(); tmpIndex++) {
                Value aSetItem = tmpAggregate.getByIndex(tmpIndex);
                // rule_4_expression_a
                Value aggrTmp3_Value = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                // Same two names as the release_date branch, so the two roles accept the same
                // members.
                aggrTmp3_Value.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.CHANGE", "CONFIG_CONTROL_DESIGN"));
                aggrTmp3_Value.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.START_WORK", "CONFIG_CONTROL_DESIGN"));
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                  equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).
                  sizeOf(Value.alloc(ExpressTypes.STRING_TYPE).
                  mulOrIntersect(sdaiContext, aggrTmp3_Value, aSetItem.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).
                  set(sdaiContext, 1)).getLogical() == 2) {
                  tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
                }
                else {// rule_4_expression_b
                  if (tmpAggregate.getDeclaredType() instanceof EArray_type) {
                    aSetItem.unset();
                    tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
                  }
                }
              }
            }
            else {
              tmpAggregateFiltered.unset();
            }
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
              nequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).
              sizeOf(assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext)), Value.alloc(ExpressTypes.INTEGER_TYPE).
              sizeOf(tmpAggregateFiltered)).getLogical() == 2) {
              // Returned only when the filtered and original sizes differ.
              return Value.alloc(ExpressTypes.BOOLEAN_TYPE).
                set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 1)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
            }
          }
          else {// rule_5
            // The sign_off_date branch goes back to the single-name membership test, here with
            // APPROVAL_PERSON_ORGANIZATION.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
              equal(sdaiContext, dateRole, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "sign_off_date")).getLogical() == 2) {
              // rule_5_expression
              Value tmpAggregate = assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext);
              Value tmpAggregateFiltered = Value.alloc(tmpAggregate).create();
              if (tmpAggregate.getActualJavaType() != 11) {
                for (int tmpIndex = 1; tmpIndex <= tmpAggregate.getMemberCount(); tmpIndex++) {
                  Value aSetItem = tmpAggregate.getByIndex(tmpIndex);
                  // rule_5_expression_a
                  if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                    IN(sdaiContext, Value.alloc().
                    addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).
                    set(sdaiContext, "APPROVAL_PERSON_ORGANIZATION")), aSetItem.typeOfV(sdaiContext)).getLogical() == 2) {
                    // Appended only when the concatenated APPROVAL_PERSON_ORGANIZATION name is
                    // among the member's type names.
                    tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
                  }
                  else {// rule_5_expression_b
                    // Same array rule: a failing member is unset but keeps its slot.
                    if (tmpAggregate.getDeclaredType() instanceof EArray_type) {
                      aSetItem.unset();
                      tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
                    }
                  }
                }
              }
              else {
                tmpAggregateFiltered.unset();
              }
              if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                nequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).
                sizeOf(assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext)), Value.alloc(ExpressTypes.INTEGER_TYPE).
                sizeOf(tmpAggregateFiltered)).getLogical() == 2) {
                // Returned when some non-array member was dropped, or when the filtered value was
                // unset on the 11 path and its size differs.
                return Value.alloc(ExpressTypes.BOOLEAN_TYPE).
                  set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 1)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
              }
            }
            else {// rule_6
              // The contract_date branch tests the qualified CONTRACT name directly, without
              // building it by concatenation.
              if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                equal(sdaiContext, dateRole, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "contract_date")).getLogical() == 2) {
                // rule_6_expression
                Value tmpAggregate = assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext);
                Value tmpAggregateFiltered = Value.alloc(tmpAggregate).create();
                if (tmpAggregate.getActualJavaType() != 11) {
                  for (int tmpIndex = 1; tmpIndex <= tmpAggregate.getMemberCount(); tmpIndex++) {
                    Value aSetItem = tmpAggregate.getByIndex(tmpIndex);
                    // rule_6_expression_a
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                      IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).
                      set(sdaiContext, "*.CONTRACT", "CONFIG_CONTROL_DESIGN"), aSetItem.typeOfV(sdaiContext)).getLogical() == 2) {
                      // Kept when the qualified CONTRACT name is among the member's type names.
                      tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
                    }
                    else {// rule_6_expression_b
                      if (tmpAggregate.getDeclaredType() instanceof EArray_type) {
                        aSetItem.unset();
                        tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
                      }
                    }
                  }
                }
                else {
                  tmpAggregateFiltered.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                  nequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).
                  sizeOf(assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext)), Value.alloc(ExpressTypes.INTEGER_TYPE).
                  sizeOf(tmpAggregateFiltered)).getLogical() == 2) {
                  // Returned when the contract filter's size differs from the item count.
                  return Value.alloc(ExpressTypes.BOOLEAN_TYPE).
                    set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 1)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
                }
              }
              else {// rule_7
                // The certification_date branch works like contract_date, testing the qualified
                // CERTIFICATION name.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                  equal(sdaiContext, dateRole, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "certification_date")).getLogical() == 2) {
                  // rule_7_expression
                  Value tmpAggregate = assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext);
                  Value tmpAggregateFiltered = Value.alloc(tmpAggregate).create();
                  if (tmpAggregate.getActualJavaType() != 11) {
                    for (int tmpIndex = 1; tmpIndex <= tmpAggregate.getMemberCount(); tmpIndex++) {
                      Value aSetItem = tmpAggregate.getByIndex(tmpIndex);
                      // rule_7_expression_a
                      if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                        IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).
                        set(sdaiContext, "*.CERTIFICATION", "CONFIG_CONTROL_DESIGN"), aSetItem.typeOfV(sdaiContext)).getLogical() == 2) {
                        // Kept when the qualified CERTIFICATION name is among the member's type
                        // names.
                        tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
                      }
                      else {// rule_7_expression_b
                        if (tmpAggregate.getDeclaredType() instanceof EArray_type) {
                          aSetItem.unset();
                          tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
                        }
                      }
                    }
                  }
                  else {
                    tmpAggregateFiltered.unset();
                  }
                  if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                    nequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).
                    sizeOf(assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext)), Value.alloc(ExpressTypes.INTEGER_TYPE).
                    sizeOf(tmpAggregateFiltered)).getLogical() == 2) {
                    // Returned when the certification filter's size differs from the item count.
                    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).
                      set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 1)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
                  }
                }
                else {// rule_8
                  // The classification_date branch tests for SECURITY_CLASSIFICATION, using the
                  // concatenated name form.
                  if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                    equal(sdaiContext, dateRole, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "classification_date")).getLogical() == 2) {
                    // rule_8_expression
                    Value tmpAggregate = assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext);
                    Value tmpAggregateFiltered = Value.alloc(tmpAggregate).create();
                    if (tmpAggregate.getActualJavaType() != 11) {
                      for (int tmpIndex = 1; tmpIndex <= tmpAggregate.getMemberCount(); tmpIndex++) {
                        Value aSetItem = tmpAggregate.getByIndex(tmpIndex);
                        // rule_8_expression_a
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                          IN(sdaiContext, Value.alloc().
                          addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).
                          set(sdaiContext, "SECURITY_CLASSIFICATION")), aSetItem.typeOfV(sdaiContext)).getLogical() == 2) {
                          // Kept when the concatenated SECURITY_CLASSIFICATION name is among the
                          // member's type names.
                          tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
                        }
                        else {// rule_8_expression_b
                          if (tmpAggregate.getDeclaredType() instanceof EArray_type) {
                            aSetItem.unset();
                            tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
                          }
                        }
                      }
                    }
                    else {
                      tmpAggregateFiltered.unset();
                    }
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                      nequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).
                      sizeOf(assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext)), Value.alloc(ExpressTypes.INTEGER_TYPE).
                      sizeOf(tmpAggregateFiltered)).getLogical() == 2) {
                      // Returned when the classification filter's size differs from the item
                      // count.
                      return Value.alloc(ExpressTypes.BOOLEAN_TYPE).
                        set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 1)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
                    }
                  }
                  else {// rule_9
                    // The declassification_date branch uses the same SECURITY_CLASSIFICATION test
                    // as the previous branch.
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                      equal(sdaiContext, dateRole, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "declassification_date")).getLogical() == 2) {
                      // rule_9_expression
                      Value tmpAggregate = assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext);
                      Value tmpAggregateFiltered = Value.alloc(tmpAggregate).create();
                      if (tmpAggregate.getActualJavaType() != 11) {
                        for (int tmpIndex = 1; tmpIndex <= tmpAggregate.getMemberCount(); tmpIndex++) {
                          Value aSetItem = tmpAggregate.getByIndex(tmpIndex);
                          // rule_9_expression_a
                          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                            IN(sdaiContext, Value.alloc().
                            addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).
                            set(sdaiContext, "SECURITY_CLASSIFICATION")), aSetItem.typeOfV(sdaiContext)).getLogical() == 2) {
                            // Same membership rule as the classification_date branch.
                            tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
                          }
                          else {// rule_9_expression_b
                            if (tmpAggregate.getDeclaredType() instanceof EArray_type) {
                              aSetItem.unset();
                              tmpAggregateFiltered.addMember(sdaiContext, aSetItem);
                            }
                          }
                        }
                      }
                      else {
                        tmpAggregateFiltered.unset();
                      }
                      if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                        nequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).
                        sizeOf(assignment.getAttribute(CCc_design_date_and_time_assignment.attributeItems(null), sdaiContext)), Value.alloc(ExpressTypes.INTEGER_TYPE).
                        sizeOf(tmpAggregateFiltered)).getLogical() == 2) {
                        // Returned when the declassification filter's size differs from the item
                        // count.
                        return Value.alloc(ExpressTypes.BOOLEAN_TYPE).
                          set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 1)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
                      }
                    }
                    else {
                      // A role matching none of the nine strings gets the setLB(2) boolean
                      // immediately, without reading items.
                      return Value.alloc(ExpressTypes.BOOLEAN_TYPE).
                        set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 2)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached when a known role's filtered size equals the item count. Example: 2 items that both
    // pass give sizes 2 and 2, so the method ends here with the setLB(2) boolean.
    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).
      set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 2)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
  }
}

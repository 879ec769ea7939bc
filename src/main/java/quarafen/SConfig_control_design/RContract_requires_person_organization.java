/*
 * Checks that each contract instance in the context's domain appears in the items of exactly one
 * CCc_design_person_and_organization_assignment. run calls rWr1, which calls init, gathers the
 * contracts, and for each one gathers the matching assignments; a contract whose match count
 * differs from 1 goes into violators. rWr1 returns a logical built by comparing the size of
 * violators with 0, and run adds "wr1" to failedRules when that value is 1. The two resolved
 * entity classes are held in static fields shared by all objects of this class.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RContract_requires_person_organization {
	/**
	 * Per-object flag that makes init return at once after its first call; init does nothing
	 * beyond setting it.
	 */
	boolean _already_initialized = false;

	public void init(SdaiContext context) throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}
    /**
     * Both caches start null and rWr1 fills each one on first use, so later calls on any object
     * skip Class.forName.
     */
    static Class cachedContractClass;
    static Class cachedAssignmentClass;

    public int rWr1(SdaiContext context) throws SdaiException {
        Value result, instances, violators, assignments, matching, assignment;
        Value contract;
        init(context);
        instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        // The class is looked up by name once and cached in cachedContractClass; a missing class is
        // rethrown as NoClassDefFoundError.
        Class entityClass = cachedContractClass;
        if (entityClass == null) {
            try {
                entityClass = Class.forName("quarafen.SConfig_control_design.CContract");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedContractClass = entityClass;
        }
        instances = instances.setInstancesAggregate(context, domain.getInstances(entityClass));
        violators = Value.alloc(instances).create();
        if (instances.getActualJavaType() != 11) {
            for (int i0 = 1; i0 <= instances.getMemberCount(); i0++) {
                contract = instances.getByIndex(i0);
                // The assignment instances are fetched again for every contract, so the work grows
                // with the number of contracts times the number of assignments.
                assignments = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
                ASdaiModel assignmentDomain = context.domain;
                Class assignmentClass = cachedAssignmentClass;
                if (assignmentClass == null) {
                    try {
                        assignmentClass = Class.forName("quarafen.SConfig_control_design.CCc_design_person_and_organization_assignment");
                    }
                    catch(ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    cachedAssignmentClass = assignmentClass;
                }
                assignments = assignments.setInstancesAggregate(context, assignmentDomain.getInstances(assignmentClass));
                matching = Value.alloc(assignments).create();
                if (assignments.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= assignments.getMemberCount(); i1++) {
                        assignment = assignments.getByIndex(i1);
                        // An assignment matches when IN of the contract in its items attribute
                        // yields logical 2. Otherwise it is left out, unless the assignment
                        // aggregate is declared as EArray_type, in which case it is unset and
                        // still added.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, contract, assignment.getAttribute("items", context)).getLogical() == 2) {
                            matching.addMember(context, assignment);
                            continue;
                        }
                        if (!(assignments.getDeclaredType() instanceof EArray_type)) {
                            continue;
                        }
                        assignment.unset();
                        matching.addMember(context, assignment);
                    }
                }
                else {
                    matching.unset();
                }
                // Example: a contract listed in the items of two assignments gives
                // SIZEOF(matching) = 2, which is not equal to 1, so it joins violators. A contract
                // with no assignment gives 0 and also joins. Only exactly one match passes.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    violators.addMember(context, contract);
                    continue;
                }
                if (!(instances.getDeclaredType() instanceof EArray_type)) {
                    continue;
                }
                contract.unset();
                violators.addMember(context, contract);
            }
        }
        else {
            violators.unset();
        }
        // The rule holds when no instance violates it.
        result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(violators), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
        return result.getLogical();
    }

    /**
     * Appends "wr1" to failedRules only when rWr1 returns 1, and returns that value unchanged.
     */
    public int run(SdaiContext context, A_string failedRules) throws SdaiException {
        int result = this.rWr1(context);
        if (result == 1) {
            failedRules.addUnordered("wr1");
        }
        return result;
    }
}

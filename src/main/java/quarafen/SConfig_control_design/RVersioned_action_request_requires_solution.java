/*
 * Checks every CVersioned_action_request in the context's domain against all
 * CAction_request_solution instances there. For each request, the solutions whose request
 * attribute is instance-equal to it are collected, and the request is added to result_set when
 * NOT(SIZEOF(those solutions) >= 1) yields logical 2. rWr1 returns SIZEOF(result_set) = 0, and run
 * adds "wr1" to implicated_items when that value is 1. Both entity classes are resolved by name on
 * first use and cached in static fields that all instances share.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RVersioned_action_request_requires_solution {
    boolean _already_initialized = false;
    /**
     * Set on the first rWr1 call to the versioned request class and never cleared.
     */
    static Class versionedActionRequestClass;
    /**
     * Resolved inside the outer loop on its first pass, then reused by later requests and later
     * calls.
     */
    static Class actionRequestSolutionClass;

    public RVersioned_action_request_requires_solution() {
    }

    /**
     * Sets the flag once; repeated calls return at once, and rWr1 calls it before every
     * evaluation.
     */
    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        }

        _already_initialized = true;
    }

    public int rWr1(SdaiContext context) throws SdaiException {
        int result = 0;
        init(context);

        Value all_instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Class entityClass;

        if ((entityClass = versionedActionRequestClass) == null) {

            try {
                entityClass = Class.forName("quarafen.SConfig_control_design.CVersioned_action_request");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            versionedActionRequestClass = entityClass;
        }

        // Loads every versioned action request in the domain; result_set, allocated from this
        // aggregate, starts empty.
        all_instances = all_instances.setInstancesAggregate(context, domain.getInstances(entityClass));
        Value result_set = Value.alloc(all_instances).create();

        if ((all_instances.getActualJavaType()) != 11) {
            for (int i = 1; i <= all_instances.getMemberCount(); i++) {
                Value instance = all_instances.getByIndex(i);
                // Each request gets its own fresh solution set.
                Value existing_solutions = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
                Class solutionClass = actionRequestSolutionClass;

                if (solutionClass == null) {

                    try {
                        solutionClass = Class.forName("quarafen.SConfig_control_design.CAction_request_solution");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }

                    actionRequestSolutionClass = solutionClass;
                }

                // All solutions are re-read from the domain for every request, so the work grows
                // with the number of requests times the number of solutions. For example, 10
                // requests and 50 solutions give 500 request comparisons.
                existing_solutions = existing_solutions.setInstancesAggregate(context, domain.getInstances(solutionClass));
                Value existing_solutions_ = Value.alloc(existing_solutions).create();

                if ((existing_solutions.getActualJavaType()) != 11) {
                    for (int j = 1; j <= existing_solutions.getMemberCount(); j++) {
                        Value value = existing_solutions.getByIndex(j);
                        Value or_operand_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // instanceEqual compares the request with each solution's request
                        // attribute by instance identity, as an EXPRESS :=: test does, not by
                        // attribute values.
                        or_operand_1 = or_operand_1.instanceEqual(context, instance, value.getAttribute("request", context));

                        // Logical 2 keeps the solution. When existing_solutions is declared as an
                        // array, other outcomes add an unset entry so positions match.
                        if ((or_operand_1.getLogical()) == 2) {
                            existing_solutions_.addMember(context, value);
                        }
                        else if (existing_solutions.getDeclaredType() instanceof EArray_type) {
                            value.unset();
                            existing_solutions_.addMember(context, value);
                        }
                    }
                }
                else {
                    existing_solutions_.unset();
                }

                // The test negates SIZEOF(matching solutions) >= 1. For example, a request with
                // two matching solutions gives 2 >= 1, so the negation does not hold; one with
                // none gives 0 >= 1, whose negation does hold.
                Value or_operand = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                or_operand = or_operand.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(existing_solutions_),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));

                // Logical 2 adds the request to result_set. For an array-declared source, other
                // outcomes add it unset to keep one entry per position.
                if ((or_operand.getLogical()) == 2) {
                    result_set.addMember(context, instance);
                }
                else if (all_instances.getDeclaredType() instanceof EArray_type) {
                    instance.unset();
                    result_set.addMember(context, instance);
                }
            }
        }
        else {
            result_set.unset();
        }

        // rWr1's value is the logical of SIZEOF(result_set) = 0 across all versioned requests.
        result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
        return result;
    }

    public int run(SdaiContext rule_context, A_string implicated_items) throws SdaiException {
        int result = rWr1(rule_context);

        // Only a result of 1 records "wr1"; the result is returned unchanged.
        if (result == 1) {
            implicated_items.addUnordered("wr1");
        }

        return result;
    }
}

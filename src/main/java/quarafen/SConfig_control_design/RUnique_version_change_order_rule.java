/*
 * Runs a rule over every CChange instance in the context's domain. Each instance's assigned_action
 * attribute is passed to FUnique_version_change_order, and the negation of that function's result
 * decides whether the change is collected into result_set. rWr1 returns the logical of
 * SIZEOF(result_set) = 0. run calls rWr1 and adds "wr1" to implicated_items when the result is 1.
 * The CChange class is found by name once and cached statically.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RUnique_version_change_order_rule {
    boolean _already_initialized = false;
    /**
     * Shared across every instance of the rule class; it is null only until the first successful
     * lookup.
     */
    static Class changeClass;

    public RUnique_version_change_order_rule() {
    }

    /**
     * Marks the instance as initialized on the first call; later calls do nothing, and rWr1 calls
     * it each time.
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

        if ((entityClass = changeClass) == null) {

            try {
                entityClass = Class.forName("quarafen.SConfig_control_design.CChange");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            changeClass = entityClass;
        }

        // Gathers all CChange instances in the domain; result_set is allocated from this aggregate
        // and filled only with the changes that fail the function check.
        all_instances = all_instances.setInstancesAggregate(context, domain.getInstances(entityClass));
        Value result_set = Value.alloc(all_instances).create();

        if ((all_instances.getActualJavaType()) != 11) {
            for (int i = 1; i <= all_instances.getMemberCount(); i++) {
                Value instance = all_instances.getByIndex(i);
                Value or_operand = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                // A new FUnique_version_change_order is created for every change, so no state
                // carries over between calls; its logical result is negated before the test.
                or_operand = or_operand.NOT((new FUnique_version_change_order()).run(context, instance.getAttribute("assigned_action", context)));

                // Logical 2 collects the change. An array-declared source gets an unset entry
                // otherwise, so result_set stays index-aligned with all_instances.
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

        // The rule's logical is SIZEOF(result_set) = 0, so one collected change decides the
        // outcome.
        result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
        return result;
    }

    public int run(SdaiContext rule_context, A_string implicated_items) throws SdaiException {
        int result = rWr1(rule_context);

        // Any result other than 1 leaves implicated_items as it was.
        if (result == 1) {
            implicated_items.addUnordered("wr1");
        }

        return result;
    }
}

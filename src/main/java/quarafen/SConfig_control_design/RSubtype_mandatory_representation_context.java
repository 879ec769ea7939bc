/*
 * Checks one domain rule over the context's model domain. Every CRepresentation_context instance
 * whose typeOfV list does not contain GEOMETRIC_REPRESENTATION_CONTEXT, qualified with the
 * CONFIG_CONTROL_DESIGN schema, is gathered into result_set. rWr1 returns the logical of
 * SIZEOF(result_set) = 0. run wraps rWr1 and adds "wr1" to implicated_items when that logical is
 * 1. The class is resolved by reflection once and cached in a static field shared across
 * instances.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_representation_context {
    boolean _already_initialized = false;
    /**
     * Lazily set on the first rWr1 call and kept for the life of the class, so reflection runs
     * once per class loader.
     */
    static Class contextClass;

    public RSubtype_mandatory_representation_context() {
    }

    /**
     * Flips the flag on the first call only; nothing else is prepared, so rWr1 can be called
     * repeatedly without side effects here.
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

        if ((entityClass = contextClass) == null) {

            try {
                entityClass = Class.forName("quarafen.SConfig_control_design.CRepresentation_context");
            } catch (ClassNotFoundException e) {
                // A ClassNotFoundException is turned into NoClassDefFoundError, and its message is
                // kept.
                throw new NoClassDefFoundError(e.getMessage());
            }

            contextClass = entityClass;
        }

        // Reads all instances of the context class in the domain; result_set is allocated from
        // this aggregate and is empty until the filter adds members.
        all_instances = all_instances.setInstancesAggregate(context, domain.getInstances(entityClass));
        Value result_set = Value.alloc(all_instances).create();

        if ((all_instances.getActualJavaType()) != 11) {
            for (int i = 1; i <= all_instances.getMemberCount(); i++) {
                Value instance = all_instances.getByIndex(i);
                Value or_operand = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                or_operand = or_operand.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_REPRESENTATION_CONTEXT", "CONFIG_CONTROL_DESIGN"), instance.typeOfV(context)));

                // Logical 2 from the negated IN test keeps the instance. For an array-declared
                // source the instance is unset and added anyway, so indices stay aligned with
                // all_instances.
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

        // Returns the logical of SIZEOF(result_set) = 0; any collected context makes the
        // comparison not hold.
        result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
        return result;
    }

    public int run(SdaiContext rule_context, A_string implicated_items) throws SdaiException {
        int result = rWr1(rule_context);

        // Only a result of 1 marks "wr1" as implicated; the result is returned unchanged.
        if (result == 1) {
            implicated_items.addUnordered("wr1");
        }

        return result;
    }
}

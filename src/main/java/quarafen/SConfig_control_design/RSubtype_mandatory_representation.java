/*
 * Evaluates one domain rule over a model domain. Every CRepresentation instance whose type list,
 * as returned by typeOfV, does not contain the SHAPE_REPRESENTATION name set with the
 * CONFIG_CONTROL_DESIGN schema is collected into result_set. rWr1 returns the logical of comparing
 * that set's size with zero. run calls rWr1 and records "wr1" in the caller's implicated_items
 * when the result is 1. The entity class is looked up by name once and cached in a static field
 * that every instance of the rule class shares.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_representation {
    boolean _already_initialized = false;
    /**
     * Null until the first rWr1 call resolves CRepresentation by name; after that, later calls and
     * other instances reuse it.
     */
    static Class representationClass;

    public RSubtype_mandatory_representation() {
    }

    /**
     * Only sets the flag on the first call and returns at once on later ones; rWr1 calls it before
     * every evaluation.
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

        if ((entityClass = representationClass) == null) {

            try {
                // A missing class is rethrown as NoClassDefFoundError, so the rule fails hard
                // rather than evaluating an empty domain.
                entityClass = Class.forName("quarafen.SConfig_control_design.CRepresentation");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            representationClass = entityClass;
        }

        // result_set is allocated from all_instances and starts empty; members are copied into it
        // only by the filter below.
        all_instances = all_instances.setInstancesAggregate(context, domain.getInstances(entityClass));
        Value result_set = Value.alloc(all_instances).create();

        if ((all_instances.getActualJavaType()) != 11) {
            for (int i = 1; i <= all_instances.getMemberCount(); i++) {
                Value instance = all_instances.getByIndex(i);
                Value or_operand = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                or_operand = or_operand.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_REPRESENTATION", "CONFIG_CONTROL_DESIGN"),
                                instance.typeOfV(context)));

                // A member is kept only when the negated membership test gives logical 2. When the
                // source is declared as an array, any other outcome still adds the member after
                // unsetting it, so result_set keeps one entry per source position.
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

        // result is the logical from comparing SIZEOF(result_set) with 0, so an empty result_set
        // means no representation was collected.
        result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
        return result;
    }

    public int run(SdaiContext rule_context, A_string implicated_items) throws SdaiException {
        int result = rWr1(rule_context);

        // Any other result leaves implicated_items unchanged, and the value is returned either
        // way.
        if (result == 1) {
            implicated_items.addUnordered("wr1");
        }

        return result;
    }
}

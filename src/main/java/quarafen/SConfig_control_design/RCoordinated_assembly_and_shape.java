/*
 * Checks each CNext_assembly_usage_occurrence instance in the context's domain with
 * FAssembly_shape_is_defined and gathers the ones that fail into violators. run calls rWr1, which
 * calls init and builds a logical by comparing the size of violators with 0; run records "wr1" in
 * failedRules when that value is 1. The resolved class is held in a static field shared by all
 * objects of this class.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RCoordinated_assembly_and_shape {
	/**
	 * Per-object flag; init only sets it, so every call after the first returns at once.
	 */
	boolean _already_initialized = false;

	public void init(SdaiContext context) throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}
    static Class cachedClass;

    public int rWr1(SdaiContext context) throws SdaiException {
        Value result, instances, violators, instance;
        init(context);
        instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        // The class is looked up by name once and cached in cachedClass; a missing class becomes
        // NoClassDefFoundError.
        Class entityClass = cachedClass;
        if (entityClass == null) {
            try {
                entityClass = Class.forName("quarafen.SConfig_control_design.CNext_assembly_usage_occurrence");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = entityClass;
        }
        instances = instances.setInstancesAggregate(context, domain.getInstances(entityClass));
        violators = Value.alloc(instances).create();
        // When the actual Java type of the aggregate is 11, no instance is checked and violators
        // is unset instead.
        if (instances.getActualJavaType() != 11) {
            for (int i0 = 1; i0 <= instances.getMemberCount(); i0++) {
                instance = instances.getByIndex(i0);
                // A new FAssembly_shape_is_defined is built for each instance and run with that
                // instance and a string value set from "*" and "CONFIG_CONTROL_DESIGN". The
                // instance is a violator when NOT of that result yields logical 2.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FAssembly_shape_is_defined().run(context, instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*", "CONFIG_CONTROL_DESIGN"))).getLogical() == 2) {
                    violators.addMember(context, instance);
                    continue;
                }
                // A passing instance is dropped, unless the aggregate is declared as EArray_type,
                // in which case it is unset and still added.
                if (!(instances.getDeclaredType() instanceof EArray_type)) {
                    continue;
                }
                instance.unset();
                violators.addMember(context, instance);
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
     * Records "wr1" in failedRules only when rWr1 returns 1; the value is returned as is.
     */
    public int run(SdaiContext context, A_string failedRules) throws SdaiException {
        int result = this.rWr1(context);
        if (result == 1) {
            failedRules.addUnordered("wr1");
        }
        return result;
    }
}

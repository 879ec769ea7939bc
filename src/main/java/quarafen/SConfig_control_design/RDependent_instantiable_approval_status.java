/*
 * Checks that every CApproval_status instance in the context's domain has a usedIn bag of size at
 * least 1. rWr1 calls init, caches the resolved class in a static field shared by all objects, and
 * collects each instance whose bag is empty into violators. The result is built by comparing the
 * size of violators with 0, and run adds "wr1" to failedRules when that result is 1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDependent_instantiable_approval_status {
	boolean _already_initialized = false;

	public void init(SdaiContext context) throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}

	static Class cachedClass; 
	
	public int rWr1(SdaiContext context) throws SdaiException {
		init(context);
		Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Class entityClass;
		// Class.forName runs only while the shared cache is still null; ClassNotFoundException
		// becomes NoClassDefFoundError.
		if (null == (entityClass = cachedClass)) {
			try {
				entityClass = Class.forName("quarafen.SConfig_control_design.CApproval_status");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = entityClass;
		}
		instances = instances.setInstancesAggregate(context, domain.getInstances(entityClass));
		Value violators = Value.alloc(instances).create();
		if (instances.getActualJavaType() != 11) {
			for (int i0 = 1; i0 <= instances.getMemberCount(); i0++) {
				Value instance = instances.getByIndex(i0);
				// Example: with no members in its usedIn bag an instance gives size 0, and 0 >= 1
				// is false, so it is added to violators. Size 1 or more passes.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
						Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
								Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, ""))),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
					violators.addMember(context, instance);
				} else if (instances.getDeclaredType() instanceof EArray_type) {
					instance.unset();
					violators.addMember(context, instance);
				}
			}
		} else {
			violators.unset();
		}
		// The rule holds when no instance violates it.
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(violators), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
		return result.getLogical();
	}

	/**
	 * Records "wr1" in failedRules only when rWr1 returns 1, and returns that value unchanged.
	 */
	public int run(SdaiContext context, A_string failedRules) throws SdaiException {
		int result = this.rWr1(context);
		if (result == 1) {
			failedRules.addUnordered("wr1");
		}
		return result;
	}
}

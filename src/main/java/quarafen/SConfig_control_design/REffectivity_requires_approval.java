/*
 * Checks that each effectivity instance in the domain is listed by exactly one design approval
 * instance and returns the outcome as a logical code. For each effectivity, rWr1 rescans every
 * approval, keeps those whose items contain it, and collects the effectivity when the kept count
 * is not 1. The rule holds only if nothing is collected, and run adds the label wr1 on a code of
 * 1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class REffectivity_requires_approval {

	/**
	 * Per-object flag: only the first init call sets it, and later calls return at once.
	 */
	boolean alreadyInitialized = false;

	/**
	 * Both classes are loaded by name the first time they are needed, then reused by every later
	 * call and object; a missing class becomes NoClassDefFoundError.
	 */
	static Class effectivityClass;
	static Class approvalClass;

	public void init(SdaiContext context) throws SdaiException {
		if (alreadyInitialized) return;
		
		alreadyInitialized = true;
	}

	public int rWr1(SdaiContext xc) throws SdaiException {
		init(xc);
		
		Value v_r1;
		Value v_r2;
		Value v_ras;
		Value v_itis;
		Value v_eis;
		Value v_ei;
		Value temp;
		v_eis = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel model = xc.domain;
		Class proxyClass = effectivityClass;
		if (proxyClass == null) {
			try {
				proxyClass = Class.forName("quarafen.SConfig_control_design.CEffectivity");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			effectivityClass = proxyClass;
		}
		v_eis = v_eis.setInstancesAggregate(xc, model.getInstances(proxyClass));
		v_r1 = Value.alloc(v_eis).create();
		// java type 11: the aggregate is unset
		if (v_eis.getActualJavaType() != 11) {
			for (int i0 = 1; i0 <= v_eis.getMemberCount(); i0++) {
				v_ei = v_eis.getByIndex(i0);
				// The approval extent is fetched again from the domain for each effectivity, so
				// the inner scan always covers every approval.
				v_ras = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
				model = xc.domain;
				proxyClass = approvalClass;
				if (proxyClass == null) {
					try {
						proxyClass = Class.forName("quarafen.SConfig_control_design.CCc_design_approval");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					approvalClass = proxyClass;
				}
				v_ras = v_ras.setInstancesAggregate(xc, model.getInstances(proxyClass));
				v_r2 = Value.alloc(v_ras).create();
				if (v_ras.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= v_ras.getMemberCount(); i1++) {
						v_itis = v_ras.getByIndex(i1);
						// An approval is kept only when the effectivity is a member of its items
						// aggregate, which requires a logical code of 2.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(xc,
								v_ei,
								v_itis.getAttribute("items", xc)).getLogical() == 2) {
							v_r2.addMember(xc, v_itis);
						} else {
							// For array-declared sources, a rejected approval is unset but still
							// appended, which keeps one slot per position.
							if (v_ras.getDeclaredType() instanceof EArray_type) {
								v_itis.unset();
								v_r2.addMember(xc, v_itis);
							}
						}
					}

				} else {
					v_r2.unset();
				}
				// Example: an effectivity listed by two approvals gives a size of 2, so the
				// equality with 1 fails, the NOT yields 2, and the effectivity is collected; a
				// count of 0 is collected the same way.
				temp = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(xc,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_r2),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(xc, 1)));
				if (temp.getLogical() == 2) {
					v_r1.addMember(xc, v_ei);
				} else {
					if (v_eis.getDeclaredType() instanceof EArray_type) {
						v_ei.unset();
						v_r1.addMember(xc, v_ei);
					}
				}
			}

		} else {
			v_r1.unset();
		}
		// rWr1 returns the logical code of whether no effectivity was collected.
		temp = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(xc,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(xc,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_r1),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(xc, 0)));
		return temp.getLogical();
	}

	public int run(SdaiContext xc, A_string rule_labels) throws SdaiException {
		int flag = rWr1(xc);
		// Only a code of 1 records wr1, and the code is returned as is.
		if (flag == 1) rule_labels.addUnordered("wr1");
		return flag;
	}
}

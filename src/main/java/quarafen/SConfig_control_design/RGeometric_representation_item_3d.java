/*
 * Checks every geometric representation item instance in the domain and returns a logical code.
 * For each item, rWr1 obtains representations through FUsing_representations and keeps those typed
 * as definitional representations. It collects the item when FDimension_of does not give 3 and no
 * such representation was kept. The rule holds only when the collected set is empty, and run
 * records wr1 on a code of 1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RGeometric_representation_item_3d {

	/**
	 * Per-object flag: only the first init call sets it, and later calls return at once.
	 */
	boolean alreadyInitialized = false;

	/**
	 * Loaded by name on first use and shared by later calls and objects; a missing class raises
	 * NoClassDefFoundError.
	 */
	static Class geometricItemClass;

	public void init(SdaiContext context) throws SdaiException {
		if (alreadyInitialized) return;
		
		alreadyInitialized = true;
	}

	public int rWr1(SdaiContext xc) throws SdaiException {
		init(xc);
		
		Value v_r1;
		Value v_r2;
		Value v_rrs;
		Value v_rr;
		Value v_gri;
		Value v_gris;
		Value temp;
		v_gris = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel model = xc.domain;
		Class proxyClass = geometricItemClass;
		if (proxyClass == null) {
			try {
				proxyClass = Class.forName("quarafen.SConfig_control_design.CGeometric_representation_item");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			geometricItemClass = proxyClass;
		}
		v_gris = v_gris.setInstancesAggregate(xc, model.getInstances(proxyClass));
		v_r1 = Value.alloc(v_gris).create();
		// java type 11: the aggregate is unset
		if (v_gris.getActualJavaType() != 11) {
			for (int i0 = 1; i0 <= v_gris.getMemberCount(); i0++) {
				v_gri = v_gris.getByIndex(i0);
				// The representations for the current item come from FUsing_representations, and
				// v_r2 starts as an empty aggregate of the same kind to hold the filtered ones.
				v_rrs = new FUsing_representations().run(xc,
						v_gri);
				v_r2 = Value.alloc(v_rrs).create();
				if (v_rrs.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= v_rrs.getMemberCount(); i1++) {
						v_rr = v_rrs.getByIndex(i1);
						// A representation is kept only if its type set includes the definitional
						// representation entity.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(xc,
								Value.alloc(ExpressTypes.STRING_TYPE).set(xc, "*.DEFINITIONAL_REPRESENTATION", "CONFIG_CONTROL_DESIGN"),
								v_rr.typeOfV(xc)).getLogical() == 2) {
							v_r2.addMember(xc, v_rr);
						} else {
							// For array-declared sources, a rejected representation is unset but
							// still added, so positions are preserved.
							if (v_rrs.getDeclaredType() instanceof EArray_type) {
								v_rr.unset();
								v_r2.addMember(xc, v_rr);
							}
						}
					}

				} else {
					v_r2.unset();
				}
				// Example: an item whose dimension is 2 and which has no definitional
				// representation makes both OR terms false, so the NOT yields 2 and the item is
				// collected; a dimension of 3 alone clears it.
				temp = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
						Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(xc,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(xc,
										new FDimension_of().run(xc,
												v_gri),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(xc, 3)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(xc,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_r2),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(xc, 0))));
				if (temp.getLogical() == 2) {
					v_r1.addMember(xc, v_gri);
				} else {
					if (v_gris.getDeclaredType() instanceof EArray_type) {
						v_gri.unset();
						v_r1.addMember(xc, v_gri);
					}
				}
			}

		} else {
			v_r1.unset();
		}
		// rWr1 returns the logical code of whether the collected set is empty.
		temp = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(xc,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(xc,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_r1),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(xc, 0)));
		return temp.getLogical();
	}

	public int run(SdaiContext xc, A_string rule_labels) throws SdaiException {
		int flag = rWr1(xc);
		// Only a code of 1 adds the label, and the code is returned unchanged.
		if (flag == 1) rule_labels.addUnordered("wr1");
		return flag;
	}
}

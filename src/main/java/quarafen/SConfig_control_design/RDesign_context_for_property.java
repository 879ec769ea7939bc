/*
 * Checks one rule over every product definition instance in the context's domain and returns the
 * outcome as a logical code. rWr1 loads the instance class by name once. For each instance, it
 * gathers the relationships that name it as the related definition and keeps those referenced by a
 * property definition. It collects the instance when that set, united with the instance's own
 * property-definition references, is non-empty and its frame of reference is not a design context.
 * The rule holds only when nothing is collected, and run turns a code of 1 into the label wr1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDesign_context_for_property {

	/**
	 * Per-object flag: only the first init call sets it, and later calls return at once, so init
	 * has no other effect.
	 */
	boolean alreadyInitialized = false;

	/**
	 * Loaded by name on the first rWr1 call and shared by every later call and object; a missing
	 * class surfaces as NoClassDefFoundError.
	 */
	static Class productDefinitionClass;

	public void init(SdaiContext context) throws SdaiException {
		if (alreadyInitialized) return;
		
		alreadyInitialized = true;
	}

	public int rWr1(SdaiContext xc) throws SdaiException {
		init(xc);
		
		Value v_r1;
		Value v_r2;
		Value v_pdr;
		Value v_pd;
		Value v_pds;
		Value v_pdrs;
		Value temp;
		v_pds = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel model = xc.domain;
		Class proxyClass = productDefinitionClass;
		if (proxyClass == null) {
			try {
				proxyClass = Class.forName("quarafen.SConfig_control_design.CProduct_definition");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			productDefinitionClass = proxyClass;
		}
		// The working set receives every instance of the loaded class in the domain models, and
		// v_r1 starts as an empty aggregate of the same kind to gather offending definitions.
		v_pds = v_pds.setInstancesAggregate(xc, model.getInstances(proxyClass));
		v_r1 = Value.alloc(v_pds).create();
		// java type 11: the aggregate is unset
		if (v_pds.getActualJavaType() != 11) {
			for (int i0 = 1; i0 <= v_pds.getMemberCount(); i0++) {
				v_pd = v_pds.getByIndex(i0);
				v_pdrs = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				temp = Value.alloc();
				temp = temp.addOrUnionOrConcatenate(xc,
						Value.alloc(ExpressTypes.STRING_TYPE).set(xc, "*.", "CONFIG_CONTROL_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(xc, "PRODUCT_DEFINITION_RELATIONSHIP.RELATED_PRODUCT_DEFINITION"));
				// Collects the relationships that refer to v_pd through the attribute path built
				// by concatenating the two strings.
				v_pdrs = v_pdrs.usedIn(v_pd, temp);
				v_r2 = Value.alloc(v_pdrs).create();
				if (v_pdrs.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= v_pdrs.getMemberCount(); i1++) {
						v_pdr = v_pdrs.getByIndex(i1);
						// A relationship is kept only if at least one property definition refers
						// to it; a logical code other than 2 rejects it.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(xc,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
										Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v_pdr,
												Value.alloc().addOrUnionOrConcatenate(xc,
														Value.alloc(ExpressTypes.STRING_TYPE).set(xc, "*.PROPERTY_DEFINITION.",
																"CONFIG_CONTROL_DESIGN"),
														Value.alloc(ExpressTypes.STRING_TYPE).set(xc, "DEFINITION")))),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(xc, 1)).getLogical() == 2) {
							v_r2.addMember(xc, v_pdr);
						} else {
							// When the source is declared as an array, a rejected member is unset
							// but still added, so the result keeps one slot per source position.
							if (v_pdrs.getDeclaredType() instanceof EArray_type) {
								v_pdr.unset();
								v_r2.addMember(xc, v_pdr);
							}
						}
					}

				} else {
					v_r2.unset();
				}
				// Example: a definition with no direct property-definition references but one kept
				// relationship gives a union of size 1, so the size test holds; if its frame of
				// reference is not typed as a design context, the AND yields 2 and the definition
				// is collected.
				temp = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(xc,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(xc,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
										Value.alloc().addOrUnionOrConcatenate(xc,
												Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v_pd,
														Value.alloc().addOrUnionOrConcatenate(xc,
																Value.alloc(ExpressTypes.STRING_TYPE).set(xc, "*.", "CONFIG_CONTROL_DESIGN"),
																Value.alloc(ExpressTypes.STRING_TYPE).set(xc, "PROPERTY_DEFINITION.DEFINITION"))),
												v_r2)),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(xc, 1)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(xc,
								Value.alloc(ExpressTypes.STRING_TYPE).set(xc, "*.DESIGN_CONTEXT", "CONFIG_CONTROL_DESIGN"),
								v_pd.getAttribute("frame_of_reference", xc).typeOfV(xc))));
				if (temp.getLogical() == 2) {
					v_r1.addMember(xc, v_pd);
				} else {
					if (v_pds.getDeclaredType() instanceof EArray_type) {
						v_pd.unset();
						v_r1.addMember(xc, v_pd);
					}
				}
			}

		} else {
			v_r1.unset();
		}
		// rWr1 returns the logical code of whether the collected set is empty, so a single
		// offending definition changes the result.
		temp = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(xc,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(xc,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_r1),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(xc, 0)));
		return temp.getLogical();
	}

	public int run(SdaiContext xc, A_string rule_labels) throws SdaiException {
		int flag = rWr1(xc);
		// Only a code of 1 records the label, and the code is returned unchanged either way.
		if (flag == 1) rule_labels.addUnordered("wr1");
		return flag;
	}
}

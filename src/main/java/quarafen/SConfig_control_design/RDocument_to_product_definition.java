/*
 * Checks a rule over every design specification reference instance in the domain and returns a
 * logical code. For each reference, rWr1 keeps the items not typed as product definitions. It then
 * asks whether the assigned document, reached through the document-reference view, plays the
 * relating-document role of a document relationship. A reference is collected when that role test
 * holds and some non-product-definition item exists. The rule holds only when no reference is
 * collected, and run records wr1 on a code of 1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDocument_to_product_definition {

	/**
	 * Per-object flag: only the first init call sets it, and later calls return at once.
	 */
	boolean alreadyInitialized = false;

	/**
	 * Both class fields are filled by name the first time they are needed and reused by every
	 * later call and object; a missing class raises NoClassDefFoundError.
	 */
	static Class specificationReferenceClass;
	static Class documentReferenceClass;

	public void init(SdaiContext context) throws SdaiException {
		if (alreadyInitialized) return;
		
		alreadyInitialized = true;
	}

	public int rWr1(SdaiContext xc) throws SdaiException {
		init(xc);
		
		Value v_r1;
		Value v_r2;
		Value v_r3;
		Value v_r4;
		Value v_r5;
		Value v_r6;
		Value v_rtis;
		Value v_item;
		Value v_rts;
		Value v_rs;
		Value v_ra;
		Value v_ras;
		Value temp;
		v_ras = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel model = xc.domain;
		Class proxyClass = specificationReferenceClass;
		if (proxyClass == null) {
			try {
				proxyClass = Class.forName("quarafen.SConfig_control_design.CCc_design_specification_reference");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			specificationReferenceClass = proxyClass;
		}
		v_ras = v_ras.setInstancesAggregate(xc, model.getInstances(proxyClass));
		v_r1 = Value.alloc(v_ras).create();
		// java type 11: the aggregate is unset
		if (v_ras.getActualJavaType() != 11) {
			for (int i0 = 1; i0 <= v_ras.getMemberCount(); i0++) {
				v_ra = v_ras.getByIndex(i0);
				v_rs = v_ra.getAttribute("items", xc);
				v_rtis = Value.alloc(v_rs).create();
				if (v_rs.getActualJavaType() != 11) {
					for (int i1 = 1; i1 <= v_rs.getMemberCount(); i1++) {
						v_item = v_rs.getByIndex(i1);
						// An item is kept only when its type set lacks the product-definition
						// entity, so v_rtis holds the items that are not product definitions.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(xc,
										Value.alloc(ExpressTypes.STRING_TYPE).set(xc, "*.PRODUCT_DEFINITION", "CONFIG_CONTROL_DESIGN"),
										v_item.typeOfV(xc))).getLogical() == 2) {
							v_rtis.addMember(xc, v_item);
						} else {
							// For array-declared item lists, a rejected item is unset but still
							// added, which keeps positions aligned with the source.
							if (v_rs.getDeclaredType() instanceof EArray_type) {
								v_item.unset();
								v_rtis.addMember(xc, v_item);
							}
						}
					}

				} else {
					v_rtis.unset();
				}
				// The five logical holders are fresh per reference, because each is overwritten by
				// the operator calls below.
				v_r6 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				v_r5 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				v_r2 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				v_r3 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				v_r4 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				temp = Value.alloc();
				temp = temp.addOrUnionOrConcatenate(xc,
						Value.alloc(ExpressTypes.STRING_TYPE).set(xc, "*.DOCUMENT_RELATIONSHIP.", "CONFIG_CONTROL_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(xc, "RELATING_DOCUMENT"));
				v_rts = Value.alloc(ExpressTypes.SET_STRING_TYPE);
				Class proxyClass0 = documentReferenceClass;
				if (proxyClass0 == null) {
					try {
						proxyClass0 = Class.forName("quarafen.SConfig_control_design.CDocument_reference");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					documentReferenceClass = proxyClass0;
				}
				// v_r3 tests whether the role name appears among the roles that the assigned
				// document, read through the document-reference view of v_ra, plays in the domain.
				v_r3 = v_r3.IN(xc,
						temp,
						v_rts.rolesOf(v_ra.groupReference(xc, proxyClass0).getAttribute("assigned_document", xc)));
				// v_r4 is true when no non-product-definition item remains, and v_r2 then combines
				// both conditions.
				v_r4 = v_r4.equal(xc,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_rtis),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(xc, 0));
				v_r2 = v_r2.AND(xc,
						v_r3,
						v_r4);
				v_r4 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				v_r3 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				temp = Value.alloc();
				temp = temp.addOrUnionOrConcatenate(xc,
						Value.alloc(ExpressTypes.STRING_TYPE).set(xc, "*.DOCUMENT_RELATIONSHIP.", "CONFIG_CONTROL_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(xc, "RELATING_DOCUMENT"));
				v_rts = Value.alloc(ExpressTypes.SET_STRING_TYPE);
				proxyClass0 = documentReferenceClass;
				if (proxyClass0 == null) {
					try {
						proxyClass0 = Class.forName("quarafen.SConfig_control_design.CDocument_reference");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					documentReferenceClass = proxyClass0;
				}
				// The same role test is evaluated again into fresh holders; the class cache is
				// already filled, so no second load occurs.
				v_r3 = v_r3.IN(xc,
						temp,
						v_rts.rolesOf(v_ra.groupReference(xc, proxyClass0).getAttribute("assigned_document", xc)));
				v_r4 = v_r4.NOT(
						v_r3);
				v_r5 = v_r5.OR(xc,
						v_r2,
						v_r4);
				// Example: the document plays the relating role and one item is not a product
				// definition, so v_r2 is false and v_r4 is NOT true, which is false. The OR is
				// then false, the final NOT makes v_r6 true, and the reference is collected.
				v_r6 = v_r6.NOT(
						v_r5);
				if (v_r6.getLogical() == 2) {
					v_r1.addMember(xc, v_ra);
				} else {
					if (v_ras.getDeclaredType() instanceof EArray_type) {
						v_ra.unset();
						v_r1.addMember(xc, v_ra);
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
		// Only a code of 1 adds the label, and the code itself is returned unchanged.
		if (flag == 1) rule_labels.addUnordered("wr1");
		return flag;
	}
}

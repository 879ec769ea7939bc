/*
 * Decides whether an action's change requests touch at most one version per product. run reads the
 * directive of the action's directed-action view and gathers every change request assigned to that
 * directive's action requests. It then unions the items of those requests into a set of versions
 * and keeps each version whose product is shared with another version in that set. The result is a
 * Boolean that is true only when that kept set is empty, and the instance fields hold the working
 * sets during the call.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FUnique_version_change_order {
	/**
	 * Working sets of one run call; each call reassigns all four before using them, so an instance
	 * carries nothing from one call to the next.
	 */
	Value action;
	Value directives;
	Value assignedRequests;
	Value versions;
	
	// TRUE when no two versions referenced by the change requests of the action belong to the same product
	public Value run(SdaiContext __SdaiContext, Value c) throws SdaiException {
		Value i = Value.alloc(ExpressTypes.INTEGER_TYPE);
		action = Value.alloc(CAction.definition).set(c);
		// The action is viewed through its directed-action group to reach its directive, and the
		// directive's requests drive the first loop.
		directives = Value.alloc(CAction_directive.definition).set(__SdaiContext, action.groupReference(__SdaiContext, CDirected_action.class).getAttribute(CDirected_action.attributeDirective(null), __SdaiContext));
		assignedRequests = Value.alloc(SConfig_control_design._st_generalset_0_change_request).create();
		versions = Value.alloc(SConfig_control_design._st_generalset_0_product_definition_formation).create();
		// The request count is read once as the loop bound; with no requests both loops are
		// skipped, the version set stays empty and the function returns true.
		Value r = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(directives.getAttribute(CAction_directive.attributeRequests(null), __SdaiContext)));
		Value k = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(__SdaiContext, 1));
		i.set(__SdaiContext, 1);
		
		// collect the change requests assigned to each action request of the directive
		while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(__SdaiContext, i, r).getLogical() == 2) {
			// usedIn finds the instances referencing this request under the assignment role named
			// by the concatenated string, and bagToSet drops duplicates before the filter runs.
			Value assig = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(__SdaiContext, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(directives.getAttribute(CAction_directive.attributeRequests(null), __SdaiContext).indexing(i, null), Value.alloc().addOrUnionOrConcatenate(__SdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(__SdaiContext, "*.ACTION_REQUEST_ASSIGNMENT.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(__SdaiContext, "ASSIGNED_ACTION_REQUEST"))));
			Value l = Value.alloc(assig).create();
			if (assig.getActualJavaType() == 11) l.unset();
			else for (int e = 1; e <= assig.getMemberCount(); e++) {
				Value v = assig.getByIndex(e);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__SdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(__SdaiContext, "*.CHANGE_REQUEST", "CONFIG_CONTROL_DESIGN"), v.typeOfV(__SdaiContext)).getLogical() == 2) l.addMember(__SdaiContext, v);
				else if (assig.getDeclaredType() instanceof EArray_type) {
					v.unset();
					l.addMember(__SdaiContext, v);
				}
			}
			// This is a set union, so a change request assigned to several action requests is
			// counted once.
			assignedRequests.set(__SdaiContext, Value.alloc().addOrUnionOrConcatenate(__SdaiContext, assignedRequests, l));
			i.inc(k);
		}
		
		r = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(assignedRequests));
		k = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(__SdaiContext, 1));
		i.set(__SdaiContext, 1);
		
		while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(__SdaiContext, i, r).getLogical() == 2) {
			// The items of each change request are unioned in, so a version named by two requests
			// appears once.
			versions.set(__SdaiContext, Value.alloc().addOrUnionOrConcatenate(__SdaiContext, versions, assignedRequests.indexing(i, null).getAttribute(CChange_request.attributeItems(null), __SdaiContext)));
			i.inc(k);
		}
		
		// versions sharing their product with another version
		Value verUn = versions;
		Value vu = Value.alloc(verUn).create();
		if (verUn.getActualJavaType() == 11) vu.unset();
		else for (int e = 1; e <= verUn.getMemberCount(); e++) {
			Value v = verUn.getByIndex(e);
			// v is compared only with the other versions: versions minus v, filtered down to those
			// whose of_product is the same instance.
			Value r1 = Value.alloc().substractOrDifference(__SdaiContext, versions, v);
			Value r2 = Value.alloc(r1).create();
			if (r1.getActualJavaType() == 11) r2.unset();
			else for (int r1e = 1; r1e <= r1.getMemberCount(); r1e++) {
				Value r1v = r1.getByIndex(r1e);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(__SdaiContext, v.getAttribute("of_product", __SdaiContext), r1v.getAttribute("of_product", __SdaiContext)).getLogical() == 2) r2.addMember(__SdaiContext, r1v);
				else if (r1.getDeclaredType() instanceof EArray_type) {
					r1v.unset();
					r2.addMember(__SdaiContext, r1v);
				}
			}
			// Example: versions A1 and A2 of product A and B1 of product B give A1 the match A2
			// and A2 the match A1, so vu holds A1 and A2, while B1 has no match and is left out.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__SdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(r2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__SdaiContext, 0))).getLogical() == 2) vu.addMember(__SdaiContext, v);
			else if (verUn.getDeclaredType() instanceof EArray_type) {
				v.unset();
				vu.addMember(__SdaiContext, v);
			}
		}
		
		// With the example above vu has two members, so the size test fails and false is returned;
		// check validates the result against the Boolean type.
		return (Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(__SdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__SdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(vu), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__SdaiContext, 0)))).check(__SdaiContext, ExpressTypes.BOOLEAN_TYPE);
	}
	
}

/*
 * Gathers, transitively, every representation item or founded item that refers to a given item,
 * starting from a set of items already visited. run looks up the direct users of the item and
 * keeps those of the two wanted types. For each one not yet visited, it adds that user plus the
 * result of a recursive call on it. The visited set grows by the current item at each level, which
 * stops the recursion on cycles.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FUsing_items {
	Value item;
	Value checkedItems;
	Value nextItems;
	Value newCheckItems;
	Value resultItems;
	
	// recursively collects the representation and founded items that use the given item
	public Value run(SdaiContext __SdaiContext, Value i1, Value i2) throws SdaiException {
		Value i = Value.alloc(ExpressTypes.INTEGER_TYPE);
		item = Value.alloc(SConfig_control_design._st_founded_item_select).set(i1);
		checkedItems = Value.alloc(SConfig_control_design._st_generalset_0_founded_item_select).set(i2);
		nextItems = Value.alloc(SConfig_control_design._st_generalset_0_founded_item_select);
		newCheckItems = Value.alloc(SConfig_control_design._st_generalset_0_founded_item_select);
		resultItems = Value.alloc(SConfig_control_design._st_generalset_0_founded_item_select);
		resultItems.create();
		// Adding the item to the visited set before recursing breaks reference cycles: if X is
		// used by Y and Y by X, the call on Y sees X already visited.
		newCheckItems.set(__SdaiContext, Value.alloc().addOrUnionOrConcatenate(__SdaiContext, checkedItems, item));
		
		Value uiu = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(__SdaiContext, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(item, Value.alloc(ExpressTypes.STRING_TYPE).set(__SdaiContext, "")));
		Value ui = Value.alloc(uiu).create();
		if (uiu.getActualJavaType() == 11) ui.unset();
		else for (int uie = 1; uie <= uiu.getMemberCount(); uie++) {
			Value uiv = uiu.getByIndex(uie);
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(__SdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__SdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(__SdaiContext, "*.REPRESENTATION_ITEM", "CONFIG_CONTROL_DESIGN"), uiv.typeOfV(__SdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__SdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(__SdaiContext, "*.FOUNDED_ITEM", "CONFIG_CONTROL_DESIGN"), uiv.typeOfV(__SdaiContext))).getLogical() == 2) ui.addMember(__SdaiContext, uiv);
			else if (uiu.getDeclaredType() instanceof EArray_type) {
				uiv.unset();
				ui.addMember(__SdaiContext, uiv);
			}
		}
		nextItems.set(__SdaiContext, ui);
		// The size is tested first, so hiIndex is read only for a non-empty set.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__SdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nextItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__SdaiContext, 0)).getLogical() == 2) {
			Value lh = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(nextItems));
			Value k = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(__SdaiContext, 1));
			i.set(__SdaiContext, 1);
			while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(__SdaiContext, i, lh).getLogical() == 2) {
				// Siblings at the same level are checked only against the parent's visited set,
				// not against each other's results; the union into resultItems merges any repeats.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__SdaiContext, nextItems.indexing(i, null), newCheckItems)).getLogical() == 2)
					resultItems.set(__SdaiContext, Value.alloc().addOrUnionOrConcatenate(__SdaiContext, Value.alloc().addOrUnionOrConcatenate(__SdaiContext, resultItems, nextItems.indexing(i, null)),  new FUsing_items().run(__SdaiContext, nextItems.indexing(i, null), newCheckItems)));
				i.inc(k);
			}
		}
		return (Value.alloc(SConfig_control_design._st_generalset_0_founded_item_select).set(__SdaiContext, resultItems)).check(__SdaiContext, SConfig_control_design._st_generalset_0_founded_item_select);
	}
	
}

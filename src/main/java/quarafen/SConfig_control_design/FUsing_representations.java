/*
 * Finds the representations whose items list holds a given item, either directly or through one of
 * the items that use it. run first takes the representations that reference the item under the
 * representation items role. It then asks FUsing_items, with an empty visited set, for the item's
 * transitive users and adds the representations that reference each of them. Results build up in a
 * set, so a representation reached by several routes is listed once.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FUsing_representations {
	Value item;
	Value results;
	Value intermediateItems;
	Value resultBag;
	
	// representations that contain the item directly or through the items using it
	public Value run(SdaiContext __SdaiContext, Value i) throws SdaiException {
		// i2 serves both outer loops and is reset to 1 before each one.
		Value i2 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		item = Value.alloc(SConfig_control_design._st_founded_item_select).set(i);
		results = Value.alloc(SConfig_control_design._st_generalset_0_representation);
		intermediateItems = Value.alloc(SConfig_control_design._st_generalset_0_founded_item_select);
		resultBag = Value.alloc(SConfig_control_design._st_generalbag_0_representation);
		results.create();
		
		// usedIn returns a bag here, so a representation may appear more than once; the union into
		// results removes the repeats.
		resultBag.set(__SdaiContext, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(item, Value.alloc(ExpressTypes.STRING_TYPE).set(__SdaiContext, "*.REPRESENTATION.ITEMS", "CONFIG_CONTROL_DESIGN")));
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__SdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(resultBag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__SdaiContext, 0)).getLogical() == 2) {
			Value lh = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(resultBag));
			Value k = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(__SdaiContext, 1));
			i2.set(__SdaiContext, 1);
			while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(__SdaiContext, i2, lh).getLogical() == 2) {
				results.set(__SdaiContext, Value.alloc().addOrUnionOrConcatenate(__SdaiContext, results, resultBag.indexing(i2, null)));
				i2.inc(k);
			}
		}
		
		
		// An empty visited set is passed, so the search starts from this item alone.
		intermediateItems.set(__SdaiContext, new FUsing_items().run(__SdaiContext, item, Value.alloc(SConfig_control_design._st_generalset_0_founded_item_select).create()));
		
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__SdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(intermediateItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__SdaiContext, 0)).getLogical() == 2) {
			Value lh = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(intermediateItems));
			Value k = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(__SdaiContext, 1));
			i2.set(__SdaiContext, 1);
			while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(__SdaiContext, i2, lh).getLogical() == 2) {
				// resultBag is reused: each pass overwrites it with the representations listing
				// the current intermediate item before its members are merged into results.
				resultBag.set(__SdaiContext, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(intermediateItems.indexing(i2, null), Value.alloc(ExpressTypes.STRING_TYPE).set(__SdaiContext, "*.REPRESENTATION.ITEMS", "CONFIG_CONTROL_DESIGN")));
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__SdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(resultBag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__SdaiContext, 0)).getLogical() == 2) {
					Value lh2 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(resultBag));
					Value k2 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(__SdaiContext, 1));
					// i3 is allocated fresh for each intermediate item, so the inner loop always
					// restarts at 1.
					Value i3 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(__SdaiContext, 1);
					while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(__SdaiContext, i3, lh2).getLogical() == 2) {
						results.set(__SdaiContext, Value.alloc().addOrUnionOrConcatenate(__SdaiContext, results, resultBag.indexing(i3, null)));
						i3.inc(k2);
					}
				}
				i2.inc(k);
			}
		}
		// Example: representation R lists Y, and Y uses X. Called with X, the direct bag is empty,
		// the intermediate items are {Y} and Y's bag is {R}, so {R} is returned after the check
		// against the representation set type.
		return (Value.alloc(SConfig_control_design._st_generalset_0_representation).set(__SdaiContext, results)).check(__SdaiContext, SConfig_control_design._st_generalset_0_representation);
	}
	
}

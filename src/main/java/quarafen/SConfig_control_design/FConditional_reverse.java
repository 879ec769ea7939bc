/*
 * Returns the reversible topology item unchanged when the flag is TRUE, and otherwise returns what
 * FTopology_reversed produces for it; each result is checked against the reversible topology
 * select type.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public  class FConditional_reverse {
	Value p;
	Value anItem;
		
	public  Value run(SdaiContext ctx, Value a0, Value a1) throws SdaiException {
		p = Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(a0);
		anItem = Value.alloc(SConfig_control_design._st_reversible_topology).set(a1);
		// 2 is the TRUE logical value
		if (p.getLogical() == 2) {

			return Value.alloc(SConfig_control_design._st_reversible_topology).set(ctx, anItem).check(ctx, SConfig_control_design._st_reversible_topology);
		}

		// Any flag value other than TRUE (2) reaches this line.
		return Value.alloc(SConfig_control_design._st_reversible_topology).set(ctx, new FTopology_reversed().run(ctx, anItem)).check(ctx, SConfig_control_design._st_reversible_topology);
	}
}

/*
 * Reverses a list of reversible topology items: each member is reversed through
 * FTopology_reversed, and the order of the members is reversed as well.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FList_of_topology_reversed
{
	Value _nonvar__e_a_list;
	Value _e_the_reverse;

	public Value run(
		SdaiContext sdaiContext, 
		Value e_a_list) throws SdaiException
	{
		_nonvar__e_a_list = Value.alloc(SConfig_control_design._st_list_of_reversible_topology_item).set(e_a_list);
		_e_the_reverse = Value.alloc(SConfig_control_design._st_list_of_reversible_topology_item);
		// Starts empty, so an empty input list returns an empty list.
		_e_the_reverse.create();
		Value a = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_a_list));
		Value b = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1));
		Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1);
		// prepend each reversed item, so the list order is reversed too; getLogical() == 2 means TRUE
		for( ; Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, i, a).getLogical() == 2; i.inc(b))
		{
			// Putting the reversed item on the left of the concatenation prepends it. Input [a, b,
			// c] becomes [a'], then [b', a'], then [c', b', a'], where x' is the
			// FTopology_reversed result for x.
			_e_the_reverse.set(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, 
			    new FTopology_reversed().run(sdaiContext, _nonvar__e_a_list.indexing(i, null)), _e_the_reverse));
		}
		return Value.alloc(SConfig_control_design._st_list_of_reversible_topology_item).set(sdaiContext, _e_the_reverse)
			.check(sdaiContext, SConfig_control_design._st_list_of_reversible_topology_item);
	}

}

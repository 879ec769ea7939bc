/*
 * Decides whether a representation item belongs to a given representation context. It returns TRUE
 * at once if a representation that lists the item among its items is also one of the context's
 * representations. Otherwise it gathers the representation items that reference the item and calls
 * itself on a new instance for each, returning TRUE on the first hit and FALSE when none matches.
 * The fields are reset on each run call.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FItem_in_context
{
	Value _nonvar__e_item;
	Value _nonvar__e_cntxt;
	Value _e_i;
	/**
	 * Holds the referencing representation items that the recursive loop below walks.
	 */
	Value _e_y;

	public Value run(
		SdaiContext sdaiContext, 
		Value e_item,
		Value e_cntxt) throws SdaiException
	{
		_nonvar__e_item = Value.alloc(CRepresentation_item.definition).set(e_item);
		_nonvar__e_cntxt = Value.alloc(CRepresentation_context.definition).set(e_cntxt);
		_e_i = Value.alloc(ExpressTypes.INTEGER_TYPE);
		_e_y = Value.alloc(SConfig_control_design._st_generalbag_0_representation_item);
		// the item is used directly by a representation in the context (getLogical() == 2 means TRUE)
		if(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext,
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(SConfig_control_design._st_generalbag_0_representation_item).mulOrIntersect(sdaiContext, 
		Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_nonvar__e_item, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,
			"*.REPRESENTATION.ITEMS", "CONFIG_CONTROL_DESIGN")), _nonvar__e_cntxt
				.getAttribute(CRepresentation_context.attributeRepresentations_in_context(null), sdaiContext))),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == 2)
		{
			// setLB(2) builds the TRUE result, matching the getLogical() == 2 tests; check
			// confirms the BOOLEAN type.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 2))
				.check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		}

		// collect the representation items that reference this item
		Value users = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_nonvar__e_item, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, ""));
		Value userItems = Value.alloc(users).create();
		// Members are filtered only when users does not report actual Java type 11; the else
		// branch handles that case.
		if(users.getActualJavaType() != 11)
		{
			// Indices start at 1 and end at getMemberCount(), matching getByIndex.
			for(int i = 1; i <= users.getMemberCount(); i++)
			{
				Value user = users.getByIndex(i);
				
				// Only members whose type list contains representation_item are kept, since only
				// those can be passed back into this function.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,
					"*.REPRESENTATION_ITEM", "CONFIG_CONTROL_DESIGN"), user.typeOfV(sdaiContext)).getLogical() == 2)
				{
					userItems.addMember(sdaiContext, user);
				}
				else if(users.getDeclaredType() instanceof EArray_type)
				{
					// When users is array-typed, a member that is not a representation item is
					// added as unset rather than skipped, so the result keeps one entry per
					// position.
					user.unset();
					userItems.addMember(sdaiContext, user);
				}
			}
		}
		else
		{
			// When the usedIn result is unset, so is this result, rather than empty.
			userItems.unset();
		}

		_e_y.set(sdaiContext, userItems);

		// the item is in the context if any referencing item is
		if(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_y),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == 2)
		{
			// The loop runs from 1 to the high index of y in steps of 1.
			Value a = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(_e_y));
			Value b = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1));
			Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1);
			for(; Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, i, a).getLogical() == 2; i.inc(b))
			{
				// The recursion follows references upward until it reaches an item used directly
				// in the context; the first TRUE ends the search.
				if(new FItem_in_context().run(sdaiContext, _e_y.indexing(i, null), _nonvar__e_cntxt).getLogical() == 2)
				{
					return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 2))
						.check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
				}
			}
		}
		// setLB(1) builds the FALSE result, reached when there is no direct use and no referencing
		// item lies in the context.
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 1))
			.check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
	}

}

/*
 * Checks recursively whether a group of representation items leads back into a group of
 * representations, either through mapped items or through the items that refer to them. run stores
 * typed copies of parent_set and children_set in fields. It then keeps the children whose type
 * list contains MAPPED_ITEM and follows each one's mapping_source to its mapped_representation. A
 * hit in parent_set returns the setLB(1) result; otherwise the call recurses with that
 * representation added to the parents. The remaining children are handled by recursing on the
 * representation items that use them. The setLB(2) result is returned only when no branch ends the
 * search early.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** Implementation of the EXPRESS function acyclic_mapped_representation.
 */
public class FAcyclic_mapped_representation
{
    /**
     * Per-call state for one run invocation. Each recursive step builds a new instance, so a
     * nested call never overwrites the fields its caller is still iterating over.
     */
    Value _nonvar__e_parent_set;
    Value _nonvar__e_children_set;
    Value _e_i;
    Value _e_x;
    Value _e_y;

    public Value run(SdaiContext search_var_se1__sdaiContext, Value parent_set, Value children_set)
        throws SdaiException
    {
        _nonvar__e_parent_set = Value.alloc(SConfig_control_design._st_generalset_0_representation).set(parent_set);
        _nonvar__e_children_set = Value.alloc(SConfig_control_design._st_generalset_0_representation_item).set(children_set);
        _e_i = Value.alloc(ExpressTypes.INTEGER_TYPE);
        _e_x = Value.alloc(SConfig_control_design._st_generalset_0_representation_item);
        _e_y = Value.alloc(SConfig_control_design._st_generalset_0_representation_item);

        // x := the mapped items among children_set
        Value query$ = Value.alloc(_nonvar__e_children_set).create();
        // When the actual Java type of children_set is 11, the filter is skipped and x is left
        // unset rather than filled. Otherwise members are read by index, starting at 1.
        if (_nonvar__e_children_set.getActualJavaType() != 11)
        {
            for(int i$ = 1; i$ <= _nonvar__e_children_set.getMemberCount(); i$++)
            {
                Value temp$ = _nonvar__e_children_set.getByIndex(i$);

                // A member is kept when the type list from typeOfV contains the string built from
                // "*.MAPPED_ITEM" and the schema name. Because an EXPRESS type list also names
                // supertypes, subtypes of mapped_item pass too.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                        search_var_se1__sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(search_var_se1__sdaiContext, "*.MAPPED_ITEM", "CONFIG_CONTROL_DESIGN"),
                        temp$.typeOfV(search_var_se1__sdaiContext)
                    ).getLogical() == 2)
                {
                    query$.addMember(search_var_se1__sdaiContext,temp$);
                }
                else if (_nonvar__e_children_set.getDeclaredType() instanceof EArray_type)
                {
                    temp$.unset();
                    query$.addMember(search_var_se1__sdaiContext,temp$);
                }
            }
        }
        else
        {
            query$.unset();
        }
        _e_x.set(search_var_se1__sdaiContext, query$);

        // The mapped-item walk runs only when sizeOf(x) is greater than 0. Otherwise control goes
        // straight to the non-mapped items.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(
                search_var_se1__sdaiContext,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_x),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(search_var_se1__sdaiContext, 0)
            ).getLogical() == 2)
        {
            // The counter starts at 1, limit1 is hiIndex(x) and limit2 is the step added by inc.
            // For example, with 3 mapped items the loop visits 1, 2 and 3 and stops when the
            // counter reaches 4.
            Value nvar__e_limit1$ = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(_e_x));
            Value nvar__e_limit2$ = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(search_var_se1__sdaiContext, 1));
            Value _nonvar__e_ii2 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(search_var_se1__sdaiContext, 1);

            while(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
                    search_var_se1__sdaiContext,
                    _nonvar__e_ii2,
                    nvar__e_limit1$
                ).getLogical() == 2)
            {
                // x[ii] is viewed as a mapped_item and followed through mapping_source to its
                // mapped_representation. Finding that representation already in parent_set means
                // the walk has returned to one on the current path, so the setLB(1) result is
                // returned at once.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                        search_var_se1__sdaiContext,
                        _e_x.indexing(_nonvar__e_ii2, null).groupReference(search_var_se1__sdaiContext, CMapped_item.class)
                        .getAttribute(CMapped_item.attributeMapping_source(null), search_var_se1__sdaiContext)
                        .getAttribute(CRepresentation_map.attributeMapped_representation(null), search_var_se1__sdaiContext),
                        _nonvar__e_parent_set
                    ).getLogical() == 2)
                {
                    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(search_var_se1__sdaiContext,
                        Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(search_var_se1__sdaiContext, 1)).check(
                            search_var_se1__sdaiContext, ExpressTypes.BOOLEAN_TYPE);
                }
                // If there is no direct hit, the call descends: parent_set is extended with that
                // representation, and the representation's items become the new children. When NOT
                // of the nested result tests as 2, the same setLB(1) result is passed up the
                // chain.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FAcyclic_mapped_representation().run(
                    search_var_se1__sdaiContext,
                    Value.alloc().addOrUnionOrConcatenate(search_var_se1__sdaiContext, _nonvar__e_parent_set,
                    _e_x.indexing(_nonvar__e_ii2,null).groupReference(search_var_se1__sdaiContext, CMapped_item.class)
                    .getAttribute(CMapped_item.attributeMapping_source(null), search_var_se1__sdaiContext)
                    .getAttribute(CRepresentation_map.attributeMapped_representation(null), search_var_se1__sdaiContext)),
                    _e_x.indexing(_nonvar__e_ii2, null).groupReference(search_var_se1__sdaiContext, CMapped_item.class)
                    .getAttribute(CMapped_item.attributeMapping_source(null), search_var_se1__sdaiContext)
                    .getAttribute(CRepresentation_map.attributeMapped_representation(null), search_var_se1__sdaiContext)
                    .getAttribute(CRepresentation.attributeItems(null), search_var_se1__sdaiContext)
                )).getLogical() == 2)
                {
                    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(search_var_se1__sdaiContext,
                        Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(search_var_se1__sdaiContext, 1)).check(
                            search_var_se1__sdaiContext, ExpressTypes.BOOLEAN_TYPE);
                }
                _nonvar__e_ii2.inc(nvar__e_limit2$);
            }
        }

        // x is reused to hold children_set minus the mapped items. That leaves the ordinary items,
        // whose users are searched next.
        _e_x.set(search_var_se1__sdaiContext, Value.alloc().substractOrDifference(search_var_se1__sdaiContext,
            _nonvar__e_children_set, _e_x));

        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(
                search_var_se1__sdaiContext,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_x),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(search_var_se1__sdaiContext, 0)
            ).getLogical() == 2)
        {
            Value nvar__e_limit1$ = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(_e_x));
            Value nvar__e_limit2$ = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(search_var_se1__sdaiContext, 1));
            Value _nonvar__e_ii = Value.alloc(ExpressTypes.INTEGER_TYPE).set(search_var_se1__sdaiContext, 1);

            while(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
                    search_var_se1__sdaiContext,
                    _nonvar__e_ii,
                    nvar__e_limit1$
                ).getLogical() == 2)
            {
                // USEDIN collects the entities that reference x[ii]. bagToSet drops repeats when
                // one user references it through several attributes.
                Value _nonvar__e_xx = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(search_var_se1__sdaiContext,
                        Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                            _e_x.indexing(_nonvar__e_ii, null), 
                            Value.alloc(ExpressTypes.STRING_TYPE).set(search_var_se1__sdaiContext, "")
                        ));
                // y := the representation items among the users of x[i]
                Value query$$ = Value.alloc(_nonvar__e_xx).create();
                if (_nonvar__e_xx.getActualJavaType() != 11)
                {
                    for(int i$ = 1; i$ <= _nonvar__e_xx.getMemberCount(); i$++)
                    {
                        Value temp$ = _nonvar__e_xx.getByIndex(i$);

                        // Same filter as above, but it keeps users whose type list contains
                        // REPRESENTATION_ITEM.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                                search_var_se1__sdaiContext,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(search_var_se1__sdaiContext, "*.REPRESENTATION_ITEM", "CONFIG_CONTROL_DESIGN"),
                                temp$.typeOfV(search_var_se1__sdaiContext)
                            ).getLogical() == 2)
                        {
                            query$$.addMember(search_var_se1__sdaiContext,temp$);
                        }
                        else if (_nonvar__e_xx.getDeclaredType() instanceof EArray_type)
                        {
                            temp$.unset();
                            query$$.addMember(search_var_se1__sdaiContext,temp$);
                        }
                    }
                }
                else
                {
                    query$$.unset();
                }
                _e_y.set(search_var_se1__sdaiContext, query$$);
                // This recursion keeps parent_set unchanged and uses the users y as the new
                // children. The search therefore climbs from an item to the items built on it,
                // which lets it reach a mapped item further up.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FAcyclic_mapped_representation().run(
                    search_var_se1__sdaiContext,
                        _nonvar__e_parent_set,
                        _e_y)).getLogical() == 2)
                {
                    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(search_var_se1__sdaiContext,
                        Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(search_var_se1__sdaiContext, 1)).check(
                            search_var_se1__sdaiContext, ExpressTypes.BOOLEAN_TYPE);
                }
                _nonvar__e_ii.inc(nvar__e_limit2$);
            }
        }
        // Reached only when no mapped representation was found in parent_set and no nested call
        // ended the loop early.
        return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(search_var_se1__sdaiContext,
            Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(search_var_se1__sdaiContext, 2)).check(
                search_var_se1__sdaiContext, ExpressTypes.BOOLEAN_TYPE);
    }
}

/*
 * Checks whether following relationships of one chosen type from relation leads back to a product
 * definition already in relatives. run returns the setLB(1) result at once if relation's
 * relating_product_definition is in relatives. Otherwise it collects the relationships whose
 * related_product_definition is that definition and keeps those whose type list contains
 * specific_relation. It then recurses on each one with the definition added to relatives. The type
 * name is passed unchanged down the recursion.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** Implementation of the EXPRESS function acyclic_product_definition_relationship.
 */
public class FAcyclic_product_definition_relationship
{
    /**
     * Per-call state. Recursion uses new instances, so a nested call never changes the set a
     * caller is looping over.
     */
    Value _nonvar__e_relation;
    Value _nonvar__e_relatives;
    Value _nonvar__e_specific_relation;
    Value _e_x;

    public Value run(SdaiContext search_var_se1__sdaiContext, Value relation, Value relatives, Value specific_relation)
        throws SdaiException
    {
        _nonvar__e_relation = Value.alloc(CProduct_definition_relationship.definition).set(relation);
        _nonvar__e_relatives = Value.alloc(SConfig_control_design._st_generalset_1_product_definition).set(relatives);
        _nonvar__e_specific_relation = Value.alloc(ExpressTypes.STRING_TYPE).set(specific_relation);
        _e_x = Value.alloc(SConfig_control_design._st_generalset_0_product_definition_relationship);

        // This is the repeat test: the relating side of the current relationship has already been
        // met on this path.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                search_var_se1__sdaiContext,
                _nonvar__e_relation.getAttribute(CProduct_definition_relationship.attributeRelating_product_definition(null), search_var_se1__sdaiContext),
                _nonvar__e_relatives
            ).getLogical() == 2)
        {
            return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(search_var_se1__sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(search_var_se1__sdaiContext, 1)).check(
                    search_var_se1__sdaiContext, ExpressTypes.LOGICAL_TYPE);
        }

        // The role name is assembled by joining "*." and the schema name with
        // PRODUCT_DEFINITION_RELATIONSHIP. and RELATED_PRODUCT_DEFINITION. USEDIN then returns
        // relationships whose related side is the current relating definition, and bagToSet drops
        // duplicates.
        Value users$ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(
            search_var_se1__sdaiContext,
            Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                _nonvar__e_relation.getAttribute(CProduct_definition_relationship.attributeRelating_product_definition(null), search_var_se1__sdaiContext),
                Value.alloc().addOrUnionOrConcatenate(
                    search_var_se1__sdaiContext,
                    Value.alloc().addOrUnionOrConcatenate(
                        search_var_se1__sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(search_var_se1__sdaiContext, "*.", "CONFIG_CONTROL_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(search_var_se1__sdaiContext, "PRODUCT_DEFINITION_RELATIONSHIP.")
                    ),
                    Value.alloc(ExpressTypes.STRING_TYPE).set(search_var_se1__sdaiContext, "RELATED_PRODUCT_DEFINITION")
                )
            ));

        // keep only the relationships of the requested type
        Value query$ = Value.alloc(users$).create();
        // When the actual Java type of users$ is 11, the filter is skipped and x is left unset.
        // Otherwise each user is tested in index order.
        if (users$.getActualJavaType() != 11)
        {
            for(int i$ = 1; i$ <= users$.getMemberCount(); i$++)
            {
                Value temp$ = users$.getByIndex(i$);
                // specific_relation is looked up in the type list from typeOfV. It therefore has
                // to be spelled the way entries in that list are, and supertypes of a user also
                // match.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                    search_var_se1__sdaiContext, _nonvar__e_specific_relation, temp$.typeOfV(search_var_se1__sdaiContext)).getLogical() == 2)
                {
                    query$.addMember(search_var_se1__sdaiContext,temp$);
                }
                else if (users$.getDeclaredType() instanceof EArray_type)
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

        // The loop runs from 1 to hiIndex(x) in steps of 1. For example, with two matching
        // relationships it makes at most two nested calls.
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
            // Each nested call gets relatives extended with the current relating definition, so
            // the set grows by one per level. The first nested result whose NOT tests as 2 returns
            // the setLB(1) result.
            if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FAcyclic_product_definition_relationship().run(
                search_var_se1__sdaiContext,
                    _e_x.indexing(_nonvar__e_ii, null),
                    Value.alloc().addOrUnionOrConcatenate(
                        search_var_se1__sdaiContext,
                        _nonvar__e_relatives,
                        _nonvar__e_relation.getAttribute(CProduct_definition_relationship.attributeRelating_product_definition(null), search_var_se1__sdaiContext)
                    ),
                    _nonvar__e_specific_relation
            )).getLogical() == 2)
            {
                return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(search_var_se1__sdaiContext,
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(search_var_se1__sdaiContext, 1)).check(
                        search_var_se1__sdaiContext, ExpressTypes.LOGICAL_TYPE);
            }
            _nonvar__e_ii.inc(nvar__e_limit2$);
        }

        // Reached when the relating definition was not in relatives and no filtered relationship
        // led to a repeat.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
            search_var_se1__sdaiContext,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(search_var_se1__sdaiContext, 2)).check(
            search_var_se1__sdaiContext, ExpressTypes.LOGICAL_TYPE);
    }
}

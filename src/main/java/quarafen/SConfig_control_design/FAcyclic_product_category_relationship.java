/*
 * Checks whether following product_category_relationship links from relation.category leads to a
 * category already in children. run first scans children for relation.category and returns the
 * setLB(1) result on a match. It then collects the relationships that use that category as their
 * sub_category. Each of those is checked recursively, with the category added to children. The
 * setLB(2) result is returned when neither the scan nor any nested call ends the search.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** Implementation of the EXPRESS function acyclic_product_category_relationship.
 */
public class FAcyclic_product_category_relationship
{
    /**
     * Per-call state. Each recursion runs in a new instance, so these fields belong to a single
     * level of the walk.
     */
    Value _nonvar__e_relation;
    Value _nonvar__e_children;
    Value _e_i;
    Value _e_x;
    Value _e_local_children;

    public Value run(SdaiContext search_var_se1__sdaiContext, Value relation, Value children)
        throws SdaiException
    {
        _nonvar__e_relation = Value.alloc(CProduct_category_relationship.definition).set(relation);
        _nonvar__e_children = Value.alloc(SConfig_control_design._st_generalset_0_product_category).set(children);
        _e_i = Value.alloc(ExpressTypes.INTEGER_TYPE);
        _e_x = Value.alloc(SConfig_control_design._st_generalset_0_product_category_relationship);
        _e_local_children = Value.alloc(SConfig_control_design._st_generalset_0_product_category);

        // The scan runs from index 1 to hiIndex(children), stepping by 1. For example, with two
        // categories in children the comparison is made twice before the walk moves on.
        Value nvar__e_limit1$ = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
            Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(_nonvar__e_children));
        Value nvar__e_limit2$ = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(search_var_se1__sdaiContext, 1));
        Value _nonvar__e_ii = Value.alloc(ExpressTypes.INTEGER_TYPE).set(search_var_se1__sdaiContext, 1);

        while(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(search_var_se1__sdaiContext, _nonvar__e_ii, nvar__e_limit1$).getLogical() == 2)
        {
            // instanceEqual matches the same entity instance, not an equal copy. A category that
            // was seen earlier is therefore caught as a repeat on the path.
            if(Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(
                    search_var_se1__sdaiContext,
                    _nonvar__e_relation.getAttribute(CProduct_category_relationship.attributeCategory(null), search_var_se1__sdaiContext),
                    _nonvar__e_children.indexing(_nonvar__e_ii, null)
                ).getLogical() == 2)
            {
                return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(search_var_se1__sdaiContext,
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(search_var_se1__sdaiContext, 1)).check(
                        search_var_se1__sdaiContext, ExpressTypes.LOGICAL_TYPE);
            }
            _nonvar__e_ii.inc(nvar__e_limit2$);
        }

        // The role string joins "*." and the schema name with
        // PRODUCT_CATEGORY_RELATIONSHIP.SUB_CATEGORY. USEDIN then yields the relationships whose
        // sub_category is this category, and bagToSet removes duplicates.
        _e_x.set(search_var_se1__sdaiContext,
            Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(search_var_se1__sdaiContext,
            Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                _nonvar__e_relation.getAttribute(CProduct_category_relationship.attributeCategory(null), search_var_se1__sdaiContext),
                Value.alloc().addOrUnionOrConcatenate(search_var_se1__sdaiContext,
                Value.alloc(ExpressTypes.STRING_TYPE).set(search_var_se1__sdaiContext, "*.", "CONFIG_CONTROL_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(search_var_se1__sdaiContext, "PRODUCT_CATEGORY_RELATIONSHIP.SUB_CATEGORY"))
            )));
        // The extended set is built once, before the loop. Every recursive call therefore sees the
        // same children plus this category.
        _e_local_children.set(search_var_se1__sdaiContext,Value.alloc().addOrUnionOrConcatenate(
            search_var_se1__sdaiContext, 
            _nonvar__e_children,
            _nonvar__e_relation.getAttribute(CProduct_category_relationship.attributeCategory(null), search_var_se1__sdaiContext))
        );

        // The loop runs only when sizeOf(x) is greater than 0. A category with no such
        // relationships falls through to the setLB(2) result.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(
                search_var_se1__sdaiContext,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_x),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(search_var_se1__sdaiContext, 0)
            ).getLogical() == 2)
        {
            // Separate bounds and counter for the relationship loop: it runs from 1 to hiIndex(x)
            // with step 1.
            Value nvar__e_limit1$$ = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(_e_x));
            Value nvar__e_limit2$$ = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(search_var_se1__sdaiContext, 1));
            Value _nonvar__e_ii$ = Value.alloc(ExpressTypes.INTEGER_TYPE).set(search_var_se1__sdaiContext, 1);

            while(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
                    search_var_se1__sdaiContext,
                    _nonvar__e_ii$,
                    nvar__e_limit1$$
                ).getLogical() == 2)
            {
                // Each relationship is checked in a new instance with the extended set. The first
                // nested result whose NOT tests as 2 stops the loop and returns the setLB(1)
                // result.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FAcyclic_product_category_relationship().run(
                    search_var_se1__sdaiContext,
                        _e_x.indexing(_nonvar__e_ii$,null),
                        _e_local_children
                )).getLogical() == 2)
                {
                    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(search_var_se1__sdaiContext,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(search_var_se1__sdaiContext, 1)).check(
                            search_var_se1__sdaiContext, ExpressTypes.LOGICAL_TYPE);
                }
                _nonvar__e_ii$.inc(nvar__e_limit2$$);
            }
        }

        // Reached when relation.category was not in children and no relationship in x led to a
        // repeat.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(search_var_se1__sdaiContext,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(search_var_se1__sdaiContext, 2)).check(
                search_var_se1__sdaiContext, ExpressTypes.LOGICAL_TYPE);
    }
}

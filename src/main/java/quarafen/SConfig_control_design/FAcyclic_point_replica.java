/*
 * Walks the parent_pt chain of point replicas, starting from parent. It returns the setLB(1)
 * result if the chain arrives at rep itself. It returns the setLB(2) result once it reaches a
 * point that is not a point_replica. Each step is a new instance called with the next link, so the
 * Java stack depth grows with the chain length.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** Implementation of the EXPRESS function acyclic_point_replica.
 */
public class FAcyclic_point_replica
{
    Value _nonvar__e_rep;
    Value _nonvar__e_parent;

    public Value run(SdaiContext search_var_se1__sdaiContext, Value rep, Value parent)
        throws SdaiException
    {
        _nonvar__e_rep = Value.alloc(CPoint_replica.definition).set(rep);
        _nonvar__e_parent = Value.alloc(CPoint.definition).set(parent);

        // Base case: a parent whose type list lacks POINT_REPLICA has no parent_pt to follow, so
        // the walk ends with the setLB(2) result.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
            Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                search_var_se1__sdaiContext,
                Value.alloc(ExpressTypes.STRING_TYPE).set(search_var_se1__sdaiContext, "*.POINT_REPLICA", "CONFIG_CONTROL_DESIGN"),
                _nonvar__e_parent.typeOfV(search_var_se1__sdaiContext)
            )).getLogical() == 2)
        {
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(
                search_var_se1__sdaiContext,
                Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(search_var_se1__sdaiContext, 2)).check(
                    search_var_se1__sdaiContext, ExpressTypes.BOOLEAN_TYPE);
        }

        // instanceEqual compares entity instances, so the test only fires when the chain reaches
        // the very same replica as rep.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(
            search_var_se1__sdaiContext, _nonvar__e_parent, _nonvar__e_rep).getLogical() == 2)
        {
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(search_var_se1__sdaiContext,
                Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(search_var_se1__sdaiContext, 1)).check(
                    search_var_se1__sdaiContext, ExpressTypes.BOOLEAN_TYPE);
        }
        else
        {
            // The walk moves one link up: parent is replaced by its parent_pt while rep stays
            // fixed. The nested result is returned after a BOOLEAN check.
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(search_var_se1__sdaiContext, new FAcyclic_point_replica().run(
                search_var_se1__sdaiContext,
                _nonvar__e_rep,
                _nonvar__e_parent.groupReference(search_var_se1__sdaiContext, CPoint_replica.class)
                .getAttribute(CPoint_replica.attributeParent_pt(null), search_var_se1__sdaiContext)
            )).check(search_var_se1__sdaiContext, ExpressTypes.BOOLEAN_TYPE);
        }
    }

}

/*
 * Checks that no CDesign_make_from_relationship in the domain is the definition of a
 * PRODUCT_DEFINITION_SHAPE. rWr1 finds, for each relationship, the entities that refer to it
 * through PROPERTY_DEFINITION.DEFINITION and keeps those typed as PRODUCT_DEFINITION_SHAPE. It
 * collects each relationship with at least one such shape and gives TRUE when none are collected.
 * run records a FALSE result under the label wr1 and passes the code through unchanged.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RNo_shape_for_make_from
{
    boolean _already_initialized = false;

    /**
     * Cached CDesign_make_from_relationship class, shared by every instance, so the lookup by name
     * happens once.
     */
    static Class contextClass;

    public RNo_shape_for_make_from()
    {
    }

    public void init(SdaiContext c) throws SdaiException
    {
        if (_already_initialized)
        {
            return;
        }
        _already_initialized = true;
    }

    public int rWr1(SdaiContext c) throws SdaiException
    {
        init(c);
        Value g0 = Value.alloc(
                       ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel m0 = c.domain;

        Class cls0;
        // Loads the class only while the cache is empty; a missing class surfaces as
        // NoClassDefFoundError instead of a logical code.
        if((cls0= contextClass) == null)
        {
            try
            {
                cls0 = Class.forName("quarafen.SConfig_control_design.CDesign_make_from_relationship");
            }
            catch (ClassNotFoundException exc0)
            {
                throw new NoClassDefFoundError(exc0.getMessage());
            }
            contextClass=cls0;
        }
        g0= g0.setInstancesAggregate(c, m0.getInstances(cls0));
        Value g1= Value.alloc(g0).create();
        if (g0.getActualJavaType() != 11)
        {
            for(int i0= 1; i0 <= g0.getMemberCount(); i0++)
            {
                Value g2= g0.getByIndex(i0);
                // usedIn gives the bag of entities that reference g2 in the role formed by joining
                // '*.' and 'PROPERTY_DEFINITION.DEFINITION', so g3 holds the property definitions
                // that point at this relationship.
                Value g3= Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(g2, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PROPERTY_DEFINITION.DEFINITION")));
                Value g4= Value.alloc(g3).create();
                if (g3.getActualJavaType() != 11)
                {
                    for(int i1= 1; i1 <= g3.getMemberCount(); i1++)
                    {
                        Value g5= g3.getByIndex(i1);
                        // Keeps only referrers whose type names include PRODUCT_DEFINITION_SHAPE;
                        // other property definitions are left out of g4.
                        Value g6= Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PRODUCT_DEFINITION_SHAPE", "CONFIG_CONTROL_DESIGN"),g5.typeOfV(c));
                        if ((g6).getLogical() == 2)
                        {
                            g4.addMember(c,g5);
                        }
                        else
                        {
                            // For an array source, a rejected member is unset and still appended
                            // so positions stay aligned; for other aggregates it is dropped.
                            if (g3.getDeclaredType() instanceof EArray_type)
                            {
                                g5.unset();
                                g4.addMember(c,g5);
                            }
                        }
                    }
                }
                else
                {
                    g4.unset();
                }
                // g7 is SIZEOF(g4) = 0. A relationship with one shape referrer gives FALSE, NOT
                // turns that into TRUE, and the relationship is collected.
                Value g7= Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(g4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0));
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT((g7)).getLogical() == 2)
                {
                    g1.addMember(c,g2);
                }
                else
                {
                    if (g0.getDeclaredType() instanceof EArray_type)
                    {
                        g2.unset();
                        g1.addMember(c,g2);
                    }
                }
            }
        }
        else
        {
            g1.unset();
        }
        // TRUE when no relationship was collected, FALSE when at least one was.
        Value g8= Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(g1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0)));
        return (g8).getLogical();
    }

    // A result of 1 (FALSE) marks the rule as violated
    public int run(SdaiContext c, A_string msg)
            throws SdaiException
    {
        // Runs the single rule and adds wr1 to msg only on FALSE; an UNKNOWN result adds nothing.
        int a1 = rWr1 (c);
        if (a1 == 1)
            msg.addUnordered("wr1");
        return a1;
    }

}

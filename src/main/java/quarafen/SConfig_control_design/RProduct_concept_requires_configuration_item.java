/*
 * Checks that every CProduct_concept in the domain is the item_concept of at least one
 * CConfiguration_item. For each concept, rWr1 fetches all configuration items in the domain and
 * keeps those whose item_concept is the same instance. It collects each concept that is left with
 * none, and returns TRUE when no concept is collected. The configuration items are fetched again
 * for every concept, so the work grows with concepts times items. run adds wr1 to msg on a FALSE
 * result and returns that code.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_concept_requires_configuration_item
{
    boolean _already_initialized = false;

    /**
     * Cached CProduct_concept class, filled on first use and shared by all instances.
     */
    static Class productClass;
    /**
     * Cached CConfiguration_item class, filled inside the concept loop on the first pass and
     * reused afterwards.
     */
    static Class itemClass;

    public RProduct_concept_requires_configuration_item()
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
        if((cls0= productClass) == null)
        {
            try
            {
                cls0 = Class.forName("quarafen.SConfig_control_design.CProduct_concept");
            }
            catch (ClassNotFoundException exc0)
            {
                throw new NoClassDefFoundError(exc0.getMessage());
            }
            productClass=cls0;
        }
        // g0 holds every product concept in the domain; g1 gathers the concepts that have no
        // configuration item.
        g0= g0.setInstancesAggregate(c, m0.getInstances(cls0));
        Value g1= Value.alloc(g0).create();
        if (g0.getActualJavaType() != 11)
        {
            for(int i0= 1; i0 <= g0.getMemberCount(); i0++)
            {
                Value g2= g0.getByIndex(i0);
                // A fresh set of all configuration items is built for each concept, reading
                // c.domain again.
                Value g3= Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
                ASdaiModel m1 = c.domain;

                Class cls1;
                if((cls1= itemClass) == null)
                {
                    try
                    {
                        cls1 = Class.forName("quarafen.SConfig_control_design.CConfiguration_item");
                    }
                    catch (ClassNotFoundException exc1)
                    {
                        throw new NoClassDefFoundError(exc1.getMessage());
                    }
                    itemClass=cls1;
                }
                g3= g3.setInstancesAggregate(c, m1.getInstances(cls1));
                Value g4= Value.alloc(g3).create();
                if (g3.getActualJavaType() != 11)
                {
                    for(int i1= 1; i1 <= g3.getMemberCount(); i1++)
                    {
                        Value g5= g3.getByIndex(i1);
                        // instanceEqual compares g2 with the item's item_concept as instances, so
                        // an item is counted only when it names this very concept.
                        Value g6= Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(c, g2, g5.getAttribute("item_concept", c));
                        if ((g6).getLogical() == 2)
                        {
                            g4.addMember(c,g5);
                        }
                        else
                        {
                            // For an array source, a non-matching item is unset but kept in its
                            // position; otherwise it is skipped.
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
                // g7 is SIZEOF(g4) >= 1. A concept named by two items gives 2 >= 1, which is TRUE,
                // so NOT is FALSE and the concept is not collected; a concept named by none is
                // collected.
                Value g7= Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(g4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1));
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
        // TRUE when every concept found at least one item, leaving g1 empty.
        Value g8= Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(g1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0)));
        return (g8).getLogical();
    }

    // A result of 1 (FALSE) marks the rule as violated
    public int run(SdaiContext c, A_string msg)
            throws SdaiException
    {
        // Only a FALSE result adds wr1; the code is returned as is.
        int a1 = rWr1 (c);
        if (a1 == 1)
            msg.addUnordered("wr1");
        return a1;
    }
}

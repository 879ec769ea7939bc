/*
 * Checks one global-unit rule over every CGlobal_unit_assigned_context instance in the context's
 * domain, and returns the outcome as a logical code. rWr1 collects the contexts whose units
 * aggregate does not hold exactly three members. rWr2 collects the contexts whose units do not
 * hold exactly one length, one plane-angle and one solid-angle unit, each matched by type name.
 * Each of the two rules gives TRUE when its collection stays empty. run calls both, records the
 * label of any rule that gives FALSE in msg, and merges the two codes into one. The entity class
 * is looked up once and cached in a static field that both rules share.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RGlobal_unit_assignment
{
    /**
     * Set by the first init call so that later calls return at once; init does no other setup
     * here.
     */
    boolean _already_initialized = false;

    /**
     * Holds the CGlobal_unit_assigned_context class once it is loaded; it is static, so both rules
     * and every instance share the one lookup.
     */
    static Class contextClass;

    public RGlobal_unit_assignment()
    {
    }

    /**
     * Each rule calls this first, so it must stay cheap to repeat.
     */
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
        // The class is loaded by name only while the cache is empty. A missing class is rethrown
        // as NoClassDefFoundError, so the rule fails outright instead of returning a logical code.
        if((cls0= contextClass) == null)
        {
            try
            {
                cls0 = Class.forName("quarafen.SConfig_control_design.CGlobal_unit_assigned_context");
            }
            catch (ClassNotFoundException exc0)
            {
                throw new NoClassDefFoundError(exc0.getMessage());
            }
            contextClass=cls0;
        }
        // g0 becomes the set of all domain instances of that class. g1 starts as an empty
        // aggregate of the same kind and gathers the contexts that break the rule.
        g0= g0.setInstancesAggregate(c, m0.getInstances(cls0));
        Value g1= Value.alloc(g0).create();
        // When the actual Java type code is 11, the scan is skipped and g1 is unset, so the final
        // size test then works on an unset aggregate.
        if (g0.getActualJavaType() != 11)
        {
            for(int i0= 1; i0 <= g0.getMemberCount(); i0++)
            {
                Value g2= g0.getByIndex(i0);
                // g3 is NOT (SIZEOF(units) = 3). A context with 4 units yields TRUE and is
                // collected, one with exactly 3 yields FALSE, and an UNKNOWN size test stays
                // UNKNOWN and is not collected.
                Value g3= Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(g2.getAttribute("units", c)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,3)));
                if ((g3).getLogical() == 2)
                {
                    g1.addMember(c,g2);
                }
                else
                {
                    // A rejected member is kept only when the source is an array: it is unset and
                    // then appended so positions stay aligned, while sets and bags simply drop it.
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
        // TRUE when nothing was collected. For example, five contexts that each have 3 units leave
        // g1 at size 0, so the rule returns 2.
        Value g4= Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(g1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0)));
        return (g4).getLogical();
    }

    /**
     * For each context, filters its units three times by type name and collects the context unless
     * each of the three filtered aggregates holds exactly one unit.
     */
    public int rWr2(SdaiContext c) throws SdaiException
    {
        init(c);
        Value g0 = Value.alloc(
                       ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel m0 = c.domain;

        Class cls0;
        if((cls0= contextClass) == null)
        {
            try
            {
                cls0 = Class.forName("quarafen.SConfig_control_design.CGlobal_unit_assigned_context");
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
                // g4 keeps the units whose typeOfV names include LENGTH_UNIT, given as
                // '*.LENGTH_UNIT' together with the schema name CONFIG_CONTROL_DESIGN.
                Value g3= g2.getAttribute("units", c);
                Value g4= Value.alloc(g3).create();
                if (g3.getActualJavaType() != 11)
                {
                    for(int i1= 1; i1 <= g3.getMemberCount(); i1++)
                    {
                        Value g5= g3.getByIndex(i1);
                        Value g6= Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.LENGTH_UNIT", "CONFIG_CONTROL_DESIGN"),g5.typeOfV(c));
                        if ((g6).getLogical() == 2)
                        {
                            g4.addMember(c,g5);
                        }
                        else
                        {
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
                // The units attribute is read again and filtered the same way, this time keeping
                // PLANE_ANGLE_UNIT members in g8.
                Value g7= g2.getAttribute("units", c);
                Value g8= Value.alloc(g7).create();
                if (g7.getActualJavaType() != 11)
                {
                    for(int i2= 1; i2 <= g7.getMemberCount(); i2++)
                    {
                        Value g9= g7.getByIndex(i2);
                        Value g10= Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PLANE_ANGLE_UNIT", "CONFIG_CONTROL_DESIGN"),g9.typeOfV(c));
                        if ((g10).getLogical() == 2)
                        {
                            g8.addMember(c,g9);
                        }
                        else
                        {
                            if (g7.getDeclaredType() instanceof EArray_type)
                            {
                                g9.unset();
                                g8.addMember(c,g9);
                            }
                        }
                    }
                }
                else
                {
                    g8.unset();
                }
                // Third pass over units, keeping SOLID_ANGLE_UNIT members in g12.
                Value g11= g2.getAttribute("units", c);
                Value g12= Value.alloc(g11).create();
                if (g11.getActualJavaType() != 11)
                {
                    for(int i3= 1; i3 <= g11.getMemberCount(); i3++)
                    {
                        Value g13= g11.getByIndex(i3);
                        Value g14= Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.SOLID_ANGLE_UNIT", "CONFIG_CONTROL_DESIGN"),g13.typeOfV(c));
                        if ((g14).getLogical() == 2)
                        {
                            g12.addMember(c,g13);
                        }
                        else
                        {
                            if (g11.getDeclaredType() instanceof EArray_type)
                            {
                                g13.unset();
                                g12.addMember(c,g13);
                            }
                        }
                    }
                }
                else
                {
                    g12.unset();
                }
                // g15 ANDs three size tests, each against 1. Units with one length, two
                // plane-angle and one solid-angle unit make the middle test FALSE, so NOT g15 is
                // TRUE and the context is collected.
                Value g15= Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(g4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(g8), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(g12), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1)));
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT((g15)).getLogical() == 2)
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
        // As in rWr1, TRUE when no context was collected.
        Value g16= Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(g1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0)));
        return (g16).getLogical();
    }

    // Logical codes: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN
    public int run(SdaiContext c, A_string msg)
            throws SdaiException
    {
        int result;
        // rWr2 is evaluated before rWr1, so when both fail msg receives wr2 first; each rule adds
        // its label only for a FALSE result.
        int a0 = rWr2 (c);
        if (a0 == 1)
            msg.addUnordered("wr2");
        int a1 = rWr1 (c);
        if (a1 == 1)
            msg.addUnordered("wr1");
        // Any FALSE rule makes the result FALSE. TRUE needs both rules to be TRUE, and any other
        // mix, such as TRUE with UNKNOWN, gives 3.
        if (a1 == 1 || a0 == 1)
            result = 1;
        else {
            if (a0 == 2 && a1 == 2)
                result = 2;
            else
                result = 3;
        }
        return result;
    }
}

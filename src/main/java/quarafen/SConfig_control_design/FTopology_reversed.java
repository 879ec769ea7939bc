/*
 * Reverses a reversible topology item by checking its type names and passing it to the matching
 * reversal function for edges, paths, face bounds, faces, shells, or sets and lists of such items.
 * Sets go through FSet_of_topology_reversed, which calls back into this function for each member.
 * Each result is checked against the reversible-topology type. An item that matches none of the
 * names yields an unset value.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FTopology_reversed
{

  /**
   * This is set on every call from the argument. The set-reversal function creates a new instance
   * of this class for each member, so recursive calls do not share the field.
   */
  Value anItem ;

  /**
   * The tests run in a fixed order and the first match returns, so an item whose type list holds
   * several of the names goes to the earliest one; FACE_BOUND is tested before FACE. Entity names
   * are matched with the schema-qualified pattern, while aggregates are matched by the bare names
   * SET and LIST. A branch is taken only when IN yields 2, the TRUE value these functions use.
   */
  public Value run(SdaiContext context, Value item) throws SdaiException
  {
    // An item that is none of the five entity kinds and neither a set nor a list reaches the last
    // branch. It returns unset, as in the RETURN(NIL) it implements.
    anItem = Value.alloc(SConfig_control_design._st_reversible_topology).set(item);
    //IF 'CONFIG_CONTROL_DESIGN.EDGE' IN TYPEOF(anItem) THEN

    if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( context,
                    Value.alloc( ExpressTypes.STRING_TYPE).set(context, "*.EDGE" ,  "CONFIG_CONTROL_DESIGN" ),  anItem.typeOfV(context) ).getLogical() == 2 )
    {
      //  RETURN(FEdge_reversed(anItem));

      return Value.alloc(SConfig_control_design._st_reversible_topology).set(context,
              new FEdge_reversed().run(context, anItem)
      ).check(context,SConfig_control_design._st_reversible_topology);

    } else if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( context,
                    Value.alloc( ExpressTypes.STRING_TYPE).set(context, "*.PATH" ,  "CONFIG_CONTROL_DESIGN" ),  anItem.typeOfV(context) ).getLogical() == 2 )
    {
      //  RETURN(FPath_reversed(anItem));

      return Value.alloc(SConfig_control_design._st_reversible_topology).set(context,
              new FPath_reversed().run(context, anItem)
      ).check(context,SConfig_control_design._st_reversible_topology);

    } else if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( context,
                    Value.alloc( ExpressTypes.STRING_TYPE).set(context, "*.FACE_BOUND" ,  "CONFIG_CONTROL_DESIGN" ),  anItem.typeOfV(context) ).getLogical() == 2 )
    {
      //  RETURN(FFace_bound_reversed(anItem));

      return Value.alloc(SConfig_control_design._st_reversible_topology).set(context,
              new FFace_bound_reversed().run(context, anItem)
      ).check(context,SConfig_control_design._st_reversible_topology);

    } else if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( context,
                    Value.alloc( ExpressTypes.STRING_TYPE).set(context, "*.FACE" ,  "CONFIG_CONTROL_DESIGN" ),  anItem.typeOfV(context) ).getLogical() == 2 )
    {
      //  RETURN(FFace_reversed(anItem));

      return Value.alloc(SConfig_control_design._st_reversible_topology).set(context,
              new FFace_reversed().run(context, anItem)
      ).check(context,SConfig_control_design._st_reversible_topology);

    } else if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( context,
                    Value.alloc( ExpressTypes.STRING_TYPE).set(context, "*.SHELL" ,  "CONFIG_CONTROL_DESIGN" ),  anItem.typeOfV(context) ).getLogical() == 2 )
    {
      //  RETURN(FShell_reversed(anItem));

      return Value.alloc(SConfig_control_design._st_reversible_topology).set(context,
              new FShell_reversed().run(context, anItem)
      ).check(context,SConfig_control_design._st_reversible_topology);

    } else if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( context,
                    Value.alloc( ExpressTypes.STRING_TYPE).set(context, "SET" ),  anItem.typeOfV(context) ).getLogical() == 2 )
    {
      //  RETURN(FSet_of_topology_reversed(anItem));

      return Value.alloc(SConfig_control_design._st_reversible_topology).set(context,
              new FSet_of_topology_reversed().run(context, anItem)
      ).check(context,SConfig_control_design._st_reversible_topology);

    } else if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( context,
                    Value.alloc( ExpressTypes.STRING_TYPE).set(context, "LIST" ),  anItem.typeOfV(context) ).getLogical() == 2 )
    {
      //  RETURN(FList_of_topology_reversed(anItem));

      return Value.alloc(SConfig_control_design._st_reversible_topology).set(context,
              new FList_of_topology_reversed().run(context, anItem)
      ).check(context,SConfig_control_design._st_reversible_topology);
    }
    else
    {
        //  RETURN(NIL);
        return Value.alloc(SConfig_control_design._st_reversible_topology).set(context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(context,SConfig_control_design._st_reversible_topology);
    }
  }

}

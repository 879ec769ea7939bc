/*
 * Reverses each member of a set of reversible topology items through FTopology_reversed and
 * collects the results in a new set, which is checked against the same set type.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FSet_of_topology_reversed
{

  Value aSet ;
  Value theReverse ;

  public Value run(SdaiContext context, Value setValue) throws SdaiException
  {
    aSet = Value.alloc(SConfig_control_design._st_set_of_reversible_topology_item).set(setValue);

    theReverse = Value.alloc(SConfig_control_design._st_set_of_reversible_topology_item);
    // The accumulator must exist as an empty aggregate before the loop unions into it. An empty
    // input skips the loop and returns this empty set.
    theReverse.create();

    Value upper = Value.alloc( ExpressTypes.NUMBER_TYPE).set(
      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aSet)//SIZEOF
    );
    Value step = Value.alloc( ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set( context,  1 ));//apply step

    Value i = Value.alloc( ExpressTypes.INTEGER_TYPE).set(context, 1);

    // Members are visited by 1-based index from 1 to SIZEOF(aSet), and upper is fixed before the
    // loop.
    while ( Value.alloc( ExpressTypes.LOGICAL_TYPE).lequal(context, i, upper ).getLogical() == 2)
    {
      //sdaiADD_SET
      theReverse .set(context,
              Value.alloc().addOrUnionOrConcatenate(context , theReverse ,
                new FTopology_reversed().run(context, aSet.indexing(i, null))
              )//end of sdaiADD_SET
      );//end of assigment
      i.inc(step);
    }//end WHILE


    return Value.alloc(SConfig_control_design._st_set_of_reversible_topology_item).set(context, theReverse).check(context,SConfig_control_design._st_set_of_reversible_topology_item);
  }

}

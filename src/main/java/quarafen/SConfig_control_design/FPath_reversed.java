/*
 * Builds the reverse of a path as a complex instance that joins a path whose edge list is reversed
 * by FList_of_topology_reversed with an oriented-path part. If the input is already an oriented
 * path, it keeps its path element and gets the negated orientation. Any other path becomes the
 * path element of a new oriented path with orientation FALSE.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FPath_reversed
{

  /**
   * Both fields are reassigned on every call, and the callers shown create a new instance for each
   * reversal.
   */
  Value aPath;
  Value theReverse;

  public Value run(SdaiContext context, Value path) throws SdaiException
  {
    aPath = Value.alloc( CPath.definition).set( path);
    // Exactly one of the two branches below fills this. The test passes only when IN yields 2,
    // which these functions use for TRUE, so any other outcome builds the plain-path form.
    theReverse = Value.alloc( COriented_path.definition);
    //IF 'CONFIG_CONTROL_DESIGN.ORIENTED_PATH' IN TYPEOF(a_path) THEN

    if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( context,  Value.alloc( ExpressTypes.STRING_TYPE).set(context,  "*.ORIENTED_PATH" ,  "CONFIG_CONTROL_DESIGN" ),  aPath.typeOfV(context) ).getLogical() == 2 )
    {
      // theReverse := cDummy_tri||
      //             cPath(FList_of_topology_reversed(aPath\cPath.edge_list))||
      //             cOriented_path(aPath\cOriented_path.path_element, NOT aPath\cOriented_path.orientation);

      theReverse.set( context,
        SConfig_control_design.cDummy_tri(context).addComplex(new Value(CPath.definition).addParameter(
            new FList_of_topology_reversed().run(context, aPath.getAttribute(CPath.attributeEdge_list(null),context))))
                .addComplex(new Value(COriented_path.definition).addParameter(aPath.groupReference(context, COriented_path.class).
              getAttribute(COriented_path.attributePath_element(null),context)).addParameter(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(aPath.groupReference(context, COriented_path.class).getAttribute(COriented_path.attributeOrientation(null),context)))));
    }
    else
    {
      //  theReverse := cDummy_tri||
      //             cPath(FList_of_topology_reversed(aPath\cPath.edge_list))||
      //             cOriented_path(aPath, FALSE);

      theReverse.set( context,
              SConfig_control_design.cDummy_tri(context).addComplex(new Value(CPath.definition).addParameter(
                      new FList_of_topology_reversed().run(context, aPath.getAttribute(CPath.attributeEdge_list(null),context))))
                      .addComplex(new Value(COriented_path.definition).addParameter(aPath).addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)))

      );
    }
    // Example: an oriented path with orientation TRUE comes back with orientation FALSE and its
    // edges in reverse order, checked against the oriented-path definition.
    return Value.alloc( COriented_path.definition).set(context,  theReverse).check(context, COriented_path.definition) ;
  }

}

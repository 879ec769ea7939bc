package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The reverse of an edge: an oriented edge from its end to its start. An oriented edge gives its
 * edge element with the opposite orientation; any other edge gives itself with orientation FALSE.
 */
public class FEdge_reversed
{
	Value anEdge;
	Value theReverse;

	public Value run(SdaiContext context, Value edge) throws SdaiException
	{
		// The argument is read only; the result is a new complex instance.
		anEdge = Value.alloc(CEdge.definition).set(edge);
		theReverse = Value.alloc(COriented_edge.definition);
		// The swapped edge is built once and shared by both branches, so the result always runs
		// from the argument's end to its start.
		Value reversedEdge = new Value(CEdge.definition).addParameter(anEdge.getAttribute("edge_end", context))
			.addParameter(anEdge.getAttribute("edge_start", context));
		//IF 'CONFIG_CONTROL_DESIGN.ORIENTED_EDGE' IN TYPEOF(an_edge) THEN
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_EDGE", "CONFIG_CONTROL_DESIGN"),
			anEdge.typeOfV(context)).getLogical() == 2)
		{
			// the_reverse := dummy_tri || edge(an_edge.edge_end, an_edge.edge_start) ||
			//                oriented_edge(an_edge\oriented_edge.edge_element, NOT (an_edge\oriented_edge.orientation));
			theReverse.set(context, SConfig_control_design.cDummy_tri(context).addComplex(reversedEdge)
				.addComplex(new Value(COriented_edge.definition)
					.addParameter(anEdge.groupReference(context, COriented_edge.class).getAttribute("edge_element", context))
					.addParameter(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(anEdge.groupReference(context, COriented_edge.class).getAttribute("orientation", context)))));
		}
		else
		{
			// the_reverse := dummy_tri || edge(an_edge.edge_end, an_edge.edge_start) || oriented_edge(an_edge, FALSE);
			theReverse.set(context, SConfig_control_design.cDummy_tri(context).addComplex(reversedEdge)
				.addComplex(new Value(COriented_edge.definition).addParameter(anEdge).addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1))));
		}
		// Reversing an oriented edge twice restores its original orientation, because the edge
		// element is kept and the orientation negated.
		return Value.alloc(COriented_edge.definition).set(context, theReverse).check(context, COriented_edge.definition);
	}
}

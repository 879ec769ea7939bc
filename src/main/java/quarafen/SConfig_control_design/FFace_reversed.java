package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The reverse of a face: an oriented face whose bounds are the reversed bounds. An oriented face
 * gives its face element with the opposite orientation; any other face gives itself with
 * orientation FALSE.
 */
public class FFace_reversed
{
	Value aFace;
	Value theReverse;

	public Value run(SdaiContext context, Value face) throws SdaiException
	{
		aFace = Value.alloc(CFace.definition).set(face);
		// In both branches the face part holds the bounds reversed through
		// set_of_topology_reversed.
		theReverse = Value.alloc(COriented_face.definition);
		// face(set_of_topology_reversed(a_face.bounds))
		Value reversedFace = new Value(CFace.definition)
			.addParameter(new FSet_of_topology_reversed().run(context, aFace.getAttribute(CFace.attributeBounds(null), context)));
		//IF 'CONFIG_CONTROL_DESIGN.ORIENTED_FACE' IN TYPEOF(a_face) THEN
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_FACE", "CONFIG_CONTROL_DESIGN"),
			aFace.typeOfV(context)).getLogical() == 2)
		{
			// oriented_face(a_face\oriented_face.face_element, NOT (a_face\oriented_face.orientation))
			theReverse.set(context, SConfig_control_design.cDummy_tri(context).addComplex(reversedFace)
				.addComplex(new Value(COriented_face.definition)
					.addParameter(aFace.groupReference(context, COriented_face.class).getAttribute("face_element", context))
					.addParameter(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(aFace.groupReference(context, COriented_face.class).getAttribute("orientation", context)))));
		}
		else
		{
			// oriented_face(a_face, FALSE)
			theReverse.set(context, SConfig_control_design.cDummy_tri(context).addComplex(reversedFace)
				.addComplex(new Value(COriented_face.definition).addParameter(aFace).addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1))));
		}
		// Reversing an oriented face twice restores its orientation, since its face element is
		// kept and the orientation negated.
		return Value.alloc(COriented_face.definition).set(context, theReverse).check(context, COriented_face.definition);
	}
}

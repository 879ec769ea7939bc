package quarafen.lang;

import quarafen.dictionary.CEntity_definition;

/**
 * The attribute values of an instance: entityValues[k] holds the own explicit attributes of the
 * k-th partial entity of the instance's type, the type and all its supertypes sorted by name.
 */
public class ComplexEntityValue
{
	public EntityValue[] entityValues;

	ComplexEntityValue(CEntity_definition type)
	{
		// There is one slot per partial entity, each sized to that entity's own attributes, so an
		// inherited attribute lives in its supertype's slot.
		entityValues = new EntityValue[type.partials.length];
		for (int k = 0; k < entityValues.length; k++)
			entityValues[k] = new EntityValue(type.partials[k].attributes.size());
	}
}

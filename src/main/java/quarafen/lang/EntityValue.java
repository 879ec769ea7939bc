package quarafen.lang;

import quarafen.dictionary.CExplicit_attribute;

/**
 * The values of one partial entity, by the position of each attribute among that entity's own.
 */
public class EntityValue
{
	/**
	 * One slot per own attribute; an index outside 0 to count - 1 throws.
	 */
	final Object[] values;

	EntityValue(int count)
	{
		values = new Object[count];
	}

	/**
	 * The owner and attribute are not consulted; the stored value is returned as it is.
	 */
	public Object getInstance(int index, CEntity owner, CExplicit_attribute attribute)
	{
		return values[index];
	}

	public CAggregate getInstanceAggregate(int index, CExplicit_attribute attribute, CEntity owner)
	{
		// A slot holding anything other than a CAggregate or null throws ClassCastException.
		return (CAggregate)values[index];
	}

	public String getString(int index)
	{
		return (String)values[index];
	}

	public void setInstance(int index, Object value)
	{
		values[index] = value;
	}

	public void setInstanceAggregate(int index, CAggregate value)
	{
		values[index] = value;
	}

	public void setString(int index, String value)
	{
		values[index] = value;
	}
}

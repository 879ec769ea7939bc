package quarafen.lang;

import java.util.ArrayList;

/**
 * An aggregate held by an entity attribute.
 */
public class CAggregate extends ArrayList<Object>
{
	/**
	 * Appends at the end; a member that is already present is added again.
	 */
	public void addUnordered(Object member)
	{
		add(member);
	}

	/** Removes every member. */
	public void unsetAll()
	{
		clear();
	}
}

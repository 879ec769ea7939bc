package quarafen.dictionary;

import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * A derived or inverse attribute: its value is computed from the instance by its expression.
 */
public class CDerived_attribute implements EAttribute
{
	/** The schema's expression of the attribute, evaluated on a value of the entity. */
	public interface Expression
	{
		/**
		 * self is a value of the parent entity or of one of its subtypes.
		 */
		Value value(SdaiContext context, Value self) throws SdaiException;
	}

	public final String name;
	public final CEntity_definition parent;
	public final Expression expression;

	public CDerived_attribute(String name, CEntity_definition parent, Expression expression)
	{
		this.name = name;
		this.parent = parent;
		this.expression = expression;
	}

	public String toString()
	{
		// Gives the entity name and the attribute name joined by a dot.
		return parent.name + "." + name;
	}
}

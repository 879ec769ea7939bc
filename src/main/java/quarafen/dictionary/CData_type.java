package quarafen.dictionary;

/**
 * A data type of the dictionary. Simple types, aggregates and the anonymous types of the schema
 * are plain CData_type objects; defined types, arrays and entities have their own subclasses.
 */
public class CData_type implements EData_type
{
	/**
	 * isAggregate relies on the aggregate kinds having the highest values, from AGGREGATE = 10 to
	 * ARRAY = 14.
	 */
	public static final int GENERIC = 0, INTEGER = 1, REAL = 2, NUMBER = 3, STRING = 4, LOGICAL = 5,
		BOOLEAN = 6, ENUMERATION = 7, SELECT = 8, ENTITY = 9, AGGREGATE = 10, SET = 11, BAG = 12,
		LIST = 13, ARRAY = 14;

	/** The type's name: an EXPRESS keyword, a schema name, or an anonymous type's key. */
	public final String name;
	/** One of the kinds above; a defined type takes the kind of its underlying type. */
	public int kind;
	/** Aggregates: the member type, or null where the schema names no type the dictionary holds. */
	public EData_type element;
	/** Aggregates: the lower bound, or null where a function parameter gives it. */
	public Integer lower;
	/** The schema that declares the type; null for the built-in types. */
	public CSchema_definition schema;

	public CData_type(String name, int kind)
	{
		this.name = name;
		this.kind = kind;
	}

	public boolean isAggregate()
	{
		// For example, SET = 11 counts as an aggregate and ENTITY = 9 does not. A defined type
		// counts when its kind is an aggregate one.
		return kind >= AGGREGATE;
	}

	public String toString()
	{
		return name;
	}
}

package quarafen.dictionary;

/**
 * An explicit attribute: its name, the entity that declares it and its type.
 */
public class CExplicit_attribute implements EAttribute
{
	public final String name;
	public final CEntity_definition parent;
	/** The name of its type as the dictionary file gives it. */
	public final String typeName;
	/** The type, resolved once the whole dictionary is read. */
	public EData_type domain;

	/**
	 * domain stays null here; CSchema_definition.load sets it from typeName once the whole file is
	 * read.
	 */
	public CExplicit_attribute(String name, CEntity_definition parent, String typeName)
	{
		this.name = name;
		this.parent = parent;
		this.typeName = typeName;
	}

	public String toString()
	{
		// Reads as entity.attribute, with the declaring entity's name first.
		return parent.name + "." + name;
	}
}

package quarafen.dictionary;

/**
 * A named TYPE: its underlying type, and for an ENUMERATION or SELECT the names it lists.
 */
public class CDefined_type extends CData_type implements EDefined_type
{
	/** The underlying type, resolved once the whole dictionary is read. */
	public CData_type domain;
	/**
	 * Holds the name of the underlying type until domain is resolved.
	 */
	String domainName;
	/** The enumeration items or the selected type names. */
	public String[] items = new String[0];

	public CDefined_type(String name)
	{
		// The kind starts as GENERIC until the domain is known.
		super(name, GENERIC);
	}
}

/*
 * Creates a dictionary type whose kind is always fixed to ARRAY by its constructor.
 */
package quarafen.dictionary;

/**
 * An ARRAY type.
 */
public class CArray_type extends CData_type implements EArray_type
{
	public CArray_type(String name)
	{
		super(name, ARRAY);
	}
}

package quarafen.lang;

import java.util.ArrayList;

/**
 * An aggregate of strings; rules add the labels of the rules that they find violated.
 */
public class A_string extends ArrayList<String>
{
	/**
	 * Appends even a label that is already present, so a label may occur more than once.
	 */
	public void addUnordered(String value)
	{
		add(value);
	}
}

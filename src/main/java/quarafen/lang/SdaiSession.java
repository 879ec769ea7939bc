package quarafen.lang;

import java.util.HashMap;
import java.util.Map;

import quarafen.dictionary.EData_type;

/**
 * Finds the data types of the schemas whose classes have initialised.
 */
public class SdaiSession
{
	/**
	 * Filled by SSuper.initSuper, one entry per schema class; findDataType needs that class to be
	 * initialised first.
	 */
	static final Map<Class, SSuper> schemas = new HashMap<>();

	/**
	 * A data type of the schema of that schema class by name: a defined type, or an anonymous
	 * aggregate or population type built from its key (see CSchema_definition.find).
	 */
	public static EData_type findDataType(String name, Class schemaClass)
	{
		return schemas.get(schemaClass).schema.find(name);
	}
}

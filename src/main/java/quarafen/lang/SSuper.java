package quarafen.lang;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import quarafen.dictionary.CSchema_definition;

/**
 * The base of a schema class. initSuper reads the schema's dictionary data file, which lies
 * beside the schema class as dictionary.txt, once, while the schema class initialises.
 */
public abstract class SSuper
{
	CSchema_definition schema;

	protected SSuper()
	{
	}

	protected static SSuper initSuper(SSuper ss)
	{
		Class cls = ss.getClass();
		// The schema name is the class name without its first character, upper-cased, so
		// SAp_schema gives AP_SCHEMA.
		ss.schema = new CSchema_definition(cls.getSimpleName().substring(1).toUpperCase());
		// The resource is looked up in the schema class's own package.
		try (InputStream in = cls.getResourceAsStream("dictionary.txt"))
		{
			ss.schema.load(in);
		}
		catch (IOException e)
		{
			// Wrapped as unchecked because this runs inside class initialisation, which cannot
			// throw a checked exception.
			throw new UncheckedIOException(e);
		}
		// Registered only after the dictionary has loaded.
		SdaiSession.schemas.put(cls, ss);
		return ss;
	}

	/** Creates an instance of an entity class of the schema through its no-argument constructor. */
	protected abstract CEntity makeInstanceX(Class type) throws InstantiationException, IllegalAccessException;
}

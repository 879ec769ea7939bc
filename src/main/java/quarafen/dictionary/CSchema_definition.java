package quarafen.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The dictionary of one schema, read from its plain text data file. Each line is one of
 * <pre>
 * TYPE name underlying              underlying: INTEGER, REAL, NUMBER, STRING, LOGICAL, BOOLEAN,
 *                                   ENUMERATION item..., SELECT type..., a type name or an
 *                                   aggregate key such as _SET_0_reversible_topology_item
 * ENTITY name supertype...
 *     attribute type                one line for each own explicit attribute, in order
 * ENTITY a$b a b                    the complex entity of the partial entities a and b
 * </pre>
 * Blank lines and lines starting with # are skipped.
 */
public class CSchema_definition
{
	public final String name;
	final Map<String, CData_type> types = new HashMap<>();
	final Map<String, CData_type> anonymous = new HashMap<>();

	public CSchema_definition(String name)
	{
		this.name = name;
		// Each simple type's kind is its index here, GENERIC 0 through BOOLEAN 6, so this order
		// has to match the kind constants of CData_type.
		String[] simple = {"GENERIC", "INTEGER", "REAL", "NUMBER", "STRING", "LOGICAL", "BOOLEAN"};
		for (int kind = 0; kind < simple.length; kind++)
			types.put(simple[kind], new CData_type(simple[kind], kind));
	}

	public void load(InputStream in) throws IOException
	{
		// ENTITY lines are kept whole so that their supertype names resolve after reading, since
		// they may name entities further down the file.
		List<String[]> supertypes = new ArrayList<>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
		{
			CEntity_definition entity = null;
			for (String line; (line = reader.readLine()) != null; )
			{
				// A blank line trims to "" and splits to one empty word, which the next test
				// skips.
				String[] words = line.trim().split("\\s+");
				if (words[0].isEmpty() || words[0].startsWith("#"))
					continue;
				if (words[0].equals("TYPE"))
				{
					CDefined_type type = new CDefined_type(words[1]);
					type.domainName = words[2];
					type.items = Arrays.copyOfRange(words, 3, words.length);
					type.schema = this;
					types.put(type.name, type);
					// Attribute lines belong to the most recent ENTITY line, and a TYPE line ends
					// it.
					entity = null;
				}
				else if (words[0].equals("ENTITY"))
				{
					entity = new CEntity_definition(words[1]);
					entity.schema = this;
					types.put(entity.name, entity);
					supertypes.add(words);
				}
				else
					entity.attributes.add(new CExplicit_attribute(words[0], entity, words[1]));
			}
		}
		for (String[] words : supertypes)
		{
			CEntity_definition entity = (CEntity_definition)types.get(words[1]);
			for (int i = 2; i < words.length; i++)
				entity.supertypes.add((CEntity_definition)types.get(words[i]));
		}
		// This runs only after every supertype is linked, because collect walks the supertypes.
		for (CData_type type : types.values())
		{
			if (type instanceof CEntity_definition)
			{
				CEntity_definition entity = (CEntity_definition)type;
				List<CEntity_definition> all = new ArrayList<>();
				List<CExplicit_attribute> attributes = new ArrayList<>();
				entity.collect(all, attributes);
				// A complex entity such as a$b stands for its partial entities alone.
				if (entity.name.contains("$"))
					all.remove(entity);
				// ComplexEntityValue lays out entityValues in this name order, so an instance's
				// slots depend on it.
				all.sort((a, b) -> a.name.compareTo(b.name));
				entity.partials = all.toArray(new CEntity_definition[0]);
				entity.explicit = attributes.toArray(new CExplicit_attribute[0]);
				// Only the entity's own attributes are resolved here; inherited ones are resolved
				// when their declaring entity comes up in this loop.
				for (CExplicit_attribute attribute : entity.attributes)
					attribute.domain = find(attribute.typeName);
			}
			else if (type instanceof CDefined_type)
				underlying((CDefined_type)type);
		}
	}

	/**
	 * Resolves a defined type once, and a set domain marks it done. The kind follows a chain of
	 * defined types to its end, so a type whose domain is a type of REAL gets kind REAL.
	 */
	private CData_type underlying(CDefined_type type)
	{
		if (type.domain == null)
		{
			String domain = type.domainName;
			if (domain.equals("ENUMERATION"))
				type.domain = new CData_type(domain, CData_type.ENUMERATION);
			else if (domain.equals("SELECT"))
				type.domain = new CData_type(domain, CData_type.SELECT);
			else
				type.domain = find(domain);
			// The domain may not have come up yet in the map's order, so it is resolved first.
			type.kind = type.domain instanceof CDefined_type ? underlying((CDefined_type)type.domain).kind : type.domain.kind;
		}
		return type.domain;
	}

	/** The select types that hold, directly or through another select, a type of one of these names. */
	public List<CDefined_type> selecting(List<String> typeNames)
	{
		List<CDefined_type> selects = new ArrayList<>();
		// Repeats until a pass adds nothing, so a select that holds another select is found
		// whatever the map's order. If sel_a holds point and sel_b holds sel_a, a later pass adds
		// sel_b.
		for (boolean grown = true; grown; )
		{
			grown = false;
			for (CData_type type : types.values())
				if (type instanceof CDefined_type && type.kind == CData_type.SELECT && !selects.contains(type))
					for (String item : ((CDefined_type)type).items)
						if (typeNames.contains(item) || selects.stream().anyMatch(select -> select.name.equals(item)))
						{
							selects.add((CDefined_type)type);
							grown = true;
							break;
						}
		}
		return selects;
	}

	/** The entity of that name, or null. */
	public CEntity_definition findEntity(String entityName)
	{
		CData_type type = types.get(entityName);
		return type instanceof CEntity_definition ? (CEntity_definition)type : null;
	}

	/**
	 * A type by name: a simple type, a defined type or entity of the schema, or an anonymous type
	 * built from its key. Keywords and simple types are upper case in a key, entity and type names
	 * lower case: _LIST_2_INTEGER, _SET_1_face, _ARRAY_0_2PDB3_REAL (bounds 0 to a parameter),
	 * _GENERALARRAY_1PDB19_2PDB20_GENERIC (both bounds parameters), _LIST_1_UNIQUE_oriented_edge,
	 * _POPULATION_approval (the set of all approvals). Returns null for an unknown name.
	 */
	public CData_type find(String key)
	{
		CData_type type = types.get(key);
		// An unknown name without a leading underscore gives null and is not cached.
		if (type != null || !key.startsWith("_"))
			return type;
		type = anonymous.get(key);
		if (type == null)
		{
			// _LIST_1_UNIQUE_oriented_edge splits to LIST, 1, UNIQUE, oriented, edge; the
			// remaining words are joined back with _ to rebuild the name.
			type = aggregate(new ArrayList<>(Arrays.asList(key.substring(1).split("_"))), key);
			// The type is cached, so one key always gives the same type object.
			anonymous.put(key, type);
		}
		return type;
	}

	private CData_type aggregate(List<String> words, String key)
	{
		String keyword = words.remove(0).replace("GENERAL", "");
		if (keyword.equals("POPULATION"))
		{
			CData_type set = new CData_type(key, CData_type.SET);
			set.element = find(String.join("_", words));
			// A population has lower bound 0 and no upper bound.
			set.lower = 0;
			return set;
		}
		// The kinds run AGGREGATE, SET, BAG, LIST in this order upwards from CData_type.AGGREGATE.
		CData_type type = keyword.equals("ARRAY") ? new CArray_type(key)
			: new CData_type(key, Arrays.asList("AGGREGATE", "SET", "BAG", "LIST").indexOf(keyword) + CData_type.AGGREGATE);
		String bound = words.remove(0);
		// A PDBn bound gives null: _ARRAY_0_2PDB3_REAL has lower 0, and
		// _GENERALARRAY_1PDB19_2PDB20_GENERIC has none. The upper bound is dropped, not stored.
		type.lower = bound.matches("\\d+") ? Integer.valueOf(bound) : null;
		// An upper bound follows as digits, or, for an array, as 2 and then PDBn or UNSET.
		if (!words.isEmpty() && (words.get(0).matches("\\d+") || words.get(0).matches("2(PDB\\d+|UNSET)")))
			words.remove(0);
		if (!words.isEmpty() && words.get(0).equals("UNIQUE"))
			words.remove(0);
		String first = words.get(0);
		// A nested aggregate such as _LIST_1_SET_2_INTEGER takes the rest, _SET_2_INTEGER, as its
		// own key; it is built directly and not put in anonymous.
		if (first.matches("(GENERAL)?(SET|BAG|LIST|ARRAY|AGGREGATE)"))
			type.element = aggregate(words, "_" + String.join("_", words));
		else
			type.element = find(String.join("_", words));
		return type;
	}
}

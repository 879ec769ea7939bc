package quarafen.dictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * An entity: its supertypes, its own explicit attributes, and what is derived from them once the
 * whole dictionary is read: the partial entities and the full explicit-attribute list.
 */
public class CEntity_definition extends CData_type implements EEntity_definition
{
	public final List<CEntity_definition> supertypes = new ArrayList<>();
	public final List<CExplicit_attribute> attributes = new ArrayList<>();
	/** The derived and inverse attributes that the schema package computes. */
	public final List<CDerived_attribute> derived = new ArrayList<>();
	/** The entity and all its supertypes, sorted by name. */
	public CEntity_definition[] partials;
	/** Every explicit attribute, inherited ones first, supertypes in SUBTYPE OF order, each once. */
	public CExplicit_attribute[] explicit;

	public CEntity_definition(String name)
	{
		super(name, ENTITY);
	}

	/**
	 * An entity counts as its own subtype. Supertypes are searched depth first.
	 */
	public boolean isSubtypeOf(CEntity_definition other)
	{
		if (other == this)
			return true;
		for (CEntity_definition s : supertypes)
			if (s.isSubtypeOf(other))
				return true;
		return false;
	}

	/** The position of a partial entity in {@link #partials}, or -1. */
	public int partialIndex(CEntity_definition partial)
	{
		// Needs partials, which is filled only once the whole dictionary is read. Positions follow
		// the name order of partials.
		for (int i = 0; i < partials.length; i++)
			if (partials[i] == partial)
				return i;
		return -1;
	}

	/** The explicit attribute of that name, own or inherited, or null. */
	public CExplicit_attribute findAttribute(String attributeName)
	{
		// Needs explicit, which is filled only once the whole dictionary is read.
		for (CExplicit_attribute a : explicit)
			if (a.name.equals(attributeName))
				return a;
		return null;
	}

	/** The derived or inverse attribute of that name, own or inherited, or null. */
	public CDerived_attribute findDerived(String attributeName)
	{
		// Own attributes come first, then supertypes depth first in list order, so an own
		// attribute hides an inherited one of the same name.
		for (CDerived_attribute a : derived)
			if (a.name.equals(attributeName))
				return a;
		for (CEntity_definition s : supertypes)
		{
			CDerived_attribute a = s.findDerived(attributeName);
			if (a != null)
				return a;
		}
		return null;
	}

	/**
	 * Supertypes are added before this entity, and any already in the list are skipped. For
	 * example, if D is a subtype of B and C, both subtypes of A, the order is A, B, C, D, and A's
	 * attributes appear once.
	 */
	void collect(List<CEntity_definition> all, List<CExplicit_attribute> attrs)
	{
		if (all.contains(this))
			return;
		for (CEntity_definition s : supertypes)
			s.collect(all, attrs);
		all.add(this);
		attrs.addAll(attributes);
	}
}

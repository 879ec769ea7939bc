package quarafen.lang;

import java.util.HashMap;
import java.util.Map;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;

/**
 * An entity instance. Generated subclasses hold the attribute fields and move them to and from a
 * ComplexEntityValue in getAll and setAll; the helpers below read and write single fields.
 */
public abstract class CEntity implements EEntity, InverseEntity
{
	/**
	 * Filled by initEntityDefinition as each entity class initialises, and read by definitionOf.
	 */
	static final Map<Class, CEntity_definition> definitions = new HashMap<>();
	/** The model that holds the instance; null once it is deleted. */
	SdaiModel owningModel;

	protected CEntity()
	{
	}

	public abstract EEntity_definition getInstanceType();

	/** Replaces each reference to old, compared by identity, by the new instance, or unsets it. */
	protected abstract void changeReferences(InverseEntity oldValue, InverseEntity newValue) throws SdaiException;

	protected abstract void setAll(ComplexEntityValue value) throws SdaiException;

	protected abstract void getAll(ComplexEntityValue value) throws SdaiException;

	/** The dictionary entry of an entity class: CProduct_definition_usage is product_definition_usage. */
	protected static CEntity_definition initEntityDefinition(Class cls, SSuper ss)
	{
		String name = cls.getSimpleName().substring(1).toLowerCase();
		CEntity_definition definition = ss.schema.findEntity(name);
		// A class without a dictionary entry fails here rather than leaving definitionOf to return
		// null.
		if (definition == null)
			throw new IllegalStateException("The dictionary has no entity " + name);
		definitions.put(cls, definition);
		return definition;
	}

	/** The index-th explicit attribute of the entity's full list, inherited attributes first. */
	protected static CExplicit_attribute initExplicitAttribute(CEntity_definition definition, int index)
	{
		// The index is a position in the full list; an index out of range throws
		// ArrayIndexOutOfBoundsException.
		return definition.explicit[index];
	}

	/** A derived or inverse attribute of the entity, computed by the schema's expression. */
	protected static CDerived_attribute initDerivedAttribute(CEntity_definition definition, String name,
		CDerived_attribute.Expression expression)
	{
		CDerived_attribute attribute = new CDerived_attribute(name, definition, expression);
		// Registered on the definition so that Value.getAttribute can find it by name.
		definition.derived.add(attribute);
		return attribute;
	}

	/** The definition of an entity class, initialising the class first. */
	static CEntity_definition definitionOf(Class cls)
	{
		try
		{
			// Running the static initialiser registers the definition; before the class is first
			// used, the map may have no entry for it.
			Class.forName(cls.getName(), true, cls.getClassLoader());
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		// This is null for a class whose initialisation registers no definition.
		return definitions.get(cls);
	}

	/** The attribute values, laid out by partial entity. */
	ComplexEntityValue values() throws SdaiException
	{
		// getAll fills a fresh layout on every call, so the values are the fields as they are now.
		ComplexEntityValue value = new ComplexEntityValue((CEntity_definition)getInstanceType());
		getAll(value);
		return value;
	}

	/** The current value of an attribute: a String, an instance, an aggregate or a Value, or null. */
	Object get(CExplicit_attribute attribute) throws SdaiException
	{
		CEntity_definition type = (CEntity_definition)getInstanceType();
		// A negative slot means the attribute's entity is not a partial entity of this instance's
		// type, so the value is null.
		int slot = type.partialIndex(attribute.parent);
		return slot < 0 ? null : values().entityValues[slot].values[attribute.parent.attributes.indexOf(attribute)];
	}

	public Object get(EAttribute attribute) throws SdaiException
	{
		return get((CExplicit_attribute)attribute);
	}

	/**
	 * Counts the instances of the given entity, or of its subtypes, in the given models whose
	 * attribute refers to this instance, directly or as a member of its aggregate, and adds them
	 * to result.
	 */
	public int makeUsedin(CEntity_definition type, CExplicit_attribute attribute, ASdaiModel domain, AEntity result)
		throws SdaiException
	{
		int count = 0;
		for (SdaiModel model : domain)
			for (CEntity instance : model.instances)
			{
				// Instances of other types give null, which matches nothing below.
				Object value = ((CEntity_definition)instance.getInstanceType()).isSubtypeOf(type) ? instance.get(attribute) : null;
				if (value == this || value instanceof CAggregate && ((CAggregate)value).contains(this))
				{
					count++;
					// result may be null when only the count is wanted.
					if (result != null)
						result.add(instance);
				}
			}
		return count;
	}

	/** Removes the instance from its model; the instances there that referred to it do so no more. */
	public void deleteApplicationInstance() throws SdaiException
	{
		SdaiModel model = owningModel;
		// Removed first so that the loop below skips the instance itself; only instances of the
		// same model are updated.
		model.instances.remove(this);
		owningModel = null;
		for (CEntity instance : model.instances)
			instance.changeReferences(this, null);
	}

	/**
	 * A field counts as set when it is not null, and the other test_ methods keep the same rule.
	 */
	protected boolean test_instance(Object value)
	{
		return value != null;
	}

	/**
	 * An unset field raises SdaiException 430 instead of returning null.
	 */
	protected Object get_instance(Object value) throws SdaiException
	{
		return valueSet(value);
	}

	protected EEntity get_instance_select(Object value) throws SdaiException
	{
		return (EEntity)valueSet(value);
	}

	/**
	 * The old value is not looked at; the returned value becomes the field.
	 */
	protected Object set_instance(Object oldValue, EEntity value)
	{
		return value;
	}

	protected Object unset_instance(Object oldValue)
	{
		return null;
	}

	protected boolean test_string(String value)
	{
		return value != null;
	}

	protected String get_string(String value) throws SdaiException
	{
		return valueSet(value);
	}

	protected String set_string(String value)
	{
		return value;
	}

	protected String unset_string()
	{
		return null;
	}

	protected boolean test_aggregate(CAggregate value)
	{
		return value != null;
	}

	protected Object get_aggregate(CAggregate value) throws SdaiException
	{
		return valueSet(value);
	}

	/** The value of a set attribute; an unset one raises SdaiException 430 (probe it with testX). */
	private static <T> T valueSet(T value) throws SdaiException
	{
		if (value == null)
			throw new SdaiException(430);
		return value;
	}

	/** A new, empty aggregate of the given class for the attribute; it replaces the old one. */
	protected CAggregate create_aggregate_class(CAggregate oldValue, CExplicit_attribute attribute, Class aClass, int kind)
	{
		try
		{
			// The class needs a public no-argument constructor; the other arguments are not used.
			return (CAggregate)aClass.getConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	protected void unset_aggregate(CAggregate value)
	{
		// The field keeps the same aggregate, which is now empty.
		if (value != null)
			value.unsetAll();
	}

	/** Replaces the members that are old by the new instance, or removes them when it is null. */
	protected void changeReferencesAggregate(CAggregate aggregate, InverseEntity oldValue, InverseEntity newValue)
	{
		if (aggregate == null)
			return;
		// Runs backwards so that removing a member does not shift members still to be visited.
		// Members are compared by identity.
		for (int i = aggregate.size() - 1; i >= 0; i--)
			if (aggregate.get(i) == oldValue)
			{
				if (newValue == null)
					aggregate.remove(i);
				else
					aggregate.set(i, newValue);
			}
	}
}

package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

/**
 * A model: the entity instances created in it.
 */
public class SdaiModel
{
	final List<CEntity> instances = new ArrayList<>();
	/** The domain that the model was added to, whose models USEDIN and ROLESOF look at; null for none. */
	ASdaiModel domain;

	/** Creates an instance of an entity class through its schema class and adds it to the model. */
	public <T extends CEntity> T createEntityInstance(Class<T> type) throws SdaiException
	{
		// The entity class is initialised first, so its definition is registered before its schema
		// class is looked up.
		CEntity.definitionOf(type);
		String schema = type.getPackageName();
		// The schema class is named after the last package segment: package a.b.xyz gives class
		// a.b.xyz.xyz.
		schema = schema + "." + schema.substring(schema.lastIndexOf('.') + 1);
		CEntity instance;
		try
		{
			instance = SdaiSession.schemas.get(Class.forName(schema)).makeInstanceX(type);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		// Deleting the instance and USEDIN reach the model through this field.
		instance.owningModel = this;
		instances.add(instance);
		return type.cast(instance);
	}
}

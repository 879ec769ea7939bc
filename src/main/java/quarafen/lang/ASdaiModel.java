package quarafen.lang;

import java.util.ArrayList;

import quarafen.dictionary.CEntity_definition;

/**
 * A domain: the models whose instances rules look at together.
 */
public class ASdaiModel extends ArrayList<SdaiModel>
{
	/** Adds a model; the model knows its domain from then on. */
	@Override
	public boolean add(SdaiModel model)
	{
		// After this, USEDIN and ROLESOF on the model's instances search every model of this
		// domain.
		model.domain = this;
		return super.add(model);
	}

	/** The instances of the entity of that class and of its subtypes, in all the models, as they are now. */
	public AEntity getInstances(Class type)
	{
		// definitionOf initialises the class, so its definition is registered before it is used
		// here.
		CEntity_definition definition = CEntity.definitionOf(type);
		AEntity result = new AEntity();
		for (SdaiModel model : this)
			for (CEntity instance : model.instances)
				if (((CEntity_definition)instance.getInstanceType()).isSubtypeOf(definition))
					result.add(instance);
		return result;
	}
}

/*
 * Implements the link between a property definition and a representation, two entity references
 * held in a0 and a1. Each reference has a descriptor built at class load from the definition,
 * accessors that delegate to inherited instance helpers, and a usedin search keyed on that
 * descriptor. setAll and getAll map a0 and a1 to slots 0 and 1 of a single partial value.
 * changeReferences swaps either field when it holds the replaced object.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CProperty_definition_representation extends CEntity implements EProperty_definition_representation {

	public static final CEntity_definition definition;

	// definition
	protected static final CExplicit_attribute a0$;
	/**
	 * Stored as Object and cast to EProperty_definition only when getDefinition reads it.
	 */
	protected Object a0;

	// used_representation
	protected static final CExplicit_attribute a1$;
	/**
	 * Stored as Object as well; getUsed_representation casts it to ERepresentation on read.
	 */
	protected Object a1;

	static Class entityClass;

	static {

		Class cls;
		if((cls=entityClass)==null)
			try { cls=java.lang.Class.forName("quarafen.SConfig_control_design.CProperty_definition_representation"); }
			catch(ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
		definition=initEntityDefinition(entityClass=cls,SConfig_control_design.ss);
		a0$=initExplicitAttribute(definition,0);
		// Indexes 0 and 1 here are the same slots setAll and getAll use for a0 and a1.
		a1$=initExplicitAttribute(definition,1);
	}

	public EEntity_definition getInstanceType() 
	{
		return definition;
	}    

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException 
	{
		// Each field is checked on its own, so if both hold the from object, both are replaced.
		if (this.a0 == from) this.a0=to;
		if (this.a1 == from) this.a1=to;
	}    

	/**
	 * The first argument is never read; the property definition is cast to CEntity and searched
	 * through attribute a0$.
	 */
	static public int usedinDefinition(EProperty_definition_representation property_definition_representation,
                                       EProperty_definition property_definition, ASdaiModel model, AEntity entity)
		throws SdaiException
	{
		return ((CEntity)property_definition).makeUsedin(definition,a0$,model,entity);
	}

	public boolean testDefinition(EProperty_definition_representation property_definition_representation)
		throws SdaiException
	{
		return test_instance(a0);
	}

	public EProperty_definition getDefinition(EProperty_definition_representation property_definition_representation)
		throws SdaiException
	{
		// The cast assumes the stored value is an EProperty_definition; setDefinition accepts only
		// that type.
		return (EProperty_definition)get_instance(a0);
	}

	public void setDefinition(EProperty_definition_representation property_definition_representation, EProperty_definition property_definition)
		throws SdaiException
	{
		// The old value is passed along with the new one, and whatever set_instance returns is
		// stored.
		a0 = set_instance(a0, property_definition);
	}

	public void unsetDefinition(EProperty_definition_representation property_definition_representation)
		throws SdaiException
	{
		a0 = unset_instance(a0);
	}

	static public EAttribute attributeDefinition(EProperty_definition_representation property_definition_representation)
		throws SdaiException
	{
		return a0$;
	}

	static public int usedinUsed_representation(EProperty_definition_representation property_definition_representation,
                                                ERepresentation representation, ASdaiModel model, AEntity entity)
		throws SdaiException
	{
		// Same pattern as usedinDefinition, but keyed on the used_representation descriptor a1$.
		return ((CEntity)representation).makeUsedin(definition,a1$,model,entity);
	}

	public boolean testUsed_representation(EProperty_definition_representation property_definition_representation)
		throws SdaiException
	{
		return test_instance(a1);
	}

	public ERepresentation getUsed_representation(EProperty_definition_representation property_definition_representation)
		throws SdaiException
	{
		return (ERepresentation)get_instance(a1);
	}

	public void setUsed_representation(EProperty_definition_representation property_definition_representation, ERepresentation representation)
		throws SdaiException
	{
		// As with setDefinition, the old reference goes to set_instance and its result replaces
		// the field.
		a1 = set_instance(a1, representation);
	}

	public void unsetUsed_representation(EProperty_definition_representation property_definition_representation)
		throws SdaiException
	{
		a1 = unset_instance(a1);
	}

	static public EAttribute attributeUsed_representation(EProperty_definition_representation property_definition_representation)
		throws SdaiException
	{
		return a1$;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException 
	{
		if (entityValues == null)
		{
			// Both references are cleared through unset_instance with their current values instead
			// of being nulled directly.
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
		}
		else
		{
			// Both references come from the first partial value, in slots 0 and 1, and each read
			// is passed this instance and its descriptor.
			a0 = entityValues.entityValues[0].getInstance(0,this,a0$);
			a1 = entityValues.entityValues[0].getInstance(1,this,a1$);
		}
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException 
	{
		// Mirrors setAll slot for slot, so the two methods stay symmetric.
		entityValues.entityValues[0].setInstance(0,a0);
		entityValues.entityValues[0].setInstance(1,a1);
	}

}

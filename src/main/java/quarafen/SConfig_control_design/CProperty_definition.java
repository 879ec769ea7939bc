/*
 * Implements a property definition with a name, a description and a definition that can refer to
 * any entity allowed by a select. Each attribute has a static descriptor built once from the
 * entity definition and an instance field. Per-attribute test, get, set, unset and usedin methods
 * read or replace that field through inherited helpers. setAll and getAll move all three fields
 * through slots 0 to 2 of one partial value, and changeReferences touches only the entity
 * reference a2.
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
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CProperty_definition extends CEntity implements EProperty_definition {

	public  static final CEntity_definition definition;

	// name
	protected static final CExplicit_attribute a0$;
	protected String a0;

	// description
	protected static final CExplicit_attribute a1$;
	protected String a1;

	// definition (select)
	protected static final CExplicit_attribute a2$;
	/**
	 * Typed as Object because the attribute is a select; reads go through get_instance_select
	 * rather than a cast to one entity type.
	 */
	protected Object a2;

	static Class entityClass;

	static {

		Class cls;
		if((cls=entityClass)==null)
			try { cls=java.lang.Class.forName("quarafen.SConfig_control_design.CProperty_definition"); }
			catch(ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
		definition=initEntityDefinition(entityClass=cls,SConfig_control_design.ss);
		// Descriptors are built after definition, each by its attribute index, which matches the
		// slot used in setAll and getAll.
		a0$=initExplicitAttribute(definition,0);
		a1$=initExplicitAttribute(definition,1);
		a2$=initExplicitAttribute(definition,2);
	}

	public EEntity_definition getInstanceType() 
	{
		return definition;
	}    

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException 
	{
		// The comparison is by identity, so only the exact from object is replaced; the string
		// fields hold no entity references and are left alone.
		if (this.a2 == from) this.a2=to;
	}    

	public boolean testName(EProperty_definition property_definition)
		throws SdaiException
	{
		return test_string(a0);
	}

	public String getName(EProperty_definition property_definition)
		throws SdaiException
	{
		return get_string(a0);
	}

	public void setName(EProperty_definition property_definition, String s)
		throws SdaiException
	{
		// The field takes what set_string returns rather than s directly, so any handling of s is
		// up to that helper.
		a0 = set_string(s);
	}

	public void unsetName(EProperty_definition property_definition)
		throws SdaiException
	{
		a0 = unset_string();
	}

	static public EAttribute attributeName(EProperty_definition property_definition)
		throws SdaiException
	{
		return a0$;
	}

	public boolean testDescription(EProperty_definition property_definition)
		throws SdaiException
	{
		return test_string(a1);
	}

	public String getDescription(EProperty_definition property_definition)
		throws SdaiException
	{
		return get_string(a1);
	}

	public void setDescription(EProperty_definition property_definition, String s)
		throws SdaiException
	{
		a1 = set_string(s);
	}

	public void unsetDescription(EProperty_definition property_definition)
		throws SdaiException
	{
		a1 = unset_string();
	}

	static public EAttribute attributeDescription(EProperty_definition property_definition)
		throws SdaiException
	{
		return a1$;
	}

	/**
	 * The first argument is not read; the referenced entity must be a CEntity for the cast to
	 * succeed, and the search uses the definition attribute a2$.
	 */
	static public int usedinDefinition(EProperty_definition property_definition,
                                       EEntity entity, ASdaiModel model, AEntity entity1)
		throws SdaiException
	{
		return ((CEntity)entity).makeUsedin(definition,a2$,model,entity1);
	}

	public boolean testDefinition(EProperty_definition property_definition)
		throws SdaiException
	{
		return test_instance(a2);
	}

	public EEntity getDefinition(EProperty_definition property_definition)
		throws SdaiException
	{
		// get_instance_select is used here because the stored value may be any member of the
		// select, not one fixed entity type.
		return get_instance_select(a2);
	}

	public void setDefinition(EProperty_definition property_definition, EEntity entity)
		throws SdaiException
	{
		// set_instance receives the old value and the new entity, and its result becomes the
		// field.
		a2 = set_instance(a2, entity);
	}

	public void unsetDefinition(EProperty_definition property_definition)
		throws SdaiException
	{
		a2 = unset_instance(a2);
	}

	static public EAttribute attributeDefinition(EProperty_definition property_definition)
		throws SdaiException
	{
		return a2$;
	}

	/**
	 * On null the strings are cleared directly and the select reference passes its current value
	 * to unset_instance; otherwise all three fields are read from slots 0 to 2 of the first
	 * partial value.
	 */
	protected void setAll(ComplexEntityValue entityValues) throws SdaiException 
	{
		if (entityValues == null)
		{
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
		}
		else
		{
			a0 = entityValues.entityValues[0].getString(0);
			a1 = entityValues.entityValues[0].getString(1);
			a2 = entityValues.entityValues[0].getInstance(2,this,a2$);
		}
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException 
	{
		entityValues.entityValues[0].setString(0,a0);
		entityValues.entityValues[0].setString(1,a1);
		entityValues.entityValues[0].setInstance(2,a2);
	}

}

/*
 * Implements the promissory usage occurrence entity, an assembly component usage that adds no
 * attribute accessors or rules of its own. Its complex value splits the fields over two partial
 * values: a5 sits alone in slot 0 of the first, and a0 to a4 fill slots 0 to 4 of the second.
 * setAll and getAll must keep this mapping in step.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CPromissory_usage_occurrence extends CAssembly_component_usage implements EPromissory_usage_occurrence {

	public  static final CEntity_definition definition;
	static Class entityClass;

	static {

		Class cls;
		if((cls=entityClass)==null)
			try { cls=java.lang.Class.forName("quarafen.SConfig_control_design.CPromissory_usage_occurrence"); }
			catch(ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
		definition=initEntityDefinition(entityClass=cls,SConfig_control_design.ss);
	}

	public EEntity_definition getInstanceType() 
	{
		return definition;
	}    

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException 
	{
		// No new fields are introduced here, so reference replacement is entirely the parent's.
		super.changeReferences(from,to);
	}    

	/**
	 * The first argument is never read; both usedin searches pair this class's definition with an
	 * inherited attribute descriptor, a3$ here and a4$ below.
	 */
	static public int usedinRelating_product_definition(EProduct_definition_relationship product_definition_relationship,
                                                        EProduct_definition product_definition, ASdaiModel model, AEntity entity)
		throws SdaiException
	{
		return ((CEntity)product_definition).makeUsedin(definition,a3$,model,entity);
	}
	static public int usedinRelated_product_definition(EProduct_definition_relationship product_definition_relationship,
                                                       EProduct_definition product_definition, ASdaiModel model, AEntity entity)
		throws SdaiException
	{
		return ((CEntity)product_definition).makeUsedin(definition,a4$,model,entity);
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException 
	{
		// On null, strings are nulled directly and the instance references a3 and a4 go through
		// unset_instance with their current values.
		if (entityValues == null)
		{
			a5 = null;
			a0 = null;
			a1 = null;
			a2 = null;
			a3 = unset_instance(a3);
			a4 = unset_instance(a4);
		}
		else
		{
			// a5 is read from the first partial value while a0 to a4 come from the second, so the
			// number in a field name does not match its slot.
			a5 = entityValues.entityValues[0].getString(0);
			a0 = entityValues.entityValues[1].getString(0);
			a1 = entityValues.entityValues[1].getString(1);
			a2 = entityValues.entityValues[1].getString(2);
			a3 = entityValues.entityValues[1].getInstance(3,this,a3$);
			a4 = entityValues.entityValues[1].getInstance(4,this,a4$);
		}
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException 
	{
		// Writes back in exactly the layout setAll reads: a5 to the first partial value, a0 to a4
		// to the second.
		entityValues.entityValues[0].setString(0,a5);
		entityValues.entityValues[1].setString(0,a0);
		entityValues.entityValues[1].setString(1,a1);
		entityValues.entityValues[1].setString(2,a2);
		entityValues.entityValues[1].setInstance(3,a3);
		entityValues.entityValues[1].setInstance(4,a4);
	}
}

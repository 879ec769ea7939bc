/*
 * Implements a product definition that also holds an aggregate of document references, a4, stored
 * under explicit attribute 4 beside the four inherited fields. Its complex value has two partial
 * values: the inherited strings and instance references go in the first, and the aggregate alone
 * goes in slot 0 of the second. The documentation_ids accessors test, fetch, create and clear that
 * aggregate. createDocumentation_ids and setAll write a4, and unsetDocumentation_ids and a null
 * setAll reset it to null.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CProduct_definition_with_associated_documents extends CProduct_definition implements EProduct_definition_with_associated_documents {

	public  static final CEntity_definition definition;
	// documentation_ids
	protected static final CExplicit_attribute a4$;
	protected ADocument a4;
	static Class entityClass;
	static Class aggregateClass;

	static {

		Class cls;
		if((cls=entityClass)==null)
			try { cls=java.lang.Class.forName("quarafen.SConfig_control_design.CProduct_definition_with_associated_documents"); }
			catch(ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
		definition=initEntityDefinition(entityClass=cls,SConfig_control_design.ss);
		// definition must be assigned first because the attribute descriptor is looked up from it
		// by index 4.
		a4$=initExplicitAttribute(definition,4);
	}

	public EEntity_definition getInstanceType() 
	{
		return definition;
	}    

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException 
	{
		super.changeReferences(from,to);
		// After the parent handles its own references, the aggregate a4 is passed with the same
		// from/to pair, since the parent does not know about this field.
		changeReferencesAggregate(a4,from,to);
	}    

	/**
	 * The first argument of each usedin helper is never read; the argument after it is cast to
	 * CEntity and searched with this class's definition and the given attribute descriptor.
	 */
	static public int usedinFormation(EProduct_definition product_definition,
                                      EProduct_definition_formation product_definition_formation, ASdaiModel model, AEntity entity)
		throws SdaiException
	{
		return ((CEntity)product_definition_formation).makeUsedin(definition,a2$,model,entity);
	}
	static public int usedinFrame_of_reference(EProduct_definition product_definition,
                                               EProduct_definition_context product_definition_context, ASdaiModel model, AEntity entity)
		throws SdaiException
	{
		return ((CEntity)product_definition_context).makeUsedin(definition,a3$,model,entity);
	}

	static public int usedinDocumentation_ids(EProduct_definition_with_associated_documents product_definition_with_associated_documents,
                                              EDocument document, ASdaiModel model, AEntity entity)
		throws SdaiException
	{
		// The search is for uses of the given document through documentation_ids (a4$).
		return ((CEntity)document).makeUsedin(definition,a4$,model,entity);
	}

	public boolean testDocumentation_ids(EProduct_definition_with_associated_documents product_definition_with_associated_documents)
		throws SdaiException
	{
		return test_aggregate(a4);
	}

	public ADocument getDocumentation_ids(EProduct_definition_with_associated_documents product_definition_with_associated_documents)
		throws SdaiException
	{
		return (ADocument)get_aggregate(a4);
	}

	/**
	 * Passes the existing a4, its descriptor, the cached ADocument class and 0 to
	 * create_aggregate_class, stores the result back into a4 and returns that same aggregate.
	 */
	public ADocument createDocumentation_ids(EProduct_definition_with_associated_documents product_definition_with_associated_documents)
		throws SdaiException
	{
		Class cls;
		// aggregateClass is null only before the first call; after that the cached class is
		// reused.
		if((cls=aggregateClass)==null)
			try { cls=java.lang.Class.forName("quarafen.SConfig_control_design.ADocument"); }
			catch(ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
		a4=(ADocument)create_aggregate_class(a4,a4$,aggregateClass=cls,0);
		return a4;
	}

	public void unsetDocumentation_ids(EProduct_definition_with_associated_documents product_definition_with_associated_documents)
		throws SdaiException
	{
		// unset_aggregate gets the old aggregate before the field is cleared; swapping the two
		// lines would pass it null.
		unset_aggregate(a4);
		a4 = null;
	}

	static public EAttribute attributeDocumentation_ids(EProduct_definition_with_associated_documents product_definition_with_associated_documents)
		throws SdaiException
	{
		return a4$;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException 
	{
		if (entityValues == null)
		{
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = unset_instance(a3);
			// The aggregate is emptied only when it is a CAggregate; a null field fails the
			// instanceof test and is just left null.
			if (a4 instanceof CAggregate) a4.unsetAll();
			a4 = null;
		}
		else
		{
			a0 = entityValues.entityValues[0].getString(0);
			a1 = entityValues.entityValues[0].getString(1);
			a2 = entityValues.entityValues[0].getInstance(2,this,a2$);
			a3 = entityValues.entityValues[0].getInstance(3,this,a3$);
			// Unlike the inherited attributes, the aggregate is read from the second partial value
			// at slot 0, and the cast assumes the helper returns an ADocument.
			a4 = (ADocument)entityValues.entityValues[1].getInstanceAggregate(0,a4$,this);
		}
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException 
	{
		entityValues.entityValues[0].setString(0,a0);
		entityValues.entityValues[0].setString(1,a1);
		entityValues.entityValues[0].setInstance(2,a2);
		entityValues.entityValues[0].setInstance(3,a3);
		// Mirrors setAll: slots 0 to 3 of the first partial value, then the aggregate in slot 0 of
		// the second.
		entityValues.entityValues[1].setInstanceAggregate(0,a4);
	}
}

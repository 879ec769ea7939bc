/*
 * Implements the product definition usage entity at run time: it binds itself to its dictionary
 * definition when the class loads, moves its five inherited attribute fields to and from one
 * partial entity value, and evaluates where-rule WR1. setAll and getAll share one slot layout,
 * with strings in slots 0 to 2 and instance references in slots 3 and 4, so a change to one needs
 * the same change in the other. The usedin helpers reuse the inherited descriptors a3$ and a4$ but
 * pair them with this class's own definition, so searches are tied to this entity type.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CProduct_definition_usage extends CProduct_definition_relationship implements EProduct_definition_usage {

	public  static final CEntity_definition definition;
	static Class entityClass;
	static Class relatedClass;

	static {

		// entityClass is still null when the static block runs, so the forName lookup always
		// happens here and its result is cached; a missing class surfaces as NoClassDefFoundError,
		// not SdaiException.
		Class cls;
		if((cls=entityClass)==null)
			try { cls=java.lang.Class.forName("quarafen.SConfig_control_design.CProduct_definition_usage"); }
			catch(ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
		definition=initEntityDefinition(entityClass=cls,SConfig_control_design.ss);
	}

	public EEntity_definition getInstanceType() 
	{
		return definition;
	}    

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException 
	{
		// No fields are added here, so reference replacement is left to the parent class.
		super.changeReferences(from,to);
	}    

	/**
	 * The first argument is never read and only selects this overload; the search uses this
	 * class's definition with the inherited relating attribute a3$.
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
		// A null value clears the instance: the three strings are simply nulled, while the two
		// instance references pass their current value to unset_instance and store what it
		// returns.
		if (entityValues == null)
		{
			a0 = null;
			a1 = null;
			a2 = null;
			a3 = unset_instance(a3);
			a4 = unset_instance(a4);
		}
		else
		{
			a0 = entityValues.entityValues[0].getString(0);
			a1 = entityValues.entityValues[0].getString(1);
			a2 = entityValues.entityValues[0].getString(2);
			a3 = entityValues.entityValues[0].getInstance(3,this,a3$);
			a4 = entityValues.entityValues[0].getInstance(4,this,a4$);
		}
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException 
	{
		entityValues.entityValues[0].setString(0,a0);
		entityValues.entityValues[0].setString(1,a1);
		entityValues.entityValues[0].setString(2,a2);
		entityValues.entityValues[0].setInstance(3,a3);
		entityValues.entityValues[0].setInstance(4,a4);
	}

	// WR1: acyclic check over the related_product_definition attribute
	public int rProduct_definition_usageWr1(SdaiContext context) throws SdaiException
	{
		// First this instance's related_product_definition attribute, read through the
		// product_definition_relationship view, is collected into a generic aggregate. Then this
		// instance, that aggregate and a string pattern go to
		// FAcyclic_product_definition_relationship, and its LOGICAL result is returned as an int.
		Value relatedSet = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		Value self = Value.alloc(definition).set(context,this);
		Class cls;
		// relatedClass is cached after the first lookup, so later rule checks skip forName.
		if((cls=relatedClass)==null)
			try { cls=java.lang.Class.forName("quarafen.SConfig_control_design.CProduct_definition_relationship"); }
			catch(ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
		relatedSet.addMember(context,self.groupReference(context,relatedClass=cls).getAttribute(CProduct_definition_relationship.attributeRelated_product_definition(null),context));
		Value selfArgument = Value.alloc(definition).set(context,this);
		Value pattern = Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PRODUCT_DEFINITION_USAGE","CONFIG_CONTROL_DESIGN");
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		result.set(context,new FAcyclic_product_definition_relationship().run(context,selfArgument,relatedSet,pattern));
		return result.getLogical();
	}
}

/*
 * Implements a product category that also carries an aggregate of products, held in a2 under
 * explicit attribute 2 beside the inherited name and description strings. Its complex value has
 * two partial values: the strings go in the first, and the product aggregate goes in slot 0 of the
 * second. setAll and getAll follow that layout. The products accessors test, fetch, create and
 * clear the aggregate, and changeReferences extends the parent's reference swap to it.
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

public class CProduct_related_product_category extends CProduct_category implements EProduct_related_product_category {

	public  static final CEntity_definition definition;
	// products
	protected static final CExplicit_attribute a2$;
	protected AProduct a2;
	static Class entityClass;
	static Class aggregateClass;

	static {

		Class cls;
		if((cls=entityClass)==null)
			try { cls=java.lang.Class.forName("quarafen.SConfig_control_design.CProduct_related_product_category"); }
			catch(ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
		definition=initEntityDefinition(entityClass=cls,SConfig_control_design.ss);
		// The descriptor is built from definition, so it has to come after the line above.
		a2$=initExplicitAttribute(definition,2);
	}

	public EEntity_definition getInstanceType() 
	{
		return definition;
	}    

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException 
	{
		super.changeReferences(from,to);
		// The parent knows nothing of a2, so the product aggregate is passed here with the same
		// from/to pair.
		changeReferencesAggregate(a2,from,to);
	}    

	/**
	 * The first argument is not read; the product is cast to CEntity and searched through the
	 * products attribute.
	 */
	static public int usedinProducts(EProduct_related_product_category product_related_product_category,
                                     EProduct product, ASdaiModel model, AEntity entity)
		throws SdaiException
	{
		return ((CEntity)product).makeUsedin(definition,a2$,model,entity);
	}

	public boolean testProducts(EProduct_related_product_category product_related_product_category)
		throws SdaiException
	{
		return test_aggregate(a2);
	}

	public AProduct getProducts(EProduct_related_product_category product_related_product_category)
		throws SdaiException
	{
		return (AProduct)get_aggregate(a2);
	}

	/**
	 * Passes the current a2, its descriptor, the cached AProduct class and 0 to
	 * create_aggregate_class; the returned aggregate replaces a2 and is also returned.
	 */
	public AProduct createProducts(EProduct_related_product_category product_related_product_category)
		throws SdaiException
	{
		Class cls;
		if((cls=aggregateClass)==null)
			try { cls=java.lang.Class.forName("quarafen.SConfig_control_design.AProduct"); }
			catch(ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
		a2=(AProduct)create_aggregate_class(a2,a2$,aggregateClass=cls,0);
		return a2;
	}

	public void unsetProducts(EProduct_related_product_category product_related_product_category)
		throws SdaiException
	{
		// The old aggregate has to reach unset_aggregate before the field is nulled.
		unset_aggregate(a2);
		a2 = null;
	}

	static public EAttribute attributeProducts(EProduct_related_product_category product_related_product_category)
		throws SdaiException
	{
		return a2$;
	}

	protected void setAll(ComplexEntityValue entityValues) throws SdaiException 
	{
		if (entityValues == null)
		{
			a0 = null;
			a1 = null;
			// Only a CAggregate is emptied; a null field skips unsetAll and is nulled either way.
			if (a2 instanceof CAggregate) a2.unsetAll();
			a2 = null;
		}
		else
		{
			a0 = entityValues.entityValues[0].getString(0);
			a1 = entityValues.entityValues[0].getString(1);
			// The aggregate comes from slot 0 of the second partial value, not the first, which
			// holds only the two strings.
			a2 = (AProduct)entityValues.entityValues[1].getInstanceAggregate(0,a2$,this);
		}
	}

	protected void getAll(ComplexEntityValue entityValues) throws SdaiException 
	{
		entityValues.entityValues[0].setString(0,a0);
		entityValues.entityValues[0].setString(1,a1);
		entityValues.entityValues[1].setInstanceAggregate(0,a2);
	}
}

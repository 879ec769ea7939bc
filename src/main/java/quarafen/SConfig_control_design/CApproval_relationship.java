/*
 * Represents an entity type with two string attributes, name and description, and two EApproval
 * references, relating approval and related approval, at descriptor indices 0 to 3. Strings go
 * through test_string, get_string, set_string and unset_string. References go through the instance
 * helpers and also have static usedin queries run from the referenced EApproval. setAll and getAll
 * move all four values through entityValues[0] using the same indices. changeReferences touches
 * only the two reference fields because the strings hold no entity.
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

public class CApproval_relationship extends CEntity implements EApproval_relationship
{
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute nameAttr;
	protected static final CExplicit_attribute descriptionAttr;
	protected static final CExplicit_attribute relatingApprovalAttr;
	protected static final CExplicit_attribute relatedApprovalAttr;

	protected String name;
	protected String description;
	protected Object relatingApproval;
	protected Object relatedApproval;
	static Class definitionClass;
	static {
		// The class is loaded by name only while the cached definitionClass is null, and a missing
		// class surfaces as NoClassDefFoundError.
		Class tmpClass = definitionClass;
		if (tmpClass == null) {
			try
			{
				tmpClass = Class.forName("quarafen.SConfig_control_design.CApproval_relationship");
			}
			catch (ClassNotFoundException cnfe)
			{
				throw new NoClassDefFoundError(cnfe.getMessage());
			}
			definitionClass = tmpClass;
		}
		// Descriptors 0 and 1 are the strings and 2 and 3 are the references; setAll and getAll
		// rely on exactly this numbering.
		definition = initEntityDefinition(tmpClass, SConfig_control_design.ss);
		nameAttr = initExplicitAttribute(definition, 0);
		descriptionAttr = initExplicitAttribute(definition, 1);
		relatingApprovalAttr = initExplicitAttribute(definition, 2);
		relatedApprovalAttr = initExplicitAttribute(definition, 3);
	}

	public EEntity_definition getInstanceType ()
	{
		return  definition;
	}

	protected void changeReferences (InverseEntity oldValue, InverseEntity newValue) throws SdaiException
	{
		// If relating and related approval are the same object, a single call redirects both.
		if (relatingApproval == oldValue) relatingApproval = newValue;
		if (relatedApproval == oldValue) relatedApproval = newValue;
	}


	/* Attribute Name */

	public boolean testName (EApproval_relationship type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName (EApproval_relationship type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName (EApproval_relationship type, String value) throws SdaiException
	{
		// Unlike set_instance, set_string is not given the old value; the field is simply replaced
		// by whatever it returns.
		name = set_string(value);
	}

	public void unsetName (EApproval_relationship type) throws SdaiException
	{
		// unset_string takes no argument, so the unset state does not depend on the current name.
		name = unset_string();
	}

	public static EAttribute attributeName (EApproval_relationship type) throws SdaiException
	{
		return nameAttr;
	}


	/* Attribute Description */

	public boolean testDescription (EApproval_relationship type) throws SdaiException
	{
		return test_string(description);
	}

	public String getDescription (EApproval_relationship type) throws SdaiException
	{
		return get_string(description);
	}

	public void setDescription (EApproval_relationship type, String value) throws SdaiException
	{
		description = set_string(value);
	}

	public void unsetDescription (EApproval_relationship type) throws SdaiException
	{
		description = unset_string();
	}

	public static EAttribute attributeDescription (EApproval_relationship type) throws SdaiException
	{
		return descriptionAttr;
	}


	/* Attribute Relating_approval */

	public static int usedinRelating_approval(EApproval_relationship type, EApproval owner, ASdaiModel domain, AEntity result) throws SdaiException
	{
		// Delegates to the owner's makeUsedin with this definition and the relating descriptor.
		// The related query below differs only in the descriptor it passes.
		return ((CEntity)owner).makeUsedin(definition, relatingApprovalAttr, domain, result);
	}

	public boolean testRelating_approval (EApproval_relationship type) throws SdaiException
	{
		return test_instance(relatingApproval);
	}

	public EApproval getRelating_approval (EApproval_relationship type) throws SdaiException
	{
		return (EApproval)get_instance(relatingApproval);
	}

	public void setRelating_approval (EApproval_relationship type, EApproval value) throws SdaiException
	{
		relatingApproval = set_instance(relatingApproval, value);
	}

	public void unsetRelating_approval (EApproval_relationship type) throws SdaiException
	{
		relatingApproval = unset_instance(relatingApproval);
	}

	public static EAttribute attributeRelating_approval (EApproval_relationship type) throws SdaiException
	{
		return relatingApprovalAttr;
	}


	/* Attribute Related_approval */

	public static int usedinRelated_approval(EApproval_relationship type, EApproval owner, ASdaiModel domain, AEntity result) throws SdaiException
	{
		return ((CEntity)owner).makeUsedin(definition, relatedApprovalAttr, domain, result);
	}

	public boolean testRelated_approval (EApproval_relationship type) throws SdaiException
	{
		return test_instance(relatedApproval);
	}

	public EApproval getRelated_approval (EApproval_relationship type) throws SdaiException
	{
		return (EApproval)get_instance(relatedApproval);
	}

	public void setRelated_approval (EApproval_relationship type, EApproval value) throws SdaiException
	{
		relatedApproval = set_instance(relatedApproval, value);
	}

	public void unsetRelated_approval (EApproval_relationship type) throws SdaiException
	{
		relatedApproval = unset_instance(relatedApproval);
	}

	public static EAttribute attributeRelated_approval (EApproval_relationship type) throws SdaiException
	{
		return relatedApprovalAttr;
	}


	protected void setAll (ComplexEntityValue cEV) throws SdaiException
	{
		if(cEV == null)
		{
			// Strings are cleared by assigning null directly, while references go through
			// unset_instance with their old value.
			name = null;
			description = null;
			relatingApproval = unset_instance(relatingApproval);
			relatedApproval = unset_instance(relatedApproval);
			return;
		}
		// getString reads by slot only, without this instance or a descriptor, whereas getInstance
		// receives both.
		name = cEV.entityValues[0].getString(0);
		description = cEV.entityValues[0].getString(1);
		relatingApproval = cEV.entityValues[0].getInstance(2, this, relatingApprovalAttr);
		relatedApproval = cEV.entityValues[0].getInstance(3, this, relatedApprovalAttr);
	}

	protected void getAll (ComplexEntityValue cEV) throws SdaiException
	{
		// Writes in the same slot order that setAll reads, so values saved here land back in the
		// same fields when passed to setAll.
		cEV.entityValues[0].setString(0, name);
		cEV.entityValues[0].setString(1, description);
		cEV.entityValues[0].setInstance(2, relatingApproval);
		cEV.entityValues[0].setInstance(3, relatedApproval);
	}
}

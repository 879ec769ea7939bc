/*
 * Holds one string attribute, name, registered as descriptor 0 of its entity definition when the
 * class initializes. Access goes through the inherited string helpers. setAll and getAll exchange
 * the value with slot 0 of entityValues[0], and that slot must match the descriptor index.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CApproval_status extends CEntity implements EApproval_status
{
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute nameAttr;

	protected String name;
	static Class definitionClass;
	static {
		// The class is looked up by name only if definitionClass is not already set, and a lookup
		// failure surfaces as NoClassDefFoundError.
		Class tmpClass = definitionClass;
		if (tmpClass == null) {
			try
			{
				tmpClass = Class.forName("quarafen.SConfig_control_design.CApproval_status");
			}
			catch (ClassNotFoundException cnfe)
			{
				throw new NoClassDefFoundError(cnfe.getMessage());
			}
			definitionClass = tmpClass;
		}
		definition = initEntityDefinition(tmpClass, SConfig_control_design.ss);
		nameAttr = initExplicitAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType ()
	{
		return  definition;
	}

	/**
	 * There is nothing to replace, as the only field is a String rather than an entity reference.
	 */
	protected void changeReferences (InverseEntity oldValue, InverseEntity newValue) throws SdaiException
	{
	}


	/* Attribute Name */

	public boolean testName (EApproval_status type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName (EApproval_status type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName (EApproval_status type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName (EApproval_status type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName (EApproval_status type) throws SdaiException
	{
		return nameAttr;
	}


	protected void setAll (ComplexEntityValue cEV) throws SdaiException
	{
		if(cEV == null)
		{
			// When no value is supplied, name is set to null here rather than through
			// unset_string.
			name = null;
			return;
		}
		name = cEV.entityValues[0].getString(0);
	}

	protected void getAll (ComplexEntityValue cEV) throws SdaiException
	{
		cEV.entityValues[0].setString(0, name);
	}
}

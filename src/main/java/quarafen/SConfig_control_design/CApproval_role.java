/*
 * Holds one string attribute, role, registered as descriptor 0 of its entity definition in the
 * static block. Test, get, set and unset delegate to the inherited string helpers. setAll and
 * getAll move the value through slot 0 of entityValues[0].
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

public class CApproval_role extends CEntity implements EApproval_role
{
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute roleAttr;

	protected String role;
	static Class definitionClass;
	static {
		// Loads this class by name only when the cached definitionClass is null, converting a
		// missing class into NoClassDefFoundError.
		Class tmpClass = definitionClass;
		if (tmpClass == null) {
			try
			{
				tmpClass = Class.forName("quarafen.SConfig_control_design.CApproval_role");
			}
			catch (ClassNotFoundException cnfe)
			{
				throw new NoClassDefFoundError(cnfe.getMessage());
			}
			definitionClass = tmpClass;
		}
		definition = initEntityDefinition(tmpClass, SConfig_control_design.ss);
		roleAttr = initExplicitAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType ()
	{
		return  definition;
	}

	/**
	 * Left empty because role is a String, so there is no entity reference to redirect.
	 */
	protected void changeReferences (InverseEntity oldValue, InverseEntity newValue) throws SdaiException
	{
	}


	/* Attribute Role */

	public boolean testRole (EApproval_role type) throws SdaiException
	{
		return test_string(role);
	}

	public String getRole (EApproval_role type) throws SdaiException
	{
		return get_string(role);
	}

	public void setRole (EApproval_role type, String value) throws SdaiException
	{
		role = set_string(value);
	}

	public void unsetRole (EApproval_role type) throws SdaiException
	{
		role = unset_string();
	}

	public static EAttribute attributeRole (EApproval_role type) throws SdaiException
	{
		return roleAttr;
	}


	protected void setAll (ComplexEntityValue cEV) throws SdaiException
	{
		if(cEV == null)
		{
			// A null value clears role by assigning null directly instead of calling unset_string.
			role = null;
			return;
		}
		role = cEV.entityValues[0].getString(0);
	}

	protected void getAll (ComplexEntityValue cEV) throws SdaiException
	{
		cEV.entityValues[0].setString(0, role);
	}
}

/*
 * Binds one entity type of the SConfig_control_design schema to a Java class with a single
 * reference attribute, assigned approval, stored in an Object field. The static initializer first
 * resolves the class and registers its definition against the schema's ss object. It then fetches
 * the attribute descriptor at index 0. Every accessor, and the bulk setAll and getAll exchange,
 * use that same index, so the descriptor order and the slot order must agree. Reads, writes and
 * unsets go through inherited CEntity helpers. changeReferences swaps the stored reference when it
 * is the same object as oldValue.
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

public class CApproval_assignment extends CEntity implements EApproval_assignment
{
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute assignedApprovalAttr;

	protected Object assignedApproval;
	static Class definitionClass;
	static {
		// definitionClass is checked first, so Class.forName runs only while the cached Class is
		// still null. A lookup failure is rethrown as NoClassDefFoundError because a static
		// initializer cannot throw a checked exception.
		Class tmpClass = definitionClass;
		if (tmpClass == null) {
			try
			{
				tmpClass = Class.forName("quarafen.SConfig_control_design.CApproval_assignment");
			}
			catch (ClassNotFoundException cnfe)
			{
				throw new NoClassDefFoundError(cnfe.getMessage());
			}
			definitionClass = tmpClass;
		}
		definition = initEntityDefinition(tmpClass, SConfig_control_design.ss);
		assignedApprovalAttr = initExplicitAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType ()
	{
		return  definition;
	}

	protected void changeReferences (InverseEntity oldValue, InverseEntity newValue) throws SdaiException
	{
		// The comparison is by identity, not equals, so only the exact oldValue object is
		// replaced.
		if (assignedApproval == oldValue) assignedApproval = newValue;
	}


	/* Attribute Assigned_approval */

	public static int usedinAssigned_approval(EApproval_assignment type, EApproval owner, ASdaiModel domain, AEntity result) throws SdaiException
	{
		return ((CEntity)owner).makeUsedin(definition, assignedApprovalAttr, domain, result);
	}

	public boolean testAssigned_approval (EApproval_assignment type) throws SdaiException
	{
		return test_instance(assignedApproval);
	}

	public EApproval getAssigned_approval (EApproval_assignment type) throws SdaiException
	{
		return (EApproval)get_instance(assignedApproval);
	}

	public void setAssigned_approval (EApproval_assignment type, EApproval value) throws SdaiException
	{
		assignedApproval = set_instance(assignedApproval, value);
	}

	public void unsetAssigned_approval (EApproval_assignment type) throws SdaiException
	{
		assignedApproval = unset_instance(assignedApproval);
	}

	public static EAttribute attributeAssigned_approval (EApproval_assignment type) throws SdaiException
	{
		return assignedApprovalAttr;
	}


	protected void setAll (ComplexEntityValue cEV) throws SdaiException
	{
		if(cEV == null)
		{
			assignedApproval = unset_instance(assignedApproval);
			return;
		}
		assignedApproval = cEV.entityValues[0].getInstance(0, this, assignedApprovalAttr);
	}

	protected void getAll (ComplexEntityValue cEV) throws SdaiException
	{
		cEV.entityValues[0].setInstance(0, assignedApproval);
	}
}

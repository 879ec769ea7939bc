/*
 * Maps an entity type with two reference attributes, date time and dated approval, onto Object
 * fields. Their descriptors sit at index 0 and 1, in the same order as the slots that setAll reads
 * and getAll writes. Dated approval is read through get_instance and cast to EApproval. Date time
 * is read through get_instance_select and returned as a plain EEntity, matching its setter, which
 * accepts any EEntity. The static usedin methods start from the referenced owner and pass this
 * class's definition and the matching descriptor to the owner's makeUsedin.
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

public class CApproval_date_time extends CEntity implements EApproval_date_time
{
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute dateTimeAttr;
	protected static final CExplicit_attribute datedApprovalAttr;

	protected Object dateTime;
	protected Object datedApproval;
	static Class definitionClass;
	static {
		// A cached Class is reused when one is set; otherwise this class is loaded by name and
		// cached. A load failure becomes NoClassDefFoundError, since a static block cannot throw a
		// checked exception.
		Class tmpClass = definitionClass;
		if (tmpClass == null) {
			try
			{
				tmpClass = Class.forName("quarafen.SConfig_control_design.CApproval_date_time");
			}
			catch (ClassNotFoundException cnfe)
			{
				throw new NoClassDefFoundError(cnfe.getMessage());
			}
			definitionClass = tmpClass;
		}
		definition = initEntityDefinition(tmpClass, SConfig_control_design.ss);
		dateTimeAttr = initExplicitAttribute(definition, 0);
		datedApprovalAttr = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType ()
	{
		return  definition;
	}

	protected void changeReferences (InverseEntity oldValue, InverseEntity newValue) throws SdaiException
	{
		// Both fields are checked independently, so if both hold oldValue, both are redirected to
		// newValue.
		if (dateTime == oldValue) dateTime = newValue;
		if (datedApproval == oldValue) datedApproval = newValue;
	}


	/* Attribute Date_time */

	public static int usedinDate_time(EApproval_date_time type, EEntity owner, ASdaiModel domain, AEntity result) throws SdaiException
	{
		// The owner is cast to CEntity, so an EEntity that is not a CEntity fails with
		// ClassCastException before makeUsedin is reached.
		return ((CEntity)owner).makeUsedin(definition, dateTimeAttr, domain, result);
	}

	public boolean testDate_time (EApproval_date_time type) throws SdaiException
	{
		return test_instance(dateTime);
	}

	public EEntity getDate_time (EApproval_date_time type) throws SdaiException
	{
		return get_instance_select(dateTime);
	}

	public void setDate_time (EApproval_date_time type, EEntity value) throws SdaiException
	{
		dateTime = set_instance(dateTime, value);
	}

	public void unsetDate_time (EApproval_date_time type) throws SdaiException
	{
		dateTime = unset_instance(dateTime);
	}

	public static EAttribute attributeDate_time (EApproval_date_time type) throws SdaiException
	{
		return dateTimeAttr;
	}


	/* Attribute Dated_approval */

	public static int usedinDated_approval(EApproval_date_time type, EApproval owner, ASdaiModel domain, AEntity result) throws SdaiException
	{
		return ((CEntity)owner).makeUsedin(definition, datedApprovalAttr, domain, result);
	}

	public boolean testDated_approval (EApproval_date_time type) throws SdaiException
	{
		return test_instance(datedApproval);
	}

	public EApproval getDated_approval (EApproval_date_time type) throws SdaiException
	{
		return (EApproval)get_instance(datedApproval);
	}

	public void setDated_approval (EApproval_date_time type, EApproval value) throws SdaiException
	{
		datedApproval = set_instance(datedApproval, value);
	}

	public void unsetDated_approval (EApproval_date_time type) throws SdaiException
	{
		datedApproval = unset_instance(datedApproval);
	}

	public static EAttribute attributeDated_approval (EApproval_date_time type) throws SdaiException
	{
		return datedApprovalAttr;
	}


	protected void setAll (ComplexEntityValue cEV) throws SdaiException
	{
		if(cEV == null)
		{
			dateTime = unset_instance(dateTime);
			datedApproval = unset_instance(datedApproval);
			return;
		}
		// Slot 0 must hold date time and slot 1 dated approval; swapping the indices here or in
		// getAll would cross the two attributes.
		dateTime = cEV.entityValues[0].getInstance(0, this, dateTimeAttr);
		datedApproval = cEV.entityValues[0].getInstance(1, this, datedApprovalAttr);
	}

	protected void getAll (ComplexEntityValue cEV) throws SdaiException
	{
		cEV.entityValues[0].setInstance(0, dateTime);
		cEV.entityValues[0].setInstance(1, datedApproval);
	}
}

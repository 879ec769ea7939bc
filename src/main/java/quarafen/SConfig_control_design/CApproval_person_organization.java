/*
 * Represents an entity type with three reference attributes: a person organization value typed as
 * any EEntity, an authorized approval typed EApproval, and a role typed EApproval_role. The static
 * block fetches a descriptor for each at index 0, 1 or 2. That index is also the slot each
 * attribute occupies when setAll loads, and getAll saves, the whole instance through a
 * ComplexEntityValue. For each attribute, test, get, set and unset delegate to inherited CEntity
 * helpers. A static usedin method hands the referenced owner this definition and the attribute's
 * descriptor through makeUsedin.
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

public class CApproval_person_organization extends CEntity implements EApproval_person_organization
{
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute personOrganizationAttr;
	protected static final CExplicit_attribute authorizedApprovalAttr;
	protected static final CExplicit_attribute roleAttr;

	protected Object personOrganization;
	protected Object authorizedApproval;
	protected Object role;
	static Class definitionClass;
	static {
		// Class.forName runs only when definitionClass is still null, and its result is cached
		// there. The ClassNotFoundException is rethrown as NoClassDefFoundError because a static
		// initializer cannot throw checked exceptions.
		Class tmpClass = definitionClass;
		if (tmpClass == null) {
			try
			{
				tmpClass = Class.forName("quarafen.SConfig_control_design.CApproval_person_organization");
			}
			catch (ClassNotFoundException cnfe)
			{
				throw new NoClassDefFoundError(cnfe.getMessage());
			}
			definitionClass = tmpClass;
		}
		// The definition must be assigned before the three initExplicitAttribute calls, since each
		// of them takes it as input.
		definition = initEntityDefinition(tmpClass, SConfig_control_design.ss);
		personOrganizationAttr = initExplicitAttribute(definition, 0);
		authorizedApprovalAttr = initExplicitAttribute(definition, 1);
		roleAttr = initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType ()
	{
		return  definition;
	}

	protected void changeReferences (InverseEntity oldValue, InverseEntity newValue) throws SdaiException
	{
		// All three fields are compared by identity, so one oldValue held by several attributes is
		// replaced in each of them.
		if (personOrganization == oldValue) personOrganization = newValue;
		if (authorizedApproval == oldValue) authorizedApproval = newValue;
		if (role == oldValue) role = newValue;
	}


	/* Attribute Person_organization */

	public static int usedinPerson_organization(EApproval_person_organization type, EEntity owner, ASdaiModel domain, AEntity result) throws SdaiException
	{
		// Casting the owner to CEntity means an EEntity that is not a CEntity throws
		// ClassCastException. The count returned is whatever makeUsedin reports for this
		// definition and descriptor.
		return ((CEntity)owner).makeUsedin(definition, personOrganizationAttr, domain, result);
	}

	public boolean testPerson_organization (EApproval_person_organization type) throws SdaiException
	{
		return test_instance(personOrganization);
	}

	public EEntity getPerson_organization (EApproval_person_organization type) throws SdaiException
	{
		// Uses the select variant of the getter and returns the value uncast, since the
		// attribute's declared type is plain EEntity rather than one entity interface.
		return get_instance_select(personOrganization);
	}

	public void setPerson_organization (EApproval_person_organization type, EEntity value) throws SdaiException
	{
		personOrganization = set_instance(personOrganization, value);
	}

	public void unsetPerson_organization (EApproval_person_organization type) throws SdaiException
	{
		personOrganization = unset_instance(personOrganization);
	}

	public static EAttribute attributePerson_organization (EApproval_person_organization type) throws SdaiException
	{
		return personOrganizationAttr;
	}


	/* Attribute Authorized_approval */

	public static int usedinAuthorized_approval(EApproval_person_organization type, EApproval owner, ASdaiModel domain, AEntity result) throws SdaiException
	{
		return ((CEntity)owner).makeUsedin(definition, authorizedApprovalAttr, domain, result);
	}

	public boolean testAuthorized_approval (EApproval_person_organization type) throws SdaiException
	{
		return test_instance(authorizedApproval);
	}

	public EApproval getAuthorized_approval (EApproval_person_organization type) throws SdaiException
	{
		return (EApproval)get_instance(authorizedApproval);
	}

	public void setAuthorized_approval (EApproval_person_organization type, EApproval value) throws SdaiException
	{
		authorizedApproval = set_instance(authorizedApproval, value);
	}

	public void unsetAuthorized_approval (EApproval_person_organization type) throws SdaiException
	{
		authorizedApproval = unset_instance(authorizedApproval);
	}

	public static EAttribute attributeAuthorized_approval (EApproval_person_organization type) throws SdaiException
	{
		return authorizedApprovalAttr;
	}


	/* Attribute Role */

	public static int usedinRole(EApproval_person_organization type, EApproval_role owner, ASdaiModel domain, AEntity result) throws SdaiException
	{
		return ((CEntity)owner).makeUsedin(definition, roleAttr, domain, result);
	}

	public boolean testRole (EApproval_person_organization type) throws SdaiException
	{
		return test_instance(role);
	}

	public EApproval_role getRole (EApproval_person_organization type) throws SdaiException
	{
		// The cast to EApproval_role throws ClassCastException if the stored value is some other
		// kind of object.
		return (EApproval_role)get_instance(role);
	}

	public void setRole (EApproval_person_organization type, EApproval_role value) throws SdaiException
	{
		role = set_instance(role, value);
	}

	public void unsetRole (EApproval_person_organization type) throws SdaiException
	{
		role = unset_instance(role);
	}

	public static EAttribute attributeRole (EApproval_person_organization type) throws SdaiException
	{
		return roleAttr;
	}


	protected void setAll (ComplexEntityValue cEV) throws SdaiException
	{
		if(cEV == null)
		{
			// With no value to copy from, each reference is cleared through unset_instance, which
			// receives the old value it replaces, rather than by assigning null.
			personOrganization = unset_instance(personOrganization);
			authorizedApproval = unset_instance(authorizedApproval);
			role = unset_instance(role);
			return;
		}
		// The slot order 0, 1, 2 matches both the descriptor indices from the static block and the
		// setInstance order in getAll.
		personOrganization = cEV.entityValues[0].getInstance(0, this, personOrganizationAttr);
		authorizedApproval = cEV.entityValues[0].getInstance(1, this, authorizedApprovalAttr);
		role = cEV.entityValues[0].getInstance(2, this, roleAttr);
	}

	protected void getAll (ComplexEntityValue cEV) throws SdaiException
	{
		cEV.entityValues[0].setInstance(0, personOrganization);
		cEV.entityValues[0].setInstance(1, authorizedApproval);
		cEV.entityValues[0].setInstance(2, role);
	}
}

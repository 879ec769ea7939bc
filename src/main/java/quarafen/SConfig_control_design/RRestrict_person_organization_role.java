/*
 * Checks that each person-and-organization role instance in the domain is named with one of nine
 * allowed role names. rWr1 lazily resolves the entity class, iterates over its instances in index
 * order, and gathers those whose name attribute is not in the list. A true logical is returned
 * only when the gathered set is empty. run calls rWr1 and adds "wr1" to the supplied problem list
 * on failure.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_person_organization_role { 
    /**
     * Becomes true on the first init call; later calls skip the body.
     */
    boolean _already_initialized = false;
    public void init( SdaiContext CONTEXT ) throws SdaiException{
        if( _already_initialized ) return;
        _already_initialized = true;
    }

/**
 * Static, so one resolution serves every object of this class for the lifetime of the loaded
 * class.
 */
static Class CEntity_cclass = null;
    public int rWr1 (SdaiContext CONTEXT) throws SdaiException {
        init(CONTEXT);
        // A generic aggregate of nine string values; the IN test checks a role name against each
        // of them.
        Value allowed_role_name_list = Value.alloc (ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"request_recipient" ) ) ;
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"initiator" ) ) ;
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"part_supplier" ) ) ;
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"design_supplier" ) ) ;
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"configuration_manager" ) ) ;
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"contractor" ) ) ;
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"classification_officer" ) ) ;
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"creator" ) ) ;
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"design_owner" ) ) ;
        // Resolution happens here and not in init, so a missing class is detected only when the
        // rule first runs.
        if( CEntity_cclass == null ) {
            try {
                CEntity_cclass = Class.forName( "quarafen.SConfig_control_design.CPerson_and_organization_role" );
            } catch( ClassNotFoundException e ) {
                // Rethrown as an Error carrying the original message.
                throw new NoClassDefFoundError( e.getMessage() );
            }
        }
        // Gathers all domain instances of the resolved class into a set value for filtering.
        Value problemRoleList = Value.alloc (ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate( CONTEXT, 
                CONTEXT.domain.getInstances( CEntity_cclass ) ) ;
        Value problem_person_organization_role = Value.alloc( problemRoleList ).create();
        // Java type code 11 on the gathered instances means the loop is skipped and the result is
        // unset.
        if( problemRoleList.getActualJavaType() != 11 ){
            // Indexes run from 1 to the member count, matching the 1-based getByIndex.
            for( int i=1; i<=problemRoleList.getMemberCount(); i++ ) {
                Value domainInst = problemRoleList.getByIndex( i ) ;
                Value role = domainInst.getAttribute( "name", CONTEXT );
                // Example: a role named "creator" is in the list, so NOT IN is not 2 and nothing
                // is added; a role named "reviewer" makes NOT IN yield 2 and is added as a
                // problem.
                if( Value.alloc (ExpressTypes.LOGICAL_TYPE).NOT( 
                        Value.alloc (ExpressTypes.LOGICAL_TYPE).IN( CONTEXT, role, allowed_role_name_list ) ) .getLogical() == 2 )
                  problem_person_organization_role.addMember( CONTEXT, domainInst );
                else if( problemRoleList.getDeclaredType() instanceof EArray_type){
                  // When the source is declared as an array, a role that passes is unset and still
                  // appended, so each source position has a matching result entry.
                  domainInst.unset();
                  problem_person_organization_role.addMember( CONTEXT, domainInst );
                }
            }
        }
        else problem_person_organization_role.unset();
        Value problem_size = Value.alloc (ExpressTypes.INTEGER_TYPE).sizeOf(problem_person_organization_role);
        // The method returns the true code only when no problem entries were added; otherwise it
        // returns 1.
        return (Value.alloc (ExpressTypes.LOGICAL_TYPE).set( CONTEXT, Value.alloc (ExpressTypes.LOGICAL_TYPE).equal( CONTEXT, problem_size, Value.alloc (ExpressTypes.INTEGER_TYPE).set( CONTEXT, 0 ) ) ).getLogical() );
    }

    public int run( SdaiContext CONTEXT, A_string problems ) throws SdaiException{
        int r=rWr1(CONTEXT);
        // r is checked against 1 only; no other code adds the label.
        if(r == 1) { 
            problems.addUnordered("wr1");
        }
        return r;
    }

}

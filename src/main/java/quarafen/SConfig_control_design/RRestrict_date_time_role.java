/*
 * Checks that every instance of the date-time role entity class in the context's domain has a name
 * from a fixed list of nine role names. rWr1 resolves that entity class once and collects its
 * instances. It gathers the instances whose name is not in the list and returns a true logical
 * only when none were gathered. run calls rWr1 and adds the label "wr1" to the caller's problem
 * list when the check fails.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_date_time_role { 
    /**
     * Set by the first init call, so every later call returns at once; init does nothing else, and
     * rWr1 calls it before any work.
     */
    boolean _already_initialized = false;
    public void init( SdaiContext CONTEXT ) throws SdaiException{
        if( _already_initialized ) return;
        _already_initialized = true;
    }

/**
 * Shared by all objects of this class: it stays null until the first rWr1 call resolves it by
 * name, and is reused after that.
 */
static Class CEntity_cclass = null;
    public int rWr1 (SdaiContext CONTEXT) throws SdaiException {
        init(CONTEXT);
        // Rebuilt on every call; the role names are tested against these nine strings with the
        // logical IN operator, not with Java string equality.
        Value allowed_role_name_list = Value.alloc (ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"creation_date" ) ) ;
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"request_date" ) ) ;
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"release_date" ) ) ;
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"start_date" ) ) ;
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"contract_date" ) ) ;
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"certification_date" ) ) ;
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"sign_off_date" ) ) ;
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"classification_date" ) ) ;
        allowed_role_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"declassification_date" ) ) ;
        if( CEntity_cclass == null ) {
            try {
                CEntity_cclass = Class.forName( "quarafen.SConfig_control_design.CDate_time_role" );
            } catch( ClassNotFoundException e ) {
                // Turns the checked lookup failure into an Error, so callers of rWr1 never see a
                // ClassNotFoundException.
                throw new NoClassDefFoundError( e.getMessage() );
            }
        }
        // Wraps every instance of the resolved class in the context's domain into one set value,
        // which the loop below filters.
        Value problemRoleList = Value.alloc (ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate( CONTEXT, 
                CONTEXT.domain.getInstances( CEntity_cclass ) ) ;
        Value problem_date_time_role = Value.alloc( problemRoleList ).create();
        // When the instance aggregate reports Java type code 11, the scan is skipped and the
        // result is unset instead of left empty.
        if( problemRoleList.getActualJavaType() != 11 ){
            // Aggregate positions are 1-based, so the index runs from 1 up to and including the
            // member count.
            for( int i=1; i<=problemRoleList.getMemberCount(); i++ ) {
                Value domainInst = problemRoleList.getByIndex( i ) ;
                Value role = domainInst.getAttribute( "name", CONTEXT );
                // An instance counts as a problem only when NOT IN yields 2, the code this filter
                // takes as true; any other logical result adds nothing unless the source is an
                // array.
                if( Value.alloc (ExpressTypes.LOGICAL_TYPE).NOT( 
                        Value.alloc (ExpressTypes.LOGICAL_TYPE).IN( CONTEXT, role, allowed_role_name_list ) ) .getLogical() == 2 )
                  problem_date_time_role.addMember( CONTEXT, domainInst );
                else if( problemRoleList.getDeclaredType() instanceof EArray_type){
                  // For an array-typed source, an entry that fails the test is unset and still
                  // added, so the result gets one member per source position.
                  domainInst.unset();
                  problem_date_time_role.addMember( CONTEXT, domainInst );
                }
            }
        }
        else problem_date_time_role.unset();
        Value problem_size = Value.alloc (ExpressTypes.INTEGER_TYPE).sizeOf(problem_date_time_role);
        // Example: roles named "creation_date", "start_date" and "due_date" leave one problem
        // member; size 1 is not equal to 0, so the method returns 1 and run reports wr1. With no
        // stray names, the size is 0 and the equal test gives the true code.
        return (Value.alloc (ExpressTypes.LOGICAL_TYPE).set( CONTEXT, Value.alloc (ExpressTypes.LOGICAL_TYPE).equal( CONTEXT, problem_size, Value.alloc (ExpressTypes.INTEGER_TYPE).set( CONTEXT, 0 ) ) ).getLogical() );
    }

    public int run( SdaiContext CONTEXT, A_string problems ) throws SdaiException{
        int r=rWr1(CONTEXT);
        // Only a result of 1 adds "wr1"; r is returned unchanged in every case, so the caller can
        // still tell the logical outcome.
        if(r == 1) { 
            problems.addUnordered("wr1");
        }
        return r;
    }

}

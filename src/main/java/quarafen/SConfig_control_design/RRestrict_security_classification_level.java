/*
 * Checks that each security classification level instance in the domain is named with one of six
 * allowed level names. rWr1 resolves the level entity class once, collects its instances, and
 * gathers those whose name is outside the list. It returns the true code only when none were
 * gathered. run calls rWr1 and adds "wr1" to the problem list when it returns 1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_security_classification_level { 
    /**
     * Makes repeated init calls no-ops after the first.
     */
    boolean _already_initialized = false;
    public void init( SdaiContext CONTEXT ) throws SdaiException{
        if( _already_initialized ) return;
        _already_initialized = true;
    }

/**
 * One cached class reference shared across all objects of this class, filled on first use.
 */
static Class CEntity_cclass = null;
    public int rWr1 (SdaiContext CONTEXT) throws SdaiException {
        init(CONTEXT);
        // The six allowed names; the list is rebuilt on each rWr1 call.
        Value allowed_level_name_list = Value.alloc (ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        allowed_level_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"unclassified" ) ) ;
        allowed_level_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"classified" ) ) ;
        allowed_level_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"proprietary" ) ) ;
        allowed_level_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"confidential" ) ) ;
        allowed_level_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"secret" ) ) ;
        allowed_level_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"top_secret" ) ) ;
        if( CEntity_cclass == null ) {
            try {
                CEntity_cclass = Class.forName( "quarafen.SConfig_control_design.CSecurity_classification_level" );
            } catch( ClassNotFoundException e ) {
                // A missing entity class becomes an unchecked Error carrying the lookup's message.
                throw new NoClassDefFoundError( e.getMessage() );
            }
        }
        // Collects every level instance currently in the context's domain.
        Value problemLevelList = Value.alloc (ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate( CONTEXT, 
                CONTEXT.domain.getInstances( CEntity_cclass ) ) ;
        Value problem_security_level = Value.alloc( problemLevelList ).create();
        // Code 11 skips the scan and unsets the result in place of filtering.
        if( problemLevelList.getActualJavaType() != 11 ){
            for( int i=1; i<=problemLevelList.getMemberCount(); i++ ) {
                Value domainInst = problemLevelList.getByIndex( i ) ;
                // The name attribute is fetched by string, one instance at a time, for indexes 1
                // through the member count.
                Value name = domainInst.getAttribute( "name", CONTEXT );
                // Example: a level named "secret" matches the list and is skipped; one named
                // "restricted" gives NOT IN code 2 and is added.
                if( Value.alloc (ExpressTypes.LOGICAL_TYPE).NOT( 
                        Value.alloc (ExpressTypes.LOGICAL_TYPE).IN( CONTEXT, name, allowed_level_name_list ) ) .getLogical() == 2 )
                  problem_security_level.addMember( CONTEXT, domainInst );
                else if( problemLevelList.getDeclaredType() instanceof EArray_type){
                  // Array-typed sources get an unset placeholder for each level that passes,
                  // keeping positions aligned.
                  domainInst.unset();
                  problem_security_level.addMember( CONTEXT, domainInst );
                }
            }
        }
        else problem_security_level.unset();
        Value problem_size = Value.alloc (ExpressTypes.INTEGER_TYPE).sizeOf(problem_security_level);
        // Size 0 compares equal to 0 and yields the true code; any problem entry yields 1.
        return (Value.alloc (ExpressTypes.LOGICAL_TYPE).set( CONTEXT, Value.alloc (ExpressTypes.LOGICAL_TYPE).equal( CONTEXT, problem_size, Value.alloc (ExpressTypes.INTEGER_TYPE).set( CONTEXT, 0 ) ) ).getLogical() );
    }

    public int run( SdaiContext CONTEXT, A_string problems ) throws SdaiException{
        int r=rWr1(CONTEXT);
        // Code 1 records "wr1"; the same code is passed back to the caller.
        if(r == 1) { 
            problems.addUnordered("wr1");
        }
        return r;
    }

}

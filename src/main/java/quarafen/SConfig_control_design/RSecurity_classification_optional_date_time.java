/*
 * Checks that no security classification in the domain is the target of more than one
 * date-and-time assignment whose role is named "declassification_date". rWr1 loops over the
 * classification instances. For each one, it scans every design date-and-time assignment and keeps
 * those whose items include that classification and whose role name matches. A classification with
 * more than one match is recorded as a problem. The method returns the true code only when nothing
 * was recorded, and run reports a failure as "wr1".
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSecurity_classification_optional_date_time { 
    /**
     * Set on the first init call; init has no other effect.
     */
    boolean _already_initialized = false;
    public void init( SdaiContext CONTEXT ) throws SdaiException{
        if( _already_initialized ) return;
        _already_initialized = true;
    }

/**
 * Cached class for the classification entity, resolved on the first rWr1 call.
 */
static Class CEntity_cclass = null;
/**
 * Cached class for the assignment entity; it is resolved inside the outer loop, so it stays null
 * if the domain holds no classifications.
 */
static Class CCc_design_date_and_time_assignment = null;
    public int rWr1 (SdaiContext CONTEXT) throws SdaiException {
        init(CONTEXT);
        if( CEntity_cclass == null ) {
            try {
                CEntity_cclass = Class.forName( "quarafen.SConfig_control_design.CSecurity_classification" );
            } catch( ClassNotFoundException e ) {
                throw new NoClassDefFoundError( e.getMessage() );
            }
        }
        // Every security classification instance in the domain, wrapped as a set value for the
        // outer scan.
        Value invalidSecurityClassificationList = Value.alloc (ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate( CONTEXT, 
                CONTEXT.domain.getInstances( CEntity_cclass ) ) ;
        Value invalidSecurityClassification = Value.alloc( invalidSecurityClassificationList ).create();
        // Code 11 on the outer aggregate skips both loops and unsets the problem set.
        if( invalidSecurityClassificationList.getActualJavaType() != 11 ){
            for( int i=1; i<=invalidSecurityClassificationList.getMemberCount(); i++ ) {
                Value domainInst = invalidSecurityClassificationList.getByIndex( i ) ;
            // Only the first outer iteration performs this lookup; later ones find the static
            // field already set.
            if( CCc_design_date_and_time_assignment == null ) {
                try {
                    CCc_design_date_and_time_assignment = Class.forName( "quarafen.SConfig_control_design.CCc_design_date_and_time_assignment" );
                } catch( ClassNotFoundException e ) {
                    throw new NoClassDefFoundError( e.getMessage() );
                }
            }
            // The assignment instances are fetched again for every classification, so the work
            // grows with the number of classifications times the number of assignments.
            Value date_and_time_assignment_id_list = Value.alloc (ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate( CONTEXT, 
                    CONTEXT.domain.getInstances( CCc_design_date_and_time_assignment ) ) ;
            // A fresh, empty match set for the current classification; it is discarded after the
            // count test below.
            Value query_date_and_time_assignment_id_list = Value.alloc( date_and_time_assignment_id_list ).create();
            if( date_and_time_assignment_id_list.getActualJavaType() != 11 ){
                for( int q=1; q<=date_and_time_assignment_id_list.getMemberCount(); q++ ) {
                Value ep=date_and_time_assignment_id_list.getByIndex( q ) ;
                // Both conditions go through the logical AND, and only code 2 counts as a match:
                // the assignment's items must contain the classification, and its role's name must
                // equal "declassification_date".
                if( 
                    Value.alloc (ExpressTypes.LOGICAL_TYPE).AND( CONTEXT, 
                       Value.alloc (ExpressTypes.LOGICAL_TYPE).IN( CONTEXT, domainInst, ep.getAttribute( "items", CONTEXT) ) ,
                       Value.alloc (ExpressTypes.LOGICAL_TYPE).equal( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"declassification_date" ), ep.getAttribute( "role", CONTEXT).getAttribute( "name", CONTEXT) ) 
                      ).getLogical() == 2 ) {
                  query_date_and_time_assignment_id_list.addMember( CONTEXT, ep )  ;
                }
                else if( date_and_time_assignment_id_list.getDeclaredType() instanceof EArray_type){
                  // For an array-typed assignment source, an assignment that fails the test is
                  // unset and still added, which keeps one entry per position.
                  ep.unset();
                  query_date_and_time_assignment_id_list.addMember( CONTEXT, ep )  ;
                }
            }
        }
        else query_date_and_time_assignment_id_list.unset();
            // Flags the classification when NOT (count <= 1) yields 2. Example: two matching
            // assignments give NOT (2 <= 1), which is true, so it is added; zero or one match does
            // not flag it.
            if( Value.alloc (ExpressTypes.LOGICAL_TYPE).NOT( 
                          Value.alloc (ExpressTypes.LOGICAL_TYPE).lequal( CONTEXT, Value.alloc (ExpressTypes.INTEGER_TYPE).sizeOf(query_date_and_time_assignment_id_list), Value.alloc (ExpressTypes.INTEGER_TYPE).set( CONTEXT, 1 ) ) 
                      ).getLogical() == 2 )
              invalidSecurityClassification.addMember( CONTEXT, domainInst );
            else if( invalidSecurityClassificationList.getDeclaredType() instanceof EArray_type){
              // Array-typed classification sources get an unset placeholder for a classification
              // that is not flagged.
              domainInst.unset();
              invalidSecurityClassification.addMember( CONTEXT, domainInst );
            }
            }
        }
        else invalidSecurityClassification.unset();
        Value problem_size = Value.alloc (ExpressTypes.INTEGER_TYPE).sizeOf(invalidSecurityClassification);
        // Any flagged classification makes the size nonzero, so the equal-to-0 test fails and 1 is
        // returned.
        return (Value.alloc (ExpressTypes.LOGICAL_TYPE).set( CONTEXT, Value.alloc (ExpressTypes.LOGICAL_TYPE).equal( CONTEXT, problem_size, Value.alloc (ExpressTypes.INTEGER_TYPE).set( CONTEXT, 0 ) ) ).getLogical() );
    }

    public int run( SdaiContext CONTEXT, A_string problems ) throws SdaiException{
        int r=rWr1(CONTEXT);
        // The label "wr1" is added only for result 1; r is returned unchanged.
        if(r == 1) { 
            problems.addUnordered("wr1");
        }
        return r;
    }

}

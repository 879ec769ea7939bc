/*
 * Checks that each document type instance in the domain has a product_data_type from a fixed list
 * of six values. rWr1 resolves the entity class once per class load, collects its instances and
 * keeps those whose value is outside the list. It returns a true logical only if nothing was kept.
 * run reports the failure as "wr1".
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_document_type { 
    /**
     * Guard flag that makes init idempotent; init has no other effect.
     */
    boolean _already_initialized = false;
    public void init( SdaiContext CONTEXT ) throws SdaiException{
        if( _already_initialized ) return;
        _already_initialized = true;
    }

/**
 * Lazily resolved on the first rWr1 call and shared by every object of this class.
 */
static Class CEntity_cclass = null;
    public int rWr1 (SdaiContext CONTEXT) throws SdaiException {
        init(CONTEXT);
        // The allowed values are rebuilt as a fresh aggregate on each rWr1 call.
        Value allowed_product_data_type_list = Value.alloc (ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        allowed_product_data_type_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"material_specification" ) ) ;
        allowed_product_data_type_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"process_specification" ) ) ;
        allowed_product_data_type_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"design_specification" ) ) ;
        allowed_product_data_type_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"surface_finish_specification" ) ) ;
        allowed_product_data_type_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"cad_filename" ) ) ;
        allowed_product_data_type_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"drawing" ) ) ;
        if( CEntity_cclass == null ) {
            try {
                CEntity_cclass = Class.forName( "quarafen.SConfig_control_design.CDocument_type" );
            } catch( ClassNotFoundException e ) {
                // A missing class surfaces as NoClassDefFoundError, which is unchecked, instead of
                // as a checked exception.
                throw new NoClassDefFoundError( e.getMessage() );
            }
        }
        Value problemDocumentList = Value.alloc (ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate( CONTEXT, 
                CONTEXT.domain.getInstances( CEntity_cclass ) ) ;
        // The result aggregate is allocated from the source set, so it starts empty.
        Value problem_document = Value.alloc( problemDocumentList ).create();
        // Type code 11 on the instance aggregate bypasses the loop and leaves the result unset.
        if( problemDocumentList.getActualJavaType() != 11 ){
            for( int i=1; i<=problemDocumentList.getMemberCount(); i++ ) {
                Value domainInst = problemDocumentList.getByIndex( i ) ;
                // The attribute is read by its string name, so a spelling change in the entity
                // breaks the lookup at run time, not at compile time.
                Value product_data_type = domainInst.getAttribute( "product_data_type", CONTEXT );
                // Example: a document whose product_data_type is "drawing" is in the list, so NOT
                // IN is not 2 and it is skipped; one with "sketch" gives 2 and is added.
                if( Value.alloc (ExpressTypes.LOGICAL_TYPE).NOT( 
                        Value.alloc (ExpressTypes.LOGICAL_TYPE).IN( CONTEXT, product_data_type, allowed_product_data_type_list ) ) .getLogical() == 2 )
                  problem_document.addMember( CONTEXT, domainInst );
                else if( problemDocumentList.getDeclaredType() instanceof EArray_type){
                  // Array-typed sources keep their positions: the failing entry is unset and
                  // appended anyway.
                  domainInst.unset();
                  problem_document.addMember( CONTEXT, domainInst );
                }
            }
        }
        else problem_document.unset();
        Value problem_size = Value.alloc (ExpressTypes.INTEGER_TYPE).sizeOf(problem_document);
        // Compares the problem count with 0 and returns the resulting logical code; any nonzero
        // count yields the failing code 1.
        return (Value.alloc (ExpressTypes.LOGICAL_TYPE).set( CONTEXT, Value.alloc (ExpressTypes.LOGICAL_TYPE).equal( CONTEXT, problem_size, Value.alloc (ExpressTypes.INTEGER_TYPE).set( CONTEXT, 0 ) ) ).getLogical() );
    }

    public int run( SdaiContext CONTEXT, A_string problems ) throws SdaiException{
        int r=rWr1(CONTEXT);
        // A result of 1 adds the rule label "wr1" to the caller's unordered problem list.
        if(r == 1) { 
            problems.addUnordered("wr1");
        }
        return r;
    }

}

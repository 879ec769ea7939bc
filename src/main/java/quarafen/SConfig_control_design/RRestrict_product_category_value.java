/*
 * Checks that each product-related product category instance in the domain has a name from a fixed
 * list of fourteen category names. rWr1 resolves the entity class on first use, walks its
 * instances and gathers those whose name is not one of the allowed strings. The size of that
 * gathered set decides the result: empty gives true, anything else gives 1. run converts a result
 * of 1 into the label "wr1" on the caller's problem list.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_product_category_value { 
    /**
     * Set once by init; this is the only state init touches.
     */
    boolean _already_initialized = false;
    public void init( SdaiContext CONTEXT ) throws SdaiException{
        if( _already_initialized ) return;
        _already_initialized = true;
    }

/**
 * Cached Class object for the category entity; null until the first rWr1 call resolves it.
 */
static Class CEntity_cclass = null;
    public int rWr1 (SdaiContext CONTEXT) throws SdaiException {
        init(CONTEXT);
        // The fourteen allowed names, rebuilt as a fresh aggregate each time the rule is
        // evaluated.
        Value allowed_category_name_list = Value.alloc (ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        allowed_category_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"assembly" ) ) ;
        allowed_category_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"detail" ) ) ;
        allowed_category_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"customer_furnished_equipment" ) ) ;
        allowed_category_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"inseparable_assembly" ) ) ;
        allowed_category_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"cast" ) ) ;
        allowed_category_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"coined" ) ) ;
        allowed_category_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"drawn" ) ) ;
        allowed_category_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"extruded" ) ) ;
        allowed_category_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"forged" ) ) ;
        allowed_category_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"formed" ) ) ;
        allowed_category_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"machined" ) ) ;
        allowed_category_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"molded" ) ) ;
        allowed_category_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"rolled" ) ) ;
        allowed_category_name_list.addMember( CONTEXT, Value.alloc (ExpressTypes.STRING_TYPE).set( CONTEXT,"sheared" ) ) ;
        // Resolved here lazily; later calls skip the lookup because the static field is no longer
        // null.
        if( CEntity_cclass == null ) {
            try {
                CEntity_cclass = Class.forName( "quarafen.SConfig_control_design.CProduct_related_product_category" );
            } catch( ClassNotFoundException e ) {
                // Converts a failed lookup into NoClassDefFoundError so that rWr1 declares only
                // SdaiException.
                throw new NoClassDefFoundError( e.getMessage() );
            }
        }
        // All instances of the resolved class in the context's domain, wrapped as a set value.
        Value problemCategoryList = Value.alloc (ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate( CONTEXT, 
                CONTEXT.domain.getInstances( CEntity_cclass ) ) ;
        // Empty result aggregate of the same kind as the source; problems are appended to it.
        Value problem_product_category = Value.alloc( problemCategoryList ).create();
        // A type code of 11 skips filtering entirely and unsets the result.
        if( problemCategoryList.getActualJavaType() != 11 ){
            for( int i=1; i<=problemCategoryList.getMemberCount(); i++ ) {
                Value domainInst = problemCategoryList.getByIndex( i ) ;
                // Each category's name is read through the generic attribute accessor by its
                // string name.
                Value name = domainInst.getAttribute( "name", CONTEXT );
                // Example: categories named "machined" and "welded" give NOT IN codes other than 2
                // and 2 respectively, so only "welded" is added.
                if( Value.alloc (ExpressTypes.LOGICAL_TYPE).NOT( 
                        Value.alloc (ExpressTypes.LOGICAL_TYPE).IN( CONTEXT, name, allowed_category_name_list ) ) .getLogical() == 2 )
                  problem_product_category.addMember( CONTEXT, domainInst );
                else if( problemCategoryList.getDeclaredType() instanceof EArray_type){
                  // For an array-typed source, a category that passes is unset and still appended,
                  // so the result keeps one entry per position.
                  domainInst.unset();
                  problem_product_category.addMember( CONTEXT, domainInst );
                }
            }
        }
        else problem_product_category.unset();
        Value problem_size = Value.alloc (ExpressTypes.INTEGER_TYPE).sizeOf(problem_product_category);
        // Example continued: one problem entry gives size 1; equal to 0 is false, so the method
        // returns 1.
        return (Value.alloc (ExpressTypes.LOGICAL_TYPE).set( CONTEXT, Value.alloc (ExpressTypes.LOGICAL_TYPE).equal( CONTEXT, problem_size, Value.alloc (ExpressTypes.INTEGER_TYPE).set( CONTEXT, 0 ) ) ).getLogical() );
    }

    public int run( SdaiContext CONTEXT, A_string problems ) throws SdaiException{
        int r=rWr1(CONTEXT);
        // Only the failing code 1 records "wr1"; the code is returned either way.
        if(r == 1) { 
            problems.addUnordered("wr1");
        }
        return r;
    }

}

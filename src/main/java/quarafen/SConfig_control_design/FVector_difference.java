/*
 * Computes arg1 minus arg2 for two vectors or directions and returns the difference as a vector.
 * Each argument is split into a magnitude and a normalised direction. The scaled components are
 * subtracted one by one while their squares are summed, and the square root of that sum becomes
 * the result's magnitude. A missing argument or a dimension mismatch gives an unset result
 * instead. All working values live in instance fields that run reassigns on each call.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FVector_difference {
    Value _nonvar__e_arg1;
    Value _nonvar__e_arg2;
    /**
     * Working values: ndim is the component count, mag1 and mag2 are the argument magnitudes, and
     * mag is the running sum of squared differences. vec1 and vec2 are the normalised directions,
     * res is the difference direction and result is the returned vector.
     */
    Value _e_ndim;
    Value _e_mag2;
    Value _e_mag1;
    Value _e_mag;
    Value _e_res;
    Value _e_vec1;
    Value _e_vec2;
    Value _e_result;

    public Value run( SdaiContext _context, Value _nonvar__e_arg1 ,Value _nonvar__e_arg2 ) throws SdaiException {
        this._nonvar__e_arg1 = Value.alloc(SConfig_control_design._st_vector_or_direction).set( _nonvar__e_arg1);
        this._nonvar__e_arg2 = Value.alloc(SConfig_control_design._st_vector_or_direction).set( _nonvar__e_arg2);
        this._e_ndim = Value.alloc(ExpressTypes.INTEGER_TYPE);
        this._e_mag2 = Value.alloc(ExpressTypes.REAL_TYPE);
        this._e_mag1 = Value.alloc(ExpressTypes.REAL_TYPE);
        this._e_mag = Value.alloc(ExpressTypes.REAL_TYPE);
        this._e_res = Value.alloc(CDirection.definition);
        this._e_vec1 = Value.alloc(CDirection.definition);
        this._e_vec2 = Value.alloc(CDirection.definition);
        this._e_result = Value.alloc(CVector.definition);
        // If either argument is absent, or their dim attributes differ, the call ends with an
        // unset vector; no subtraction is tried on mismatched sizes.
        if (
            Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(this._nonvar__e_arg1 )),
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT( Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(this._nonvar__e_arg2))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,  ((this._nonvar__e_arg1.getAttribute("dim",_context))),
                ((this._nonvar__e_arg2.getAttribute("dim",_context))))
                
            ).getLogical() == 2) {
            return Value.alloc(CVector.definition).set(_context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()
            ).check(_context, CVector.definition);
        }
        else {
            // A vector contributes its magnitude and orientation; a bare direction is treated as
            // magnitude 1 with itself as the orientation.
            if (
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN( _context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.VECTOR", "CONFIG_CONTROL_DESIGN"),this._nonvar__e_arg1.typeOfV(_context)
                ).getLogical() == 2) {
                this._e_mag1.set(_context,  ((this._nonvar__e_arg1.getAttribute("magnitude",_context)) ));
                this._e_vec1.set(_context,  ((this._nonvar__e_arg1.getAttribute("orientation",_context))) );
            }
            else {
                this._e_mag1.set(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1));
                this._e_vec1.set(_context, this._nonvar__e_arg1);
            }
            if (
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN( _context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.VECTOR", "CONFIG_CONTROL_DESIGN"),this._nonvar__e_arg2.typeOfV(_context)
                ).getLogical() == 2) {
                this._e_mag2.set(_context,  ((this._nonvar__e_arg2.getAttribute("magnitude",_context))));
                this._e_vec2.set(_context,  ((this._nonvar__e_arg2.getAttribute("orientation",_context))));
            }
            else {
                this._e_mag2.set(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1));
                this._e_vec2.set(_context, this._nonvar__e_arg2);
            }
            this._e_vec1.set(_context,  ((new FNormalise().run(_context, this._e_vec1))));
            this._e_vec2.set(_context,  ((new FNormalise().run(_context, this._e_vec2))));
            // ndim is taken from vec1 alone; the earlier dim check is what lets the loop index
            // vec2 with the same bounds.
            this._e_ndim.set(_context,  ((Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(this._e_vec1.getAttribute(CDirection.attributeDirection_ratios(null),_context))) ));
            this._e_mag.set(_context,  ((Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))));
            // res is created as a direction built from vec1's ratios so it has ndim slots, each of
            // which the loop below overwrites.
            this._e_res.set(_context,  ((SConfig_control_design.cDummy_gri(_context).addComplex(new Value(CDirection.definition).addParameter(
                    this._e_vec1.getAttribute(CDirection.attributeDirection_ratios(null),_context))))
            ) );
            {
                Value _for2_limit = Value.alloc(ExpressTypes.NUMBER_TYPE).set( this._e_ndim);
                Value _for2_increment = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1));
                // Indexes run from 1 to ndim inclusive; each pass writes mag1*vec1[i] -
                // mag2*vec2[i] into res and adds its square to mag.
                for( Value _for2_index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal( _context, _for2_index, _for2_limit).getLogical() == 2 ; _for2_index.inc( _for2_increment)){
                    ((this._e_res.getAttribute(CDirection.attributeDirection_ratios(null),_context).indexing(_for2_index, null))).set(_context,  ((Value.alloc().substractOrDifference(_context,  ((Value.alloc(CVector.definition).mulOrIntersect(_context,  this._e_mag1, 
                        (this._e_vec1.getAttribute(CDirection.attributeDirection_ratios(null),_context).indexing(_for2_index, null)
                    ))) ), ((Value.alloc(CVector.definition).mulOrIntersect(_context,  this._e_mag2, 
                        (this._e_vec2.getAttribute(CDirection.attributeDirection_ratios(null),_context).indexing(_for2_index, null)
                    ))))))       ));
                    this._e_mag.set(_context,  ((Value.alloc().addOrUnionOrConcatenate(_context,  this._e_mag, ((Value.alloc(CVector.definition).mulOrIntersect(_context,
                        (this._e_res.getAttribute(CDirection.attributeDirection_ratios(null),_context).indexing(_for2_index, null)),
                         
                        (this._e_res.getAttribute(CDirection.attributeDirection_ratios(null),_context).indexing(_for2_index, null)
                    ))))))     ));
                }
            }
            // Example: arg1 a vector of magnitude 3 along (1,0,0) and arg2 the direction (0,1,0)
            // give res (3,-1,0) and mag 10, so the result has magnitude sqrt(10), about 3.162.
            if (
                Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_context,  this._e_mag, 
                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)
                    
                ).getLogical() == 2) {
                this._e_result.set(_context,  ((SConfig_control_design.cDummy_gri(_context).addComplex(new Value(CVector.definition).addParameter(
                    this._e_res).addParameter(Value.alloc(ExpressTypes.REAL_TYPE).sqrt(this._e_mag)))
                    )));
            }
            else {
                // When the difference is zero, for example with two equal vectors, mag stays 0 and
                // the result keeps vec1's orientation with magnitude 0.
                this._e_result.set(_context,  ((SConfig_control_design.cDummy_gri(_context).addComplex(new Value(CVector.definition).addParameter(
                    this._e_vec1).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)))
                    )));
            }
            return Value.alloc(CVector.definition).set(_context, this._e_result
            ).check(_context, CVector.definition);
        }
    }
}

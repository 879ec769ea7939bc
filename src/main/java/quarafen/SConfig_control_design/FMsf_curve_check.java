/*
 * Decides whether a curve value passes a schema check and returns a BOOLEAN Value. run tests the
 * curve's type names from typeOfV in a fixed order, and the first matching case decides the
 * result. Leaf cases decide at once: B-spline, conic, line, polyline and unknown types. Wrapper
 * cases hand their referenced curves to a fresh FMsf_curve_check and their referenced surfaces to
 * FMsf_surface_check, then combine the answers. The curve field holds the input only for the
 * duration of one run call.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Function msf_curve_check.
 */

public class FMsf_curve_check {
	
	/**
	 * Set at the start of run and read by every later test; recursive checks use new instances, so
	 * a nested call never overwrites the caller's curve.
	 */
	Value curve;

	/**
	 * Checks the given curve by its type and attributes. Curve replicas, offset curves,
	 * pcurves and surface curves are checked through the curves and surfaces they refer to.
	 * @param context -
	 *            SDAI-session context
	 * @param curveOld -
	 *            the curve to check
	 * @return BOOLEAN value: true if the curve passes the check, false otherwise
	 * @throws SdaiException
	 */
	
	public Value run(SdaiContext context, Value curveOld) throws SdaiException{
		// Rewraps the argument as a curve-typed Value so that the groupReference and attribute
		// reads below work on it.
		curve = Value.alloc(CCurve.definition).set(curveOld);
		// Five type names; at most one of them may appear among the curve's types.
		Value var__ic = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		
		
		var__ic.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.BOUNDED_CURVE", "CONFIG_CONTROL_DESIGN"));
		var__ic.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CONIC", "CONFIG_CONTROL_DESIGN"));
		var__ic.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_REPLICA", "CONFIG_CONTROL_DESIGN"));
		var__ic.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LINE", "CONFIG_CONTROL_DESIGN"));
		var__ic.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.OFFSET_CURVE_3D", "CONFIG_CONTROL_DESIGN"));
					
		// Intersects the five names with the curve's type names and fails when more than one
		// matches, e.g. a curve that is both LINE and CURVE_REPLICA gives size 2, so FALSE;
		// logical codes 2 and 1 are the TRUE and FALSE used throughout.
		if(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, var__ic, curve.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		else {
			
			// AND is applied before the OR below, so this term requires the B-spline type and a
			// self_intersect equal to FALSE.
			Value andor1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.B_SPLINE_CURVE", "CONFIG_CONTROL_DESIGN"), curve.typeOfV(context)),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, curve.groupReference(context, CB_spline_curve.class).getAttribute(CB_spline_curve.attributeSelf_intersect(null), context),Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1 ) ));
			
			// The second OR operand compares self_intersect with the logical code 3 on its own,
			// without the type test.
			Value andor = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, andor1,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, curve.groupReference(context, CB_spline_curve.class).getAttribute(CB_spline_curve.attributeSelf_intersect(null), context),(Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 3)) ));
			
			// A B-spline that passed the test above returns TRUE here; one whose self_intersect is
			// TRUE takes no later branch and ends with FALSE at the bottom.
			if(andor.getLogical() == 2 ) {
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
			}
			else {
				// Conics and lines need no further inspection.
				Value var__ic1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create(); 
		
				var__ic1.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CONIC", "CONFIG_CONTROL_DESIGN"));
				var__ic1.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LINE", "CONFIG_CONTROL_DESIGN"));
		
				// The first test already rules out more than one match, so a size of exactly 1 means the
				// curve is a conic or a line, and that alone passes.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, var__ic1, curve.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
					return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
				}
				else {
					// A replica passes exactly when its parent curve passes, checked recursively.
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_REPLICA", "CONFIG_CONTROL_DESIGN"), curve.typeOfV(context)).getLogical() == 2) {
							 		 
						// The recursive result is coerced back to BOOLEAN by check before
						// returning.
						return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FMsf_curve_check().run(context, curve.groupReference(context, CCurve_replica.class).getAttribute(CCurve_replica.attributeParent_curve(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE);
					}
					else {
						// Offset curve whose self_intersect is FALSE or the logical code 3; the
						// polyline condition is added on the next test.
						Value andor2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.OFFSET_CURVE_3D", "CONFIG_CONTROL_DESIGN"), curve.typeOfV(context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, curve.groupReference(context, COffset_curve_3d.class).getAttribute(COffset_curve_3d.attributeSelf_intersect(null), context), Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1 ) ),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, curve.groupReference(context, COffset_curve_3d.class).getAttribute(COffset_curve_3d.attributeSelf_intersect(null), context),Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 3 ) )));
				 														
						// Recurses on basis_curve only when that basis curve is not a polyline; an
						// offset curve that fails this test matches none of the later branches and
						// returns FALSE at the end.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, andor2, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POLYLINE", "CONFIG_CONTROL_DESIGN"), curve.getAttribute("basis_curve", context).typeOfV(context)))).getLogical() == 2 ) {
				 			
							return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FMsf_curve_check().run(context, curve.groupReference(context, COffset_curve_3d.class).getAttribute(COffset_curve_3d.attributeBasis_curve(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE);	
						}
						else {
				 			
							// A pcurve needs both its curve definition and its surface to pass.
							if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PCURVE", "CONFIG_CONTROL_DESIGN"), curve.typeOfV(context)).getLogical() == 2) {
				 				
								// Takes the first element (index 1) of the items of the
								// representation in reference_to_curve and checks it as a curve;
								// the LOGICAL AND of that result with the basis_surface check
								// becomes the BOOLEAN result.
								return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, 
										new FMsf_curve_check().run(context, curve.groupReference(context, CPcurve.class).getAttribute(CPcurve.attributeReference_to_curve(null), context).groupReference(context, CRepresentation.class).getAttribute(CRepresentation.attributeItems(null), context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null) ),
										new FMsf_surface_check().run(context, curve.groupReference(context, CPcurve.class).getAttribute(CPcurve.attributeBasis_surface(null), context)))).check(context, ExpressTypes.BOOLEAN_TYPE);
							}
							else {
								// A surface curve passes only if its 3D curve passes and every
								// surface or pcurve in its associated geometry passes.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_CURVE", "CONFIG_CONTROL_DESIGN"), curve.typeOfV(context)).getLogical() == 2) {
									// Checks curve_3d first; if it fails, the loop is skipped and
									// FALSE is returned further down.
									if( new FMsf_curve_check().run(context, curve.groupReference(context, CSurface_curve.class).getAttribute(CSurface_curve.attributeCurve_3d(null), context)).getLogical() == 2 ) {
										// Loop bound is the size of associated_geometry; an empty
										// aggregate gives 0, so the loop body never runs and the
										// result is TRUE.
										Value range = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(curve.groupReference(context, CSurface_curve.class).getAttribute(CSurface_curve.attributeAssociated_geometry(null), context)));
										Value stepi = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));  
										Value index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
									
										// Iterates index from 1 to range inclusive, e.g. range 2
										// visits 1 and 2, stepping by stepi.
										for( ; Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, index, range).getLogical() == 2; index.inc(stepi) ) { 		
									
											// Each element is tested by type: surfaces go to the
											// surface check and pcurves to this check, while other
											// types are skipped without affecting the result.
											if(     Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE",  "CONFIG_CONTROL_DESIGN"), 		
													curve.groupReference(context, CSurface_curve.class).getAttribute(CSurface_curve.attributeAssociated_geometry(null), context).indexing(index, null).typeOfV(context)
													).getLogical() == 2 ) {	
										
												// NOT of a FALSE check yields code 2, so any failing
												// surface ends the search with FALSE right away.
												if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
														new FMsf_surface_check().run(context, curve.groupReference(context, CSurface_curve.class).getAttribute(CSurface_curve.attributeAssociated_geometry(null), context).indexing(index, null))).getLogical() == 2)
												{
													return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE); }
											}
											else if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PCURVE", "CONFIG_CONTROL_DESIGN"), 
													curve.groupReference(context, CSurface_curve.class).getAttribute(CSurface_curve.attributeAssociated_geometry(null), context).indexing(index, null).typeOfV(context))
													.getLogical() == 2) {
													
												// A failing pcurve element also ends the loop early
												// with FALSE.
												if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
														new FMsf_curve_check().run(context, curve.groupReference(context, CSurface_curve.class).getAttribute(CSurface_curve.attributeAssociated_geometry(null), context).indexing(index, null))
														).getLogical() == 2)
													return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE); 				
											}
			 									
										}  			 				
										// Reached only when curve_3d passed and no associated
										// element failed.
										return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE); 
									}
									// curve_3d failed its check.
									return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
								}
								else {
									// Polylines are decided by point count alone.
									if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POLYLINE", "CONFIG_CONTROL_DESIGN"), curve.typeOfV(context)).getLogical() == 2) {
				 														
										// Needs at least 3 points: a polyline with 2 points gives
										// 2 >= 3 false and returns FALSE, and one with 3 or more
										// returns TRUE.
										return (Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(curve.groupReference(context, CPolyline.class).getAttribute( CPolyline.attributePoints(null), context)),
												Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3)).getLogical() == 2) ? Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE) : 
												Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
									
									}
						 
									else {
			 					
										// Every curve type not handled above, and every case above
										// whose condition was not met, fails.
										return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
}

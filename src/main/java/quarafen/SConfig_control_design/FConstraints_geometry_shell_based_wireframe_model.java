/*
 * Checks that every element of a shell based wireframe model's sbwm_boundary is a wire shell or a
 * vertex shell. Elements are tested in order from index 1, and the function returns FALSE at the
 * first element that is neither. If no element fails, or the boundary is empty, it returns TRUE.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public  class FConstraints_geometry_shell_based_wireframe_model {
	Value model;
	Value result;
		
	public  Value run(SdaiContext ctx, Value a0) throws SdaiException {
		model = Value.alloc(CShell_based_wireframe_model.definition).set(a0);
		// The result begins as TRUE and is set to FALSE only just before the early return.
		result = Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(ctx, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(ctx, 2));
		Value limit = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(model.getAttribute(CShell_based_wireframe_model.attributeSbwm_boundary(null), ctx)));
		Value step = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1));
		Value index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1);
		// The loop runs while index is at most the boundary size, so 2 elements give indexes 1 and
		// 2.
		while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(ctx, index, limit).getLogical() == 2) {
			// Each boundary element must be a wire or a vertex shell
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.WIRE_SHELL", "CONFIG_CONTROL_DESIGN"), model.getAttribute(CShell_based_wireframe_model.attributeSbwm_boundary(null), ctx).indexing(index, null).typeOfV(ctx))),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.VERTEX_SHELL", "CONFIG_CONTROL_DESIGN"), model.getAttribute(CShell_based_wireframe_model.attributeSbwm_boundary(null), ctx).indexing(index, null).typeOfV(ctx)))).getLogical() == 2) {
						// An AND that is UNKNOWN instead of TRUE does not reach here, so such an
						// element counts as passing.
						result.set(ctx, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(ctx, 1));
						return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(ctx, result).check(ctx, ExpressTypes.BOOLEAN_TYPE);
			}
			index.inc(step);
		}

		// The result is returned unchanged as TRUE once every element has passed.
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(ctx, result).check(ctx, ExpressTypes.BOOLEAN_TYPE);
	}
}

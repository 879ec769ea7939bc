package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The dimension of a geometric item: the number of coordinates of a cartesian point, of ratios of
 * a direction or of a vector's orientation, and for any other item the coordinate space
 * dimension of the context of the first representation that uses it. These points, directions
 * and vectors are counted first so that values built by functions (dummy_gri || direction(...)),
 * which no representation uses, have a dimension too. An item used by no representation gives an
 * unset result.
 */
public class FDimension_of
{
	Value _nonvar__e_item;
	Value _e_x;
	Value _e_y;

	public Value run(SdaiContext context, Value item) throws SdaiException
	{
		// Points, directions and vectors return before any representation lookup. Built values
		// that no representation uses still get a dimension.
		_nonvar__e_item = Value.alloc(CGeometric_representation_item.definition).set(item);
		_e_x = Value.alloc(SConfig_control_design._st_generalset_0_representation);
		_e_y = Value.alloc(CRepresentation_context.definition);
		// The type list is computed once and reused by the three type tests.
		Value types = _nonvar__e_item.typeOfV(context);
		// IF 'CONFIG_CONTROL_DESIGN.CARTESIAN_POINT' IN TYPEOF(item) THEN RETURN(SIZEOF(item\cartesian_point.coordinates));
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CARTESIAN_POINT", "CONFIG_CONTROL_DESIGN"), types).getLogical() == 2)
		{
			// The dimension is the number of coordinates: a point (1.0, 2.0, 3.0) gives 3.
			return Value.alloc(SConfig_control_design._st_dimension_count).set(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_item.getAttribute("coordinates", context))).check(context, SConfig_control_design._st_dimension_count);
		}
		// IF 'CONFIG_CONTROL_DESIGN.DIRECTION' IN TYPEOF(item) THEN RETURN(SIZEOF(item\direction.direction_ratios));
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DIRECTION", "CONFIG_CONTROL_DESIGN"), types).getLogical() == 2)
		{
			// A direction's dimension is the number of its ratios.
			return Value.alloc(SConfig_control_design._st_dimension_count).set(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_item.getAttribute(CDirection.attributeDirection_ratios(null), context))).check(context, SConfig_control_design._st_dimension_count);
		}
		// IF 'CONFIG_CONTROL_DESIGN.VECTOR' IN TYPEOF(item) THEN RETURN(SIZEOF(item\vector.orientation\direction.direction_ratios));
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VECTOR", "CONFIG_CONTROL_DESIGN"), types).getLogical() == 2)
		{
			// A vector's dimension comes from its orientation's ratios, not from its magnitude.
			return Value.alloc(SConfig_control_design._st_dimension_count).set(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_item.getAttribute("orientation", context)
					.getAttribute(CDirection.attributeDirection_ratios(null), context))).check(context, SConfig_control_design._st_dimension_count);
		}
		// x := using_representations(item);
		_e_x.set(context, new FUsing_representations().run(context, _nonvar__e_item));
		// y := x[1].context_of_items;
		_e_y.set(context, _e_x.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).getAttribute("context_of_items", context));
		// RETURN (y\geometric_representation_context.coordinate_space_dimension);
		return Value.alloc(SConfig_control_design._st_dimension_count).set(context,
			_e_y.groupReference(context, CGeometric_representation_context.class).getAttribute("coordinate_space_dimension", context))
			.check(context, SConfig_control_design._st_dimension_count);
	}
}

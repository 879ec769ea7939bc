/*
 * Evaluates a rule over every CShape_representation instance in the context's domain. For each
 * instance, three derived sets are built: the representation items that are not
 * AXIS2_PLACEMENT_3D, the SHAPE_DEFINITION_REPRESENTATION users found through USED_REPRESENTATION,
 * and those users whose definition.definition type list meets exactly one name other than in a
 * single match with SHAPE_ASPECT or SHAPE_ASPECT_RELATIONSHIP. These sets are combined with a
 * check against seven shape representation names to decide whether the instance joins result_set.
 * rWr1 returns SIZEOF(result_set) = 0, and run records "wr1" when it returns 1. Two entity classes
 * are cached in static fields.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_shape_representation {
    boolean _already_initialized = false;
    /**
     * Resolved on the first rWr1 call to CShape_representation and reused afterwards by every
     * instance.
     */
    static Class shapeRepresentationClass;
    /**
     * Resolved to CRepresentation inside the loop on first need; it is used to view each shape
     * representation through its CRepresentation attributes.
     */
    static Class representationClass;

    public RSubtype_mandatory_shape_representation() {
    }

    /**
     * Sets the flag on the first call and returns immediately on later ones; it holds no other
     * state.
     */
    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        }

        _already_initialized = true;
    }

    public int rWr1(SdaiContext context) throws SdaiException {
        int result = 0;
        init(context);

        Value all_instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Class entityClass;

        if ((entityClass = shapeRepresentationClass) == null) {

            try {
                entityClass = Class.forName("quarafen.SConfig_control_design.CShape_representation");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            shapeRepresentationClass = entityClass;
        }

        // The outer set holds every shape representation in the domain; result_set, allocated from
        // it, collects the instances the rule flags.
        all_instances = all_instances.setInstancesAggregate(context, domain.getInstances(entityClass));
        Value result_set = Value.alloc(all_instances).create();

        if ((all_instances.getActualJavaType()) != 11) {
            for (int i = 1; i <= all_instances.getMemberCount(); i++) {
                Value instance = all_instances.getByIndex(i);
                // choice is rebuilt on every iteration with seven names. Five are built by
                // concatenating a "*." prefix, set with the schema, with a bare entity name, and
                // two are set whole with the schema. Only its intersection with the instance's
                // type list is used later.
                Value choice = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                Value param = Value.alloc().addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ADVANCED_BREP_SHAPE_REPRESENTATION"));
                choice.addMember(context, param);
                param = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACETED_BREP_SHAPE_REPRESENTATION", "CONFIG_CONTROL_DESIGN");
                choice.addMember(context, param);
                param = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MANIFOLD_SURFACE_SHAPE_REPRESENTATION", "CONFIG_CONTROL_DESIGN");
                choice.addMember(context, param);
                param = Value.alloc().addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EDGE_BASED_WIREFRAME_SHAPE_REPRESENTATION"));
                choice.addMember(context, param);
                param = Value.alloc().addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHELL_BASED_WIREFRAME_SHAPE_REPRESENTATION"));
                choice.addMember(context, param);
                param = Value.alloc().addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "GEOMETRICALLY_BOUNDED_SURFACE_SHAPE_REPRESENTATION"));
                choice.addMember(context, param);
                param = Value.alloc().addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "GEOMETRICALLY_BOUNDED_WIREFRAME_SHAPE_REPRESENTATION"));
                choice.addMember(context, param);
                // The static cache is read on each iteration, but Class.forName runs only while it
                // is still null, at most once per class loader unless it fails.
                Class groupClass = representationClass;

                if (groupClass == null) {

                    try {
                        groupClass = Class.forName("quarafen.SConfig_control_design.CRepresentation");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }

                    representationClass = groupClass;
                }

                // items is read through the CRepresentation group view of the instance.
                // item_axis_placements keeps the items whose type list does not contain
                // AXIS2_PLACEMENT_3D, and array-declared sources keep unset placeholders.
                Value items = instance.groupReference(context, groupClass).getAttribute("items", context);
                Value item_axis_placements = Value.alloc(items).create();

                if ((items.getActualJavaType()) != 11) {
                    for (int j = 1; j <= items.getMemberCount(); j++) {
                        Value value = items.getByIndex(j);
                        Value or_operand_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        or_operand_1 = or_operand_1.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.AXIS2_PLACEMENT_3D", "CONFIG_CONTROL_DESIGN"),
                                        value.typeOfV(context)));

                        if ((or_operand_1.getLogical()) == 2) {
                            item_axis_placements.addMember(context, value);
                        }
                        else if (items.getDeclaredType() instanceof EArray_type) {
                            value.unset();
                            item_axis_placements.addMember(context, value);
                        }
                    }
                }
                else {
                    item_axis_placements.unset();
                }

                // usedIn collects, as a bag, the instances that reference this shape
                // representation through the
                // PROPERTY_DEFINITION_REPRESENTATION.USED_REPRESENTATION role. The filter below
                // keeps only those whose type list contains SHAPE_DEFINITION_REPRESENTATION; this
                // test is not negated.
                Value used_representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance,
                        Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION_REPRESENTATION.", "CONFIG_CONTROL_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "USED_REPRESENTATION")));
                Value current_assembly_design_usages = Value.alloc(used_representations).create();

                if ((used_representations.getActualJavaType()) != 11) {
                    for (int j = 1; j <= used_representations.getMemberCount(); j++) {
                        Value value = used_representations.getByIndex(j);
                        Value or_operand_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        or_operand_1 = or_operand_1.IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_DEFINITION_REPRESENTATION", "CONFIG_CONTROL_DESIGN"),
                                value.typeOfV(context));

                        if ((or_operand_1.getLogical()) == 2) {
                            current_assembly_design_usages.addMember(context, value);
                        }
                        else if (used_representations.getDeclaredType() instanceof EArray_type) {
                            value.unset();
                            current_assembly_design_usages.addMember(context, value);
                        }
                    }
                }
                else {
                    current_assembly_design_usages.unset();
                }

                // system_representations keeps each usage whose definition.definition type list,
                // intersected with the SHAPE_ASPECT and SHAPE_ASPECT_RELATIONSHIP names, does not
                // have size 1. For example, a definition typed only as SHAPE_ASPECT intersects in
                // one name and is dropped, while one matching neither name has size 0 and is kept.
                Value system_representations = Value.alloc(current_assembly_design_usages).create();

                if ((current_assembly_design_usages.getActualJavaType()) != 11) {
                    for (int j = 1; j <= current_assembly_design_usages.getMemberCount(); j++) {
                        Value value = current_assembly_design_usages.getByIndex(j);
                        Value size_expression_arg = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                        size_expression_arg.addMember(context,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_ASPECT", "CONFIG_CONTROL_DESIGN"));
                        size_expression_arg.addMember(context,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_ASPECT_RELATIONSHIP", "CONFIG_CONTROL_DESIGN"));
                        Value size_expression_result = Value.alloc(ExpressTypes.INTEGER_TYPE);
                        // The attribute chain is read on each usage without a null check, so a
                        // usage whose definition cannot be read fails or yields whatever
                        // getAttribute returns for it.
                        size_expression_result = size_expression_result.sizeOf(Value.alloc()
                                .mulOrIntersect(context, size_expression_arg, value.getAttribute("definition", context).getAttribute("definition", context).typeOfV(context)));
                        Value or_operand_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        or_operand_1 = or_operand_1.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, size_expression_result, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));

                        if ((or_operand_1.getLogical()) == 2) {
                            system_representations.addMember(context, value);
                        }
                        else if (current_assembly_design_usages.getDeclaredType() instanceof EArray_type) {
                            value.unset();
                            system_representations.addMember(context, value);
                        }
                    }
                }
                else {
                    system_representations.unset();
                }

                // or_operand ends as NOT((SIZEOF(choice * TYPEOF(instance)) = 1 OR
                // SIZEOF(item_axis_placements) = 0) OR SIZEOF(system_representations) = 0),
                // evaluated with the library's logical OR and NOT.
                Value or_operand = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value or_operand_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value or_operand_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value size_expression_arg = Value.alloc();
                // The intersection counts how many of the seven names appear in the instance's
                // type list. For example, a type list meeting two of them gives size 2, so
                // or_operand_2 does not hold and the outcome rests on the other two sizes.
                size_expression_arg = size_expression_arg.mulOrIntersect(context, choice, instance.typeOfV(context));
                Value size_expression_result = Value.alloc(ExpressTypes.INTEGER_TYPE);
                size_expression_result = size_expression_result.sizeOf(size_expression_arg);
                or_operand_2 = or_operand_2.equal(context, size_expression_result, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
                Value or_operand_3 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                // This is the same Value as item_axis_placements, not a copy; only its size is
                // read.
                Value size_expression_arg_ = item_axis_placements;
                Value size_expression_result_ = Value.alloc(ExpressTypes.INTEGER_TYPE);
                size_expression_result_ = size_expression_result_.sizeOf(size_expression_arg_);
                or_operand_3 = or_operand_3.equal(context, size_expression_result_, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
                or_operand_1 = or_operand_1.OR(context, or_operand_2, or_operand_3);
                Value or_operand_5 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                // Aliases system_representations for the size test. An empty set makes
                // or_operand_5 hold, and therefore the OR as well, whatever the other two operands
                // are.
                Value size_expression_arg_2 = system_representations;
                Value size_expression_result_3 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                size_expression_result_3 = size_expression_result_3.sizeOf(size_expression_arg_2);
                or_operand_5 = or_operand_5.equal(context, size_expression_result_3, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
                or_operand = or_operand.OR(context, or_operand_1, or_operand_5);
                or_operand = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(or_operand);

                // As in the inner filters, logical 2 adds the instance; for an array-declared
                // source, other outcomes add it unset to keep positions.
                if ((or_operand.getLogical()) == 2) {
                    result_set.addMember(context, instance);
                }
                else if (all_instances.getDeclaredType() instanceof EArray_type) {
                    instance.unset();
                    result_set.addMember(context, instance);
                }
            }
        }
        else {
            result_set.unset();
        }

        // result is the logical of SIZEOF(result_set) = 0 over all shape representations examined.
        result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(result_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
        return result;
    }

    public int run(SdaiContext rule_context, A_string implicated_items) throws SdaiException {
        int result = rWr1(rule_context);

        // Only result 1 adds "wr1"; the caller receives the same value either way.
        if (result == 1) {
            implicated_items.addUnordered("wr1");
        }

        return result;
    }
}

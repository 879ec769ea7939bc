/*
 * Evaluates an EXPRESS-style rule over a next assembly usage occurrence assy, where schma prefixes
 * every USEDIN role name and TYPEOF test. run first fills sdr_set with the shape definition
 * representations reached from assy's related product definition, both through its own property
 * definitions and through those of relationships that name it as related. It then walks the shape
 * representation relationships whose rep_2 is each gathered representation's used representation.
 * It keeps those whose rep_1 shapes overlap the assembly's shapes, and it returns early if any
 * kept relationship is used by a context dependent shape representation not tied to assy. name,
 * shapeDefinitions and query build the qualified names and do the type filtering.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Checks that the shape of an assembly's component is placed in the assembly's shape only
 * through context dependent shape representations of this very usage. FALSE when a shape
 * representation relationship between the component's shape and the assembly's shape is
 * claimed by a context_dependent_shape_representation of another product definition.
 */
public class FAssembly_shape_is_defined
{
	/**
	 * Working values for a single run call; run reassigns every one of them at its start, so
	 * nothing carries over from an earlier call.
	 */
	Value _nonvar__e_assy;
	Value _nonvar__e_schma;
	Value _e_srr_set;
	Value _e_i;
	Value _e_j;
	Value _e_sdr_set;
	Value _e_pr1_set;
	Value _e_pdrel_set;
	Value _e_pr2_set;

	public Value run(SdaiContext context, Value assy, Value schma) throws SdaiException
	{
		_nonvar__e_assy = Value.alloc(CNext_assembly_usage_occurrence.definition).set(assy);
		_nonvar__e_schma = Value.alloc(ExpressTypes.STRING_TYPE).set(schma);
		// Each set accumulator begins as an empty aggregate of its declared set type through
		// create(), so the unions below start from nothing.
		_e_srr_set = Value.alloc(SConfig_control_design._st_generalset_0_shape_representation_relationship).create();
		_e_i = Value.alloc(ExpressTypes.INTEGER_TYPE);
		_e_j = Value.alloc(ExpressTypes.INTEGER_TYPE);
		_e_sdr_set = Value.alloc(SConfig_control_design._st_generalset_0_shape_definition_representation).create();
		_e_pr1_set = Value.alloc(SConfig_control_design._st_generalset_0_property_definition).create();
		_e_pdrel_set = Value.alloc(SConfig_control_design._st_generalset_0_product_definition_relationship).create();
		_e_pr2_set = Value.alloc(SConfig_control_design._st_generalset_0_property_definition).create();
		// The related product definition is read once and reused as the USEDIN target for both
		// pr1_set and pdrel_set.
		Value related = _nonvar__e_assy.getAttribute(CProduct_definition_relationship.attributeRelated_product_definition(null), context);
		// Step of 1 shared by every counting loop below.
		Value step = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));

		// pr1_set := bag_to_set(USEDIN(assy.related_product_definition, schma + '.PROPERTY_DEFINITION.DEFINITION'));
		_e_pr1_set.set(context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context,
			Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(related, name(context, ".PROPERTY_DEFINITION.DEFINITION"))));
		// REPEAT i := 1 TO HIINDEX(pr1_set); sdr_set := sdr_set + QUERY(pdr <* USEDIN(pr1_set[i], ...) | SDR IN TYPEOF(pdr));
		Value limit = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(_e_pr1_set));
		// limit is taken once before the loop, and the body runs only while lequal gives code 2,
		// so a hiIndex below 1 skips the loop entirely.
		for (_e_i.set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, _e_i, limit).getLogical() == 2; _e_i.inc(step))
		{
			// The union merges each pass's shape definition representations into sdr_set, and set
			// union drops any duplicates found by both the pr1 and pr2 passes.
			_e_sdr_set.set(context, Value.alloc().addOrUnionOrConcatenate(context, _e_sdr_set, shapeDefinitions(context,
				Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_e_pr1_set.indexing(_e_i, null),
					name(context, ".PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")))));
		}
		// pdrel_set := bag_to_set(USEDIN(assy.related_product_definition, schma + '.PRODUCT_DEFINITION_RELATIONSHIP.' + 'RELATED_PRODUCT_DEFINITION'));
		_e_pdrel_set.set(context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context,
			Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(related, Value.alloc().addOrUnionOrConcatenate(context,
				name(context, ".PRODUCT_DEFINITION_RELATIONSHIP."), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RELATED_PRODUCT_DEFINITION")))));
		// REPEAT j := 1 TO HIINDEX(pdrel_set); pr2_set := pr2_set + USEDIN(pdrel_set[j], schma + '.PROPERTY_DEFINITION.DEFINITION');
		limit = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(_e_pdrel_set));
		// _e_j counts over pdrel_set; pr2_set collects the property definitions of every
		// relationship found there.
		for (_e_j.set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, _e_j, limit).getLogical() == 2; _e_j.inc(step))
		{
			_e_pr2_set.set(context, Value.alloc().addOrUnionOrConcatenate(context, _e_pr2_set,
				Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_e_pdrel_set.indexing(_e_j, null), name(context, ".PROPERTY_DEFINITION.DEFINITION"))));
		}
		// REPEAT i := 1 TO HIINDEX(pr2_set); sdr_set := sdr_set + QUERY(...);
		limit = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(_e_pr2_set));
		// _e_i restarts at 1 for this second pass, which applies the same shape definition filter
		// as the pr1 pass, now to pr2_set.
		for (_e_i.set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, _e_i, limit).getLogical() == 2; _e_i.inc(step))
		{
			_e_sdr_set.set(context, Value.alloc().addOrUnionOrConcatenate(context, _e_sdr_set, shapeDefinitions(context,
				Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_e_pr2_set.indexing(_e_i, null),
					name(context, ".PROPERTY_DEFINITION_REPRESENTATION.DEFINITION")))));
		}
		// With nothing gathered, the whole search is skipped and run falls through to the final
		// return.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_sdr_set),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2)
		{
			// The shape definition representations of the assembly itself.
			Value assemblyShapes = shapeDefinitions(context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context,
				Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_nonvar__e_assy.getAttribute(CProduct_definition_relationship.attributeRelating_product_definition(null), context),
					name(context, ".PROPERTY_DEFINITION_REPRESENTATION.DEFINITION"))));
			// sdr_set is complete by here, so this bound stays fixed for the loop; the assembly
			// shapes above are computed once because they depend only on assy.
			limit = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(_e_sdr_set));
			for (_e_i.set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, _e_i, limit).getLogical() == 2; _e_i.inc(step))
			{
				// srr_set := QUERY(rr <* bag_to_set(USEDIN(sdr_set[i]\property_definition_representation.used_representation,
				//            schma + '.REPRESENTATION_RELATIONSHIP.REP_2')) | SHAPE_REPRESENTATION_RELATIONSHIP IN TYPEOF(rr));
				_e_srr_set.set(context, query(context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context,
					Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_e_sdr_set.indexing(_e_i, null)
						.groupReference(context, CProperty_definition_representation.class).getAttribute("used_representation", context),
						name(context, ".REPRESENTATION_RELATIONSHIP.REP_2"))), ".SHAPE_REPRESENTATION_RELATIONSHIP"));
				// An empty srr_set for this representation moves straight on to the next i.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_srr_set),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2)
				{
					// _e_j is reused from the pdrel pass and restarts at 1 for each i.
					Value inner = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(_e_srr_set));
					for (_e_j.set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, _e_j, inner).getLogical() == 2; _e_j.inc(step))
					{
						// The relationship under test, reused by the rep_1 lookup and by the
						// USEDIN for context dependent shape representations.
						Value relationship = _e_srr_set.indexing(_e_j, null);
						// IF SIZEOF(QUERY(pdr <* bag_to_set(USEDIN(srr_set[j]\representation_relationship.rep_1,
						//    schma + '.PROPERTY_DEFINITION_REPRESENTATION.USED_REPRESENTATION')) | SDR IN TYPEOF(pdr)) * <the assembly's>) >= 1
						Value componentShapes = shapeDefinitions(context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context,
							Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(relationship.groupReference(context, CRepresentation_relationship.class)
								.getAttribute("rep_1", context), name(context, ".PROPERTY_DEFINITION_REPRESENTATION.USED_REPRESENTATION"))));
						// The intersection keeps the relationship only when a shape definition on
						// its rep_1 side is also an assembly shape; e.g. component {a,b} and
						// assembly {b} intersect in {b}, size 1, so the check goes on.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
							Value.alloc().mulOrIntersect(context, componentShapes, assemblyShapes)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2)
						{
							// IF SIZEOF(QUERY(cdsr <* USEDIN(srr_set[j], schma + '.CONTEXT_DEPENDENT_SHAPE_REPRESENTATION.' + 'REPRESENTATION_RELATION') |
							//    NOT (cdsr\context_dependent_shape_representation.represented_product_relation\property_definition.definition :=: assy))) > 0
							Value users = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(relationship, Value.alloc().addOrUnionOrConcatenate(context,
								name(context, ".CONTEXT_DEPENDENT_SHAPE_REPRESENTATION."), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "REPRESENTATION_RELATION")));
							// others takes users' aggregate type and starts empty; the loop fills
							// it the way query does, but with an instance-equality test against
							// assy in place of a type test.
							Value others = Value.alloc(users).create();
							// When users' actual Java type code is 11, no member is read and
							// others is left unset.
							if (users.getActualJavaType() != 11)
							{
								for (int k = 1; k <= users.getMemberCount(); k++)
								{
									Value cdsr = users.getByIndex(k);
									if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(context,
										cdsr.groupReference(context, CContext_dependent_shape_representation.class).getAttribute("represented_product_relation", context)
											.groupReference(context, CProperty_definition.class).getAttribute(CProperty_definition.attributeDefinition(null), context),
										_nonvar__e_assy)).getLogical() == 2)
										others.addMember(context, cdsr);
									else if (users.getDeclaredType() instanceof EArray_type)
									{
										// A member whose definition is assy is dropped, except
										// from an ARRAY users value, where it is unset and still
										// added.
										cdsr.unset();
										others.addMember(context, cdsr);
									}
								}
							}
							else
								others.unset();
							if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(others),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2)
							{
								// A relationship that passed the overlap test and is claimed by a
								// context dependent shape representation not tied to assy ends the
								// search at once, with the value the class comment calls FALSE.
								return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1))
									.check(context, ExpressTypes.BOOLEAN_TYPE);
							}
						}
					}
				}
			}
		}
		// Reached when sdr_set is empty or no relationship passes every test; e.g. two gathered
		// representations, where the first has an empty srr_set and the second has one
		// relationship whose only user points at assy, so others stays empty.
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2))
			.check(context, ExpressTypes.BOOLEAN_TYPE);
	}

	/** schma + suffix */
	private Value name(SdaiContext context, String suffix)
	{
		// E.g. schma 'S' with suffix '.PROPERTY_DEFINITION.DEFINITION' gives
		// 'S.PROPERTY_DEFINITION.DEFINITION'; every suffix passed in starts with the dot that
		// separates it from the schema name.
		return Value.alloc().addOrUnionOrConcatenate(context, _nonvar__e_schma, Value.alloc(ExpressTypes.STRING_TYPE).set(context, suffix));
	}

	/** QUERY(pdr <* source | (schma + '.SHAPE_DEFINITION_REPRESENTATION') IN TYPEOF(pdr)) */
	private Value shapeDefinitions(SdaiContext context, Value source)
	{
		// Used both for the property-definition lookups and for the assembly and rep_1 shape sets
		// that run intersects.
		return query(context, source, ".SHAPE_DEFINITION_REPRESENTATION");
	}

	/** QUERY(x <* source | (schma + type) IN TYPEOF(x)) */
	private Value query(SdaiContext context, Value source, String type)
	{
		// result takes source's aggregate type and starts empty.
		Value result = Value.alloc(source).create();
		// When source's actual Java type code is 11, no member is read and result comes back
		// unset.
		if (source.getActualJavaType() != 11)
		{
			for (int k = 1; k <= source.getMemberCount(); k++)
			{
				Value member = source.getByIndex(k);
				// A member passes when the qualified type name is IN its TYPEOF list, which also
				// holds for members of a subtype.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, name(context, type), member.typeOfV(context)).getLogical() == 2)
					result.addMember(context, member);
				else if (source.getDeclaredType() instanceof EArray_type)
				{
					// A non-matching member of an ARRAY source is unset and still added rather
					// than skipped.
					member.unset();
					result.addMember(context, member);
				}
			}
		}
		else
			result.unset();
		return result;
	}
}

/*
 * Holds the where-rule checks for one EXPRESS entity type and copies its three attribute values to
 * and from a ComplexEntityValue. Each rule method reads the inherited items attribute of this
 * instance through a Value wrapper and filters it by type name, the way an EXPRESS QUERY does. For
 * member lists found inside the matches, it either checks for a nonempty list or counts members
 * that fail a Gbsf check function, and then turns the result size into a logical. setAll and
 * getAll use the same three slots of entityValues[1] in the same order, so the two stay symmetric.
 * No method depends on another having run first, and none keeps state between calls.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Entity class whose where-rule methods each return an EXPRESS logical as an int. The logical
 * code 2 is TRUE, so every "== 2" test below passes on TRUE only. FALSE and UNKNOWN both
 * fall through to the else branch.
 */
public class CGeometrically_bounded_surface_shape_representation extends CShape_representation implements EGeometrically_bounded_surface_shape_representation {
	/**
	 * Built once when the class loads, from this class and the schema object
	 * SConfig_control_design.ss; getInstanceType, both usedin methods and every rule method rely
	 * on this same instance.
	 */
	static final public CEntity_definition definition = initEntityDefinition(CGeometrically_bounded_surface_shape_representation.class,SConfig_control_design.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Adds nothing to the superclass handling; this entity has no references of its own to
	 * rewrite.
	 */
	protected void changeReferences(InverseEntity oldValue, InverseEntity newValue) throws SdaiException {
		super.changeReferences(oldValue, newValue);
	}

	/**
	 * Asks the target item to collect, into resultCollection within domain, the instances of this
	 * definition that refer to it through the attribute key a1$; the int comes straight from
	 * makeUsedin.
	 */
	public static int usedinItems(ERepresentation listRepresentation, ERepresentation_item targetRepresentation_item, ASdaiModel domain, AEntity resultCollection) throws SdaiException {
		return ((CEntity)targetRepresentation_item).makeUsedin(definition,a1$,domain,resultCollection);
	}

	/**
	 * Same lookup as usedinItems, but through the attribute key a2$ and starting from a
	 * representation context.
	 */
	public static int usedinContext_of_items(ERepresentation listRepresentation, ERepresentation_context targetRepresentation_context, ASdaiModel domain, AEntity resultCollection) throws SdaiException {
		return ((CEntity)targetRepresentation_context).makeUsedin(definition,a2$,domain,resultCollection);
	}

	protected void setAll(ComplexEntityValue complexEntityValue) throws SdaiException {
		// A null complexEntityValue clears all three attributes instead of reading anything.
		if ( complexEntityValue == null ) {
			a0 = null;
			// An aggregate held in a1 is emptied with unsetAll before the reference is dropped, so
			// its members are released rather than left attached.
			if ( a1 instanceof CAggregate ) {
				a1.unsetAll();
			}
			a1 = null;
			// a2 goes through unset_instance rather than a plain null assignment, unlike a0 and
			// a1.
			a2 = unset_instance(a2);
			return;
		}
		// Slot indices 0, 1 and 2 of entityValues[1] must match the ones getAll writes, or values
		// would land in the wrong attribute after a round trip.
		a0 = complexEntityValue.entityValues[1].getString(0);
		// The aggregate is created with this entity as owner and cast to ARepresentation_item.
		a1 = (ARepresentation_item)complexEntityValue.entityValues[1].getInstanceAggregate(1,a1$,this);
		a2 = complexEntityValue.entityValues[1].getInstance(2,this,a2$);
	}

	/**
	 * Writes the current values back in the slot order that setAll reads them.
	 */
	protected void getAll(ComplexEntityValue complexEntityValue) throws SdaiException {
		complexEntityValue.entityValues[1].setString(0,a0);
		complexEntityValue.entityValues[1].setInstanceAggregate(1,a1);
		complexEntityValue.entityValues[1].setInstance(2,a2);
	}

	// At least one geometric set among the items contains a surface (logical value 2 is TRUE)
	public int rGeometrically_bounded_surface_shape_representationWr7(SdaiContext __sdaiContext) throws SdaiException {
		// Wraps this instance as a Value of this definition and reads the items attribute through
		// the accessor from CRepresentation.
		Value items = Value.alloc(definition).set(__sdaiContext, this).getAttribute(CRepresentation.attributeItems(null),__sdaiContext);
		Value geometricSets = Value.alloc(items).create();
		// When items reports actual Java type 11, the scan is skipped and geometricSets is unset
		// rather than left as an empty aggregate.
		if ( items.getActualJavaType() != 11 ) {
			for ( int i = 1; i <= items.getMemberCount(); i++ ) {
			Value item = items.getByIndex(i);
				// The wildcard name, qualified by the schema name, is tested for membership in the
				// item's type list, so an instance of any subtype also matches.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"*.GEOMETRIC_SET","CONFIG_CONTROL_DESIGN"),
					item.typeOfV(__sdaiContext)).getLogical() == 2 ) {
					geometricSets.addMember(__sdaiContext,item);
				} else {
					// For an array-typed source, a non-matching member is unset and still added,
					// so the result keeps one slot for each source member.
					if ( items.getDeclaredType() instanceof EArray_type ) {
						item.unset();
						geometricSets.addMember(__sdaiContext,item);
					}
				}
			}
		} else {
			geometricSets.unset();
		}
		Value setsWithSurfaces = Value.alloc(geometricSets).create();
		if ( geometricSets.getActualJavaType() != 11 ) {
			for ( int j = 1; j <= geometricSets.getMemberCount(); j++ ) {
			Value geometricSet = geometricSets.getByIndex(j);
				// Views each match as a CGeometric_set and reads its elements for the inner
				// filter.
				Value elements = geometricSet.groupReference(__sdaiContext,CGeometric_set.class).getAttribute("elements",__sdaiContext);
				Value surfaces = Value.alloc(elements).create();
				if ( elements.getActualJavaType() != 11 ) {
					for ( int k = 1; k <= elements.getMemberCount(); k++ ) {
					Value element = elements.getByIndex(k);
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__sdaiContext,
							Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"*.SURFACE","CONFIG_CONTROL_DESIGN"),
							element.typeOfV(__sdaiContext)).getLogical() == 2 ) {
							surfaces.addMember(__sdaiContext,element);
						} else {
							if ( elements.getDeclaredType() instanceof EArray_type ) {
								element.unset();
								surfaces.addMember(__sdaiContext,element);
							}
						}
					}
				} else {
					surfaces.unset();
				}
				// A set is kept as soon as its filtered surface list has one member or more; the
				// number of surfaces past the first does not matter.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__sdaiContext,
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
					surfaces),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(__sdaiContext,0)).getLogical() == 2 ) {
					setsWithSurfaces.addMember(__sdaiContext,geometricSet);
				} else {
					if ( geometricSets.getDeclaredType() instanceof EArray_type ) {
						geometricSet.unset();
						setsWithSurfaces.addMember(__sdaiContext,geometricSet);
					}
				}
			}
		} else {
			setsWithSurfaces.unset();
		}
		// Example: sets A holding a point and a surface and B holding only a curve give
		// setsWithSurfaces [A], size 1 > 0, so the method returns 2. With no geometric sets at all
		// the size is 0 and the result is FALSE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__sdaiContext,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
			setsWithSurfaces),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(__sdaiContext,0))).getLogical();
	}

	// Every surface inside the geometric sets passes gbsf_check_surface
	public int rGeometrically_bounded_surface_shape_representationWr6(SdaiContext __sdaiContext) throws SdaiException {
		// Builds geometricSets in the same way as the surface-presence rule and then checks each
		// surface instead of only counting it.
		Value items = Value.alloc(definition).set(__sdaiContext, this).getAttribute(CRepresentation.attributeItems(null),__sdaiContext);
		Value geometricSets = Value.alloc(items).create();
		if ( items.getActualJavaType() != 11 ) {
			for ( int i = 1; i <= items.getMemberCount(); i++ ) {
			Value item = items.getByIndex(i);
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"*.GEOMETRIC_SET","CONFIG_CONTROL_DESIGN"),
					item.typeOfV(__sdaiContext)).getLogical() == 2 ) {
					geometricSets.addMember(__sdaiContext,item);
				} else {
					if ( items.getDeclaredType() instanceof EArray_type ) {
						item.unset();
						geometricSets.addMember(__sdaiContext,item);
					}
				}
			}
		} else {
			geometricSets.unset();
		}
		Value invalidSets = Value.alloc(geometricSets).create();
		if ( geometricSets.getActualJavaType() != 11 ) {
			for ( int j = 1; j <= geometricSets.getMemberCount(); j++ ) {
			Value geometricSet = geometricSets.getByIndex(j);
				Value elements = geometricSet.groupReference(__sdaiContext,CGeometric_set.class).getAttribute("elements",__sdaiContext);
				Value surfaces = Value.alloc(elements).create();
				if ( elements.getActualJavaType() != 11 ) {
					for ( int k = 1; k <= elements.getMemberCount(); k++ ) {
					Value element = elements.getByIndex(k);
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__sdaiContext,
							Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"*.SURFACE","CONFIG_CONTROL_DESIGN"),
							element.typeOfV(__sdaiContext)).getLogical() == 2 ) {
							surfaces.addMember(__sdaiContext,element);
						} else {
							if ( elements.getDeclaredType() instanceof EArray_type ) {
								element.unset();
								surfaces.addMember(__sdaiContext,element);
							}
						}
					}
				} else {
					surfaces.unset();
				}
				Value invalidSurfaces = Value.alloc(surfaces).create();
				if ( surfaces.getActualJavaType() != 11 ) {
					for ( int m = 1; m <= surfaces.getMemberCount(); m++ ) {
					Value surface = surfaces.getByIndex(m);
						// A surface is marked invalid only when NOT of the check result is TRUE; a
						// check that returns UNKNOWN leaves NOT at UNKNOWN, so that surface is not
						// counted.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
							new FGbsf_check_surface().run(__sdaiContext,surface)).getLogical() == 2 ) {
							invalidSurfaces.addMember(__sdaiContext,surface);
						} else {
							if ( surfaces.getDeclaredType() instanceof EArray_type ) {
								surface.unset();
								invalidSurfaces.addMember(__sdaiContext,surface);
							}
						}
					}
				} else {
					invalidSurfaces.unset();
				}
				// A set goes into invalidSets only when its invalidSurfaces list is nonempty; a
				// set with no surfaces at all passes.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__sdaiContext,
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
					invalidSurfaces),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(__sdaiContext,0))).getLogical() == 2 ) {
					invalidSets.addMember(__sdaiContext,geometricSet);
				} else {
					if ( geometricSets.getDeclaredType() instanceof EArray_type ) {
						geometricSet.unset();
						invalidSets.addMember(__sdaiContext,geometricSet);
					}
				}
			}
		} else {
			invalidSets.unset();
		}
		// Returns TRUE when no set holds a failing surface, and also when there are no geometric
		// sets. Example: two sets whose surfaces all pass leave invalidSets empty, 0 = 0, so the
		// result is 2.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__sdaiContext,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
			invalidSets),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(__sdaiContext,0))).getLogical();
	}

	// Every point inside the geometric sets passes gbsf_check_point
	public int rGeometrically_bounded_surface_shape_representationWr4(SdaiContext __sdaiContext) throws SdaiException {
		// Follows the same three stages as the surface check: filter the items to geometric sets,
		// filter each set's elements by type, then apply a check function to each match.
		Value items = Value.alloc(definition).set(__sdaiContext, this).getAttribute(CRepresentation.attributeItems(null),__sdaiContext);
		Value geometricSets = Value.alloc(items).create();
		if ( items.getActualJavaType() != 11 ) {
			for ( int i = 1; i <= items.getMemberCount(); i++ ) {
			Value item = items.getByIndex(i);
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"*.GEOMETRIC_SET","CONFIG_CONTROL_DESIGN"),
					item.typeOfV(__sdaiContext)).getLogical() == 2 ) {
					geometricSets.addMember(__sdaiContext,item);
				} else {
					if ( items.getDeclaredType() instanceof EArray_type ) {
						item.unset();
						geometricSets.addMember(__sdaiContext,item);
					}
				}
			}
		} else {
			geometricSets.unset();
		}
		Value invalidSets = Value.alloc(geometricSets).create();
		if ( geometricSets.getActualJavaType() != 11 ) {
			for ( int j = 1; j <= geometricSets.getMemberCount(); j++ ) {
			Value geometricSet = geometricSets.getByIndex(j);
				Value elements = geometricSet.groupReference(__sdaiContext,CGeometric_set.class).getAttribute("elements",__sdaiContext);
				Value points = Value.alloc(elements).create();
				if ( elements.getActualJavaType() != 11 ) {
					for ( int k = 1; k <= elements.getMemberCount(); k++ ) {
					Value element = elements.getByIndex(k);
						// Only elements whose type list contains the point name reach
						// FGbsf_check_point; curves and surfaces in the same set are ignored here.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__sdaiContext,
							Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"*.POINT","CONFIG_CONTROL_DESIGN"),
							element.typeOfV(__sdaiContext)).getLogical() == 2 ) {
							points.addMember(__sdaiContext,element);
						} else {
							if ( elements.getDeclaredType() instanceof EArray_type ) {
								element.unset();
								points.addMember(__sdaiContext,element);
							}
						}
					}
				} else {
					points.unset();
				}
				Value invalidPoints = Value.alloc(points).create();
				if ( points.getActualJavaType() != 11 ) {
					for ( int m = 1; m <= points.getMemberCount(); m++ ) {
					Value point = points.getByIndex(m);
						// A new FGbsf_check_point is built for each point, and its logical result
						// is negated so that only a definite failure marks the point invalid.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
							new FGbsf_check_point().run(__sdaiContext,point)).getLogical() == 2 ) {
							invalidPoints.addMember(__sdaiContext,point);
						} else {
							if ( points.getDeclaredType() instanceof EArray_type ) {
								point.unset();
								invalidPoints.addMember(__sdaiContext,point);
							}
						}
					}
				} else {
					invalidPoints.unset();
				}
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__sdaiContext,
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
					invalidPoints),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(__sdaiContext,0))).getLogical() == 2 ) {
					invalidSets.addMember(__sdaiContext,geometricSet);
				} else {
					if ( geometricSets.getDeclaredType() instanceof EArray_type ) {
						geometricSet.unset();
						invalidSets.addMember(__sdaiContext,geometricSet);
					}
				}
			}
		} else {
			invalidSets.unset();
		}
		// Example: one set with points p1 and p2, where p2 fails the check, gives invalidPoints
		// size 1, so the set is added to invalidSets and the method returns FALSE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__sdaiContext,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
			invalidSets),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(__sdaiContext,0))).getLogical();
	}

	// Every mapped item maps a geometrically bounded surface shape representation that holds a geometric set
	public int rGeometrically_bounded_surface_shape_representationWr3(SdaiContext __sdaiContext) throws SdaiException {
		// Unlike the set-based rules, this rule first collects mapped items and then follows each
		// one to the representation it maps.
		Value items = Value.alloc(definition).set(__sdaiContext, this).getAttribute(CRepresentation.attributeItems(null),__sdaiContext);
		Value mappedItems = Value.alloc(items).create();
		if ( items.getActualJavaType() != 11 ) {
			for ( int i = 1; i <= items.getMemberCount(); i++ ) {
			Value item = items.getByIndex(i);
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"*.MAPPED_ITEM","CONFIG_CONTROL_DESIGN"),
					item.typeOfV(__sdaiContext)).getLogical() == 2 ) {
					mappedItems.addMember(__sdaiContext,item);
				} else {
					if ( items.getDeclaredType() instanceof EArray_type ) {
						item.unset();
						mappedItems.addMember(__sdaiContext,item);
					}
				}
			}
		} else {
			mappedItems.unset();
		}
		Value invalidMappedItems = Value.alloc(mappedItems).create();
		if ( mappedItems.getActualJavaType() != 11 ) {
			for ( int j = 1; j <= mappedItems.getMemberCount(); j++ ) {
			Value mappedItem = mappedItems.getByIndex(j);
				// Goes from the mapped item through mapping_source and mapped_representation to
				// that representation's items; each step is a plain attribute read on the returned
				// Value.
				Value mappedRepresentationItems = mappedItem.groupReference(__sdaiContext,CMapped_item.class).getAttribute("mapping_source",__sdaiContext)
					.getAttribute("mapped_representation",__sdaiContext).getAttribute("items",__sdaiContext);
				// Filters the mapped representation's items down to geometric sets, with the same
				// array slot handling as the outer filters.
				Value mappedGeometricSets = Value.alloc(mappedRepresentationItems).create();
				if ( mappedRepresentationItems.getActualJavaType() != 11 ) {
					for ( int k = 1; k <= mappedRepresentationItems.getMemberCount(); k++ ) {
					Value mappedRepresentationItem = mappedRepresentationItems.getByIndex(k);
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__sdaiContext,
							Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"*.GEOMETRIC_SET","CONFIG_CONTROL_DESIGN"),
							mappedRepresentationItem.typeOfV(__sdaiContext)).getLogical() == 2 ) {
							mappedGeometricSets.addMember(__sdaiContext,mappedRepresentationItem);
						} else {
							if ( mappedRepresentationItems.getDeclaredType() instanceof EArray_type ) {
								mappedRepresentationItem.unset();
								mappedGeometricSets.addMember(__sdaiContext,mappedRepresentationItem);
							}
						}
					}
				} else {
					mappedGeometricSets.unset();
				}
				// NOT of AND over two tests: the mapped representation's type list must contain
				// this entity's name, and its geometric-set list must be nonempty. If either test
				// is FALSE, NOT gives TRUE and the mapped item counts as invalid.
				int isInvalid = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
					Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__sdaiContext,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__sdaiContext,
					Value.alloc().addOrUnionOrConcatenate(__sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"*.","CONFIG_CONTROL_DESIGN"),
					Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"GEOMETRICALLY_BOUNDED_SURFACE_SHAPE_REPRESENTATION")),
					mappedItem.groupReference(__sdaiContext,CMapped_item.class).getAttribute("mapping_source",__sdaiContext).getAttribute("mapped_representation",__sdaiContext).typeOfV(__sdaiContext)),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__sdaiContext,
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
					mappedGeometricSets),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(__sdaiContext,0)))).getLogical();
				// Only a TRUE result adds the item; if the AND comes out UNKNOWN, NOT keeps it
				// UNKNOWN and the item is skipped.
				if ( isInvalid == 2 ) {
					invalidMappedItems.addMember(__sdaiContext,mappedItem);
				} else {
					if ( mappedItems.getDeclaredType() instanceof EArray_type ) {
						mappedItem.unset();
						invalidMappedItems.addMember(__sdaiContext,mappedItem);
					}
				}
			}
		} else {
			invalidMappedItems.unset();
		}
		// Returns TRUE when no mapped item fails, and also when the items contain no mapped item
		// at all.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__sdaiContext,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
			invalidMappedItems),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(__sdaiContext,0))).getLogical();
	}

	// At least one item is a geometric set or a mapped item
	public int rGeometrically_bounded_surface_shape_representationWr2(SdaiContext __sdaiContext) throws SdaiException {
		// Counts items whose type list meets the two-name list in exactly one entry, rather than
		// testing each name alone.
		Value items = Value.alloc(definition).set(__sdaiContext, this).getAttribute(CRepresentation.attributeItems(null),__sdaiContext);
		Value matchingItems = Value.alloc(items).create();
		if ( items.getActualJavaType() != 11 ) {
			for ( int i = 1; i <= items.getMemberCount(); i++ ) {
			Value item = items.getByIndex(i);
				// The name list is rebuilt for every item; it holds the geometric set name and the
				// mapped item name.
				Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				typeNames.addMember(__sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"*.GEOMETRIC_SET","CONFIG_CONTROL_DESIGN"));
				typeNames.addMember(__sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"*.MAPPED_ITEM","CONFIG_CONTROL_DESIGN"));
				// The intersection of the name list with the item's type list must have size
				// exactly 1. Example: a geometric set gives size 1 and matches, a point gives 0
				// and does not, and an instance carrying both types gives 2 and does not match.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__sdaiContext,
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
					Value.alloc().mulOrIntersect(__sdaiContext,typeNames,
					item.typeOfV(__sdaiContext))),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(__sdaiContext,1)).getLogical() == 2 ) {
					matchingItems.addMember(__sdaiContext,item);
				} else {
					if ( items.getDeclaredType() instanceof EArray_type ) {
						item.unset();
						matchingItems.addMember(__sdaiContext,item);
					}
				}
			}
		} else {
			matchingItems.unset();
		}
		// Returns TRUE once at least one item matched, and FALSE for an empty items list.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__sdaiContext,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
			matchingItems),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(__sdaiContext,0))).getLogical();
	}

	// Every item is exactly one of geometric set, mapped item or axis2_placement_3d
	public int rGeometrically_bounded_surface_shape_representationWr1(SdaiContext __sdaiContext) throws SdaiException {
		// Marks as invalid each item whose type list does not meet the three-name list in exactly
		// one entry.
		Value items = Value.alloc(definition).set(__sdaiContext, this).getAttribute(CRepresentation.attributeItems(null),__sdaiContext);
		Value invalidItems = Value.alloc(items).create();
		if ( items.getActualJavaType() != 11 ) {
			for ( int i = 1; i <= items.getMemberCount(); i++ ) {
			Value item = items.getByIndex(i);
				// The list has three entries: geometric set, mapped item and axis2_placement_3d.
				Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				typeNames.addMember(__sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"*.GEOMETRIC_SET","CONFIG_CONTROL_DESIGN"));
				typeNames.addMember(__sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"*.MAPPED_ITEM","CONFIG_CONTROL_DESIGN"));
				typeNames.addMember(__sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"*.AXIS2_PLACEMENT_3D","CONFIG_CONTROL_DESIGN"));
				// Example: an axis2_placement_3d item gives intersection size 1, so the equality
				// is TRUE, NOT gives FALSE and the item passes; a plain point gives size 0, NOT
				// gives TRUE and the item is added to invalidItems.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__sdaiContext,
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
					Value.alloc().mulOrIntersect(__sdaiContext,typeNames,
					item.typeOfV(__sdaiContext))),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(__sdaiContext,1))).getLogical() == 2 ) {
					invalidItems.addMember(__sdaiContext,item);
				} else {
					if ( items.getDeclaredType() instanceof EArray_type ) {
						item.unset();
						invalidItems.addMember(__sdaiContext,item);
					}
				}
			}
		} else {
			invalidItems.unset();
		}
		// Returns TRUE only when no item was marked invalid; an empty items list therefore passes
		// this rule.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__sdaiContext,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
			invalidItems),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(__sdaiContext,0))).getLogical();
	}

	// Every curve inside the geometric sets passes gbsf_check_curve
	public int rGeometrically_bounded_surface_shape_representationWr5(SdaiContext __sdaiContext) throws SdaiException {
		// Same structure as the point and surface checks, with curves picked out of each set's
		// elements and passed to FGbsf_check_curve.
		Value items = Value.alloc(definition).set(__sdaiContext, this).getAttribute(CRepresentation.attributeItems(null),__sdaiContext);
		Value geometricSets = Value.alloc(items).create();
		if ( items.getActualJavaType() != 11 ) {
			for ( int i = 1; i <= items.getMemberCount(); i++ ) {
			Value item = items.getByIndex(i);
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"*.GEOMETRIC_SET","CONFIG_CONTROL_DESIGN"),
					item.typeOfV(__sdaiContext)).getLogical() == 2 ) {
					geometricSets.addMember(__sdaiContext,item);
				} else {
					if ( items.getDeclaredType() instanceof EArray_type ) {
						item.unset();
						geometricSets.addMember(__sdaiContext,item);
					}
				}
			}
		} else {
			geometricSets.unset();
		}
		Value invalidSets = Value.alloc(geometricSets).create();
		if ( geometricSets.getActualJavaType() != 11 ) {
			for ( int j = 1; j <= geometricSets.getMemberCount(); j++ ) {
			Value geometricSet = geometricSets.getByIndex(j);
				Value elements = geometricSet.groupReference(__sdaiContext,CGeometric_set.class).getAttribute("elements",__sdaiContext);
				Value curves = Value.alloc(elements).create();
				if ( elements.getActualJavaType() != 11 ) {
					for ( int k = 1; k <= elements.getMemberCount(); k++ ) {
					Value element = elements.getByIndex(k);
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__sdaiContext,
							Value.alloc(ExpressTypes.STRING_TYPE).set(__sdaiContext,"*.CURVE","CONFIG_CONTROL_DESIGN"),
							element.typeOfV(__sdaiContext)).getLogical() == 2 ) {
							curves.addMember(__sdaiContext,element);
						} else {
							if ( elements.getDeclaredType() instanceof EArray_type ) {
								element.unset();
								curves.addMember(__sdaiContext,element);
							}
						}
					}
				} else {
					curves.unset();
				}
				Value invalidCurves = Value.alloc(curves).create();
				if ( curves.getActualJavaType() != 11 ) {
					for ( int m = 1; m <= curves.getMemberCount(); m++ ) {
					Value curve = curves.getByIndex(m);
						// A curve is invalid only when its check returns FALSE, which makes NOT
						// give TRUE; a TRUE or UNKNOWN check leaves it out of invalidCurves.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
							new FGbsf_check_curve().run(__sdaiContext,curve)).getLogical() == 2 ) {
							invalidCurves.addMember(__sdaiContext,curve);
						} else {
							if ( curves.getDeclaredType() instanceof EArray_type ) {
								curve.unset();
								invalidCurves.addMember(__sdaiContext,curve);
							}
						}
					}
				} else {
					invalidCurves.unset();
				}
				// A set is flagged as soon as one of its curves fails, whatever the other curves
				// return.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__sdaiContext,
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
					invalidCurves),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(__sdaiContext,0))).getLogical() == 2 ) {
					invalidSets.addMember(__sdaiContext,geometricSet);
				} else {
					if ( geometricSets.getDeclaredType() instanceof EArray_type ) {
						geometricSet.unset();
						invalidSets.addMember(__sdaiContext,geometricSet);
					}
				}
			}
		} else {
			invalidSets.unset();
		}
		// Example: sets A and B where only B has a failing curve give invalidSets [B], size 1 ≠ 0,
		// so the method returns FALSE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__sdaiContext,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
			invalidSets),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(__sdaiContext,0))).getLogical();
	}
}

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
 * Each where-rule returns the logical result as an int. The rules read only items and never modify
 * the instance.
 */
public class CFaceted_brep_shape_representation extends CShape_representation implements EFaceted_brep_shape_representation {

    /**
     * The definition is built once, when the class loads, from this class and the schema's ss, and
     * getInstanceType returns that shared object.
     */
    public static final CEntity_definition definition = initEntityDefinition(CFaceted_brep_shape_representation.class, SConfig_control_design.ss);

    public EEntity_definition getInstanceType() {
        return definition;
    }

    /**
     * Only delegates; this entity adds no references of its own to change.
     */
    protected void changeReferences(InverseEntity inverseEntity, InverseEntity inverseEntity2) throws SdaiException {
        super.changeReferences(inverseEntity, inverseEntity2);
    }

    /**
     * Returns the count from makeUsedin, called on the given item with this class's definition.
     * The representation argument is not used.
     */
    public static int usedinItems(ERepresentation representation, ERepresentation_item representation_item, ASdaiModel aSdaiModel, AEntity aEntity) throws SdaiException {
        return ((CEntity) representation_item).makeUsedin(definition, a1$, aSdaiModel, aEntity);
    }

    /**
     * Same as usedinItems, but for the context, and the representation argument is likewise
     * unused.
     */
    public static int usedinContext_of_items(ERepresentation representation, ERepresentation_context representation_context, ASdaiModel aSdaiModel, AEntity aEntity) throws SdaiException {
        return ((CEntity) representation_context).makeUsedin(definition, a2$, aSdaiModel, aEntity);
    }

    // A null value clears name, items and context_of_items.
    protected void setAll(ComplexEntityValue complexEntityValue) throws SdaiException {
        if (complexEntityValue == null) {
            a0 = null;
            // unsetAll has to run before a1 is dropped, because after nulling it the aggregate can
            // no longer be reached. Only a CAggregate is unset this way.
            if (a1 instanceof CAggregate) a1.unsetAll();
            a1 = null;
            a2 = unset_instance(a2);
            return;
        }
        // Slots 0, 1 and 2 of entityValues[1] must match the order getAll writes, or values would
        // land in the wrong fields.
        a0 = complexEntityValue.entityValues[1].getString(0);
        a1 = (ARepresentation_item) complexEntityValue.entityValues[1].getInstanceAggregate(1, a1$, this);
        a2 = complexEntityValue.entityValues[1].getInstance(2, this, a2$);
    }

    protected void getAll(ComplexEntityValue complexEntityValue) throws SdaiException {
        // These writes use the same slots setAll reads. Changing one order without the other swaps
        // values on the next round trip.
        complexEntityValue.entityValues[1].setString(0, a0);
        complexEntityValue.entityValues[1].setInstanceAggregate(1, a1);
        complexEntityValue.entityValues[1].setInstance(2, a2);
    }
    
    // WR5: no manifold_solid_brep item may have an oriented_closed_shell as its outer shell.
    public int rFaceted_brep_shape_representationWr5(SdaiContext context) throws SdaiException {
    	Value breps_all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    	// Each rule takes its own snapshot of items through get, so the rules do not depend on one
    	// another or on the order in which they are run.
    	breps_all = breps_all.set(context, get(CRepresentation.attributeItems(null)));
    	Value breps_WR5Dret_809590915 = Value.alloc(breps_all);
    	breps_WR5Dret_809590915 = breps_WR5Dret_809590915.create();
    	// Each filter in these rules builds a new aggregate from its source. When the source's
    	// actual Java type is 11, the loop is skipped and the result is left unset rather than
    	// empty, so a later size test sees an unset value.
    	if (breps_all.getActualJavaType() != 11) {
    	    for (int i = 1; i <= breps_all.getMemberCount(); i++) {
    	        Value s_breps = breps_all.getByIndex(i);
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE)
    	                .set(context, "*.MANIFOLD_SOLID_BREP", "CONFIG_CONTROL_DESIGN"), s_breps.typeOfV(context)).getLogical() == 2)
    	            breps_WR5Dret_809590915.addMember(context, s_breps);
    	        else if ((Object) breps_all.getDeclaredType() instanceof EArray_type) {
    	            // For an array-declared source, a rejected member is unset but still added, so
    	            // the result keeps the source's positions and length. For any other aggregate
    	            // a rejected member is dropped. A size test over an array result therefore
    	            // counts the unset slots as well.
    	            s_breps.unset();
    	            breps_WR5Dret_809590915.addMember(context, s_breps);
    	        }
    	    }
    	} else
    	    breps_WR5Dret_809590915.unset();
    	Value breps = breps_WR5Dret_809590915;
    	Value solids_52threpWR5rval_1640578227 = Value.alloc(breps);
    	solids_52threpWR5rval_1640578227 = solids_52threpWR5rval_1640578227.create();
    	if (breps.getActualJavaType() != 11) {
    	    for (int i = 1; i <= breps.getMemberCount(); i++) {
    	        Value solid = breps.getByIndex(i);
    	        // Every member here passed the MANIFOLD_SOLID_BREP test, so reading outer through
    	        // that group matches the type just checked.
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_CLOSED_SHELL",
    	                "CONFIG_CONTROL_DESIGN"), solid.groupReference(context, CManifold_solid_brep.class).getAttribute("outer", context).typeOfV(context))
    	                .getLogical() == 2)
    	            solids_52threpWR5rval_1640578227.addMember(context, solid);
    	        else if ((Object) breps.getDeclaredType() instanceof EArray_type) {
    	            solid.unset();
    	            solids_52threpWR5rval_1640578227.addMember(context, solid);
    	        }
    	    }
    	} else
    	    solids_52threpWR5rval_1640578227.unset();
    	// WR5 holds only when no solid was collected. Example: three manifold_solid_breps, one of
    	// them with an oriented_closed_shell as its outer shell, give a size of 1, so the rule
    	// fails.
    	return Value.alloc(ExpressTypes.LOGICAL_TYPE)
    	        .set(context,
    	                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(solids_52threpWR5rval_1640578227),
    	                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    // WR3: every face of every faceted_brep must be a planar face_surface located by a cartesian_point.
    public int rFaceted_brep_shape_representationWr3(SdaiContext context) throws SdaiException {
    	Value source = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    	source = source.set(context, get(CRepresentation.attributeItems(null)));
    	Value breps = Value.alloc(source);
    	breps = breps.create();
    	if (source.getActualJavaType() != 11) {
    	    for (int i = 1; i <= source.getMemberCount(); i++) {
    	        Value item = source.getByIndex(i);
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACETED_BREP", "CONFIG_CONTROL_DESIGN"),
    	                item.typeOfV(context)).getLogical() == 2)
    	            breps.addMember(context, item);
    	        else if ((Object) source.getDeclaredType() instanceof EArray_type) {
    	            item.unset();
    	            breps.addMember(context, item);
    	        }
    	    }
    	} else
    	    breps.unset();
    	// The brep subset becomes the new source, and a fresh empty result is then allocated from
    	// it. Value.alloc takes its shape from source, so this reassignment must come before the
    	// allocation.
    	source = breps;
    	breps = Value.alloc(source);
    	breps = breps.create();
    	if (source.getActualJavaType() != 11) {
    	    for (int i = 1; i <= source.getMemberCount(); i++) {
    	        Value item = source.getByIndex(i);
    	        // The shells for each brep come from FMsb_shells. A brep is collected as soon as
    	        // at least one of its shells has a collected face.
    	        Value shells = new FMsb_shells().run(context, item);
    	        Value allShells = shells;
    	        shells = Value.alloc(allShells);
    	        shells = shells.create();
    	        if (allShells.getActualJavaType() != 11) {
    	            for (int j = 1; j <= allShells.getMemberCount(); j++) {
    	                Value shell = allShells.getByIndex(j);
    	                Value faces = shell.groupReference(context, CConnected_face_set.class).getAttribute("cfs_faces", context);
    	                Value allFaces = faces;
    	                faces = Value.alloc(allFaces);
    	                faces = faces.create();
    	                if (allFaces.getActualJavaType() != 11) {
    	                    for (int k = 1; k <= allFaces.getMemberCount(); k++) {
    	                        Value face = allFaces.getByIndex(k);
    	                        // A face is collected unless all three tests pass. The arguments
    	                        // are built before AND is called, so the face_geometry, position
    	                        // and location reads run for every face, including faces that
    	                        // already failed the FACE_SURFACE test.
    	                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
    	                                Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE)
    	                                        .IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_SURFACE",
    	                                                "CONFIG_CONTROL_DESIGN"), face.typeOfV(context)),
    	                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PLANE",
    	                                                "CONFIG_CONTROL_DESIGN"), face.groupReference(context, CFace_surface.class).getAttribute("face_geometry", context)
    	                                                .typeOfV(context))),
    	                                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
    	                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CARTESIAN_POINT", "CONFIG_CONTROL_DESIGN"),
    	                                        face.groupReference(context, CFace_surface.class).getAttribute("face_geometry", context)
    	                                                .groupReference(context, CElementary_surface.class).getAttribute("position", context).getAttribute("location", context)
    	                                                .typeOfV(context)))).getLogical() == 2)
    	                            faces.addMember(context, face);
    	                        else if ((Object) allFaces.getDeclaredType() instanceof EArray_type) {
    	                            face.unset();
    	                            faces.addMember(context, face);
    	                        }
    	                    }
    	                } else
    	                    faces.unset();
    	                // A shell is kept when its set of collected faces is not empty; a shell
    	                // whose faces all pass is left out.
    	                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(faces),
    	                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
    	                    shells.addMember(context, shell);
    	                else if ((Object) allShells.getDeclaredType() instanceof EArray_type) {
    	                    shell.unset();
    	                    shells.addMember(context, shell);
    	                }
    	            }
    	        } else
    	            shells.unset();
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shells),
    	                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
    	            breps.addMember(context, item);
    	        else if ((Object) source.getDeclaredType() instanceof EArray_type) {
    	            item.unset();
    	            breps.addMember(context, item);
    	        }
    	    }
    	} else
    	    breps.unset();
    	// WR3 holds only when no brep was collected. Example: two faceted_breps, one of which has
    	// a single non-planar face, give a size of 1, so the rule fails.
    	return Value.alloc(ExpressTypes.LOGICAL_TYPE)
    	        .set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(breps),
    	                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    // WR6: no brep_with_voids may have a void shell whose orientation is TRUE.
    public int rFaceted_brep_shape_representationWr6(SdaiContext context) throws SdaiException {
    	Value voids_bwv_all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    	voids_bwv_all = voids_bwv_all.set(context, get(CRepresentation.attributeItems(null)));
    	Value voids_bwv_WR6Dret_158051400 = Value.alloc(voids_bwv_all);
    	voids_bwv_WR6Dret_158051400 = voids_bwv_WR6Dret_158051400.create();
    	if (voids_bwv_all.getActualJavaType() != 11) {
    	    for (int i = 1; i <= voids_bwv_all.getMemberCount(); i++) {
    	        Value s_voids_bwv = voids_bwv_all.getByIndex(i);
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE)
    	                .set(context, "*.BREP_WITH_VOIDS", "CONFIG_CONTROL_DESIGN"), s_voids_bwv.typeOfV(context)).getLogical() == 2)
    	            voids_bwv_WR6Dret_158051400.addMember(context, s_voids_bwv);
    	        else if ((Object) voids_bwv_all.getDeclaredType() instanceof EArray_type) {
    	            s_voids_bwv.unset();
    	            voids_bwv_WR6Dret_158051400.addMember(context, s_voids_bwv);
    	        }
    	    }
    	} else
    	    voids_bwv_WR6Dret_158051400.unset();
    	Value voids_bwv = voids_bwv_WR6Dret_158051400;
    	Value s_voids_bwv_794321653 = Value.alloc(voids_bwv);
    	s_voids_bwv_794321653 = s_voids_bwv_794321653.create();
    	if (voids_bwv.getActualJavaType() != 11) {
    	    for (int i = 1; i <= voids_bwv.getMemberCount(); i++) {
    	        Value bwv = voids_bwv.getByIndex(i);
    	        Value or_shells_bwvvoids_1244719252 = bwv.groupReference(context, CBrep_with_voids.class).getAttribute("voids", context);
    	        Value oriented_solids_794321653 = Value.alloc(or_shells_bwvvoids_1244719252);
    	        oriented_solids_794321653 = oriented_solids_794321653.create();
    	        if (or_shells_bwvvoids_1244719252.getActualJavaType() != 11) {
    	            for (int j = 1; j <= or_shells_bwvvoids_1244719252.getMemberCount(); j++) {
    	                Value void_item = or_shells_bwvvoids_1244719252.getByIndex(j);
    	                // Each void is read through the COriented_closed_shell group, and only an
    	                // orientation result of 2 selects it.
    	                if (void_item.groupReference(context, COriented_closed_shell.class).getAttribute("orientation", context).getLogical() == 2)
    	                    oriented_solids_794321653.addMember(context, void_item);
    	                else if ((Object) or_shells_bwvvoids_1244719252.getDeclaredType() instanceof EArray_type) {
    	                    void_item.unset();
    	                    oriented_solids_794321653.addMember(context, void_item);
    	                }
    	            }
    	        } else
    	            oriented_solids_794321653.unset();
    	        // A brep_with_voids is collected once, however many of its voids were selected.
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(oriented_solids_794321653),
    	                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
    	            s_voids_bwv_794321653.addMember(context, bwv);
    	        else if ((Object) voids_bwv.getDeclaredType() instanceof EArray_type) {
    	            bwv.unset();
    	            s_voids_bwv_794321653.addMember(context, bwv);
    	        }
    	    }
    	} else
    	    s_voids_bwv_794321653.unset();
    	// WR6 holds only when no brep_with_voids was collected.
    	return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
    	        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(s_voids_bwv_794321653),
    	                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    // WR1: every item must be exactly one of faceted_brep, mapped_item or axis2_placement_3d.
    public int rFaceted_brep_shape_representationWr1(SdaiContext context) throws SdaiException {
    	Value s_items_all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    	s_items_all = s_items_all.set(context, get(CRepresentation.attributeItems(null)));
    	Value s_items_0WR1Dret_297933923 = Value.alloc(s_items_all);
    	s_items_0WR1Dret_297933923 = s_items_0WR1Dret_297933923.create();
    	if (s_items_all.getActualJavaType() != 11) {
    	    for (int i = 1; i <= s_items_all.getMemberCount(); i++) {
    	        Value s = s_items_all.getByIndex(i);
    	        // The allowed-name list is rebuilt for every item and holds the three names tested
    	        // below.
    	        Value allowed_bwv_bwv_1631820403_0WR1true_2113775896 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE);
    	        allowed_bwv_bwv_1631820403_0WR1true_2113775896 = allowed_bwv_bwv_1631820403_0WR1true_2113775896.create();
    	        allowed_bwv_bwv_1631820403_0WR1true_2113775896.addMember(context,
    	                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACETED_BREP", "CONFIG_CONTROL_DESIGN"));
    	        allowed_bwv_bwv_1631820403_0WR1true_2113775896.addMember(context,
    	                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "CONFIG_CONTROL_DESIGN"));
    	        allowed_bwv_bwv_1631820403_0WR1true_2113775896.addMember(context,
    	                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.AXIS2_PLACEMENT_3D", "CONFIG_CONTROL_DESIGN"));
    	        // The allowed type names are intersected with the item's type names, and the
    	        // intersection must have exactly one member. An item of none of the three types
    	        // gives 0 and a complex instance of two of them gives 2; both are collected.
    	        // Example: items {faceted_brep, axis2_placement_3d, cartesian_point} collect only
    	        // the cartesian_point, so the size is 1 and WR1 fails.
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
    	                .sizeOf(Value.alloc().mulOrIntersect(context, allowed_bwv_bwv_1631820403_0WR1true_2113775896, s.typeOfV(context))),
    	                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
    	            s_items_0WR1Dret_297933923.addMember(context, s);
    	        else if ((Object) s_items_all.getDeclaredType() instanceof EArray_type) {
    	            s.unset();
    	            s_items_0WR1Dret_297933923.addMember(context, s);
    	        }
    	    }
    	} else
    	    s_items_0WR1Dret_297933923.unset();
    	return Value.alloc(ExpressTypes.LOGICAL_TYPE)
    	        .set(context,
    	                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(s_items_0WR1Dret_297933923),
    	                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    // WR4: every face of every faceted_brep must have exactly one face_outer_bound.
    public int rFaceted_brep_shape_representationWr4(SdaiContext context) throws SdaiException {
    	Value breps_all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    	breps_all = breps_all.set(context, get(CRepresentation.attributeItems(null)));
    	Value breps_WR4Dret_297933923 = Value.alloc(breps_all);
    	breps_WR4Dret_297933923 = breps_WR4Dret_297933923.create();
    	if (breps_all.getActualJavaType() != 11) {
    	    for (int i = 1; i <= breps_all.getMemberCount(); i++) {
    	        Value s_breps = breps_all.getByIndex(i);
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE)
    	                .set(context, "*.FACETED_BREP", "CONFIG_CONTROL_DESIGN"), s_breps.typeOfV(context)).getLogical() == 2)
    	            breps_WR4Dret_297933923.addMember(context, s_breps);
    	        else if ((Object) breps_all.getDeclaredType() instanceof EArray_type) {
    	            s_breps.unset();
    	            breps_WR4Dret_297933923.addMember(context, s_breps);
    	        }
    	    }
    	} else
    	    breps_WR4Dret_297933923.unset();
    	Value breps = breps_WR4Dret_297933923;
    	Value s_brep_789772 = Value.alloc(breps);
    	s_brep_789772 = s_brep_789772.create();
    	if (breps.getActualJavaType() != 11) {
    	    for (int i = 1; i <= breps.getMemberCount(); i++) {
    	        Value brep = breps.getByIndex(i);
    	        // Each faceted_brep is expanded to its shells, then to faces, then to bounds. The
    	        // brep is collected when any shell has a face with the wrong outer-bound count.
    	        Value allShells = new FMsb_shells().run(context, brep);
    	        Value shells_789772 = allShells;
    	        shells_789772 = Value.alloc(shells_789772);
    	        shells_789772 = shells_789772.create();
    	        if (allShells.getActualJavaType() != 11) {
    	            for (int j = 1; j <= allShells.getMemberCount(); j++) {
    	                Value shell = allShells.getByIndex(j);
    	                Value faces_1654918402 = shell.groupReference(context, CConnected_face_set.class).getAttribute("cfs_faces", context);
    	                Value wr4_faces_shells_shell_1654918402 = Value.alloc(faces_1654918402);
    	                wr4_faces_shells_shell_1654918402 = wr4_faces_shells_shell_1654918402.create();
    	                if (faces_1654918402.getActualJavaType() != 11) {
    	                    for (int k = 1; k <= faces_1654918402.getMemberCount(); k++) {
    	                        Value face = faces_1654918402.getByIndex(k);
    	                        // The bounds attribute is read straight from the face, without a
    	                        // group reference, unlike cfs_faces on the shell.
    	                        Value bounds = face.getAttribute("bounds", context);
    	                        Value or_bounds_0_0WR41105635485 = Value.alloc(bounds);
    	                        or_bounds_0_0WR41105635485 = or_bounds_0_0WR41105635485.create();
    	                        if (bounds.getActualJavaType() != 11) {
    	                            for (int ib = 1; ib <= bounds.getMemberCount(); ib++) {
    	                                Value bound = bounds.getByIndex(ib);
    	                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
    	                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_OUTER_BOUND", "CONFIG_CONTROL_DESIGN"), bound.typeOfV(context))
    	                                        .getLogical() == 2)
    	                                    or_bounds_0_0WR41105635485.addMember(context, bound);
    	                                else if ((Object) bounds.getDeclaredType() instanceof EArray_type) {
    	                                    bound.unset();
    	                                    or_bounds_0_0WR41105635485.addMember(context, bound);
    	                                }
    	                            }
    	                        } else
    	                            or_bounds_0_0WR41105635485.unset();
    	                        // A face is collected when its count of face_outer_bound bounds
    	                        // differs from 1. A face with only a plain face_bound gives 0 and
    	                        // a face with two outer bounds gives 2, and both are collected.
    	                        // Example: bounds {face_outer_bound, face_bound} give 1, so that
    	                        // face is not collected.
    	                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    	                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(or_bounds_0_0WR41105635485), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))
    	                                .getLogical() == 2)
    	                            wr4_faces_shells_shell_1654918402.addMember(context, face);
    	                        else if ((Object) faces_1654918402.getDeclaredType() instanceof EArray_type) {
    	                            face.unset();
    	                            wr4_faces_shells_shell_1654918402.addMember(context, face);
    	                        }
    	                    }
    	                } else
    	                    wr4_faces_shells_shell_1654918402.unset();
    	                // A shell counts when its set of collected faces is not empty.
    	                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    	                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(wr4_faces_shells_shell_1654918402), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))
    	                        .getLogical() == 2)
    	                    shells_789772.addMember(context, shell);
    	                else if ((Object) allShells.getDeclaredType() instanceof EArray_type) {
    	                    shell.unset();
    	                    shells_789772.addMember(context, shell);
    	                }
    	            }
    	        } else
    	            shells_789772.unset();
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shells_789772),
    	                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
    	            s_brep_789772.addMember(context, brep);
    	        else if ((Object) breps.getDeclaredType() instanceof EArray_type) {
    	            brep.unset();
    	            s_brep_789772.addMember(context, brep);
    	        }
    	    }
    	} else
    	    s_brep_789772.unset();
    	// WR4 holds only when no brep was collected.
    	return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    	        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(s_brep_789772), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    // WR2: at least one item must be exactly one of faceted_brep or mapped_item.
    public int rFaceted_brep_shape_representationWr2(SdaiContext context) throws SdaiException {
    	Value s_items_all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    	s_items_all = s_items_all.set(context, get(CRepresentation.attributeItems(null)));
    	Value s_items_0WR2Dret_1631820403 = Value.alloc(s_items_all);
    	s_items_0WR2Dret_1631820403 = s_items_0WR2Dret_1631820403.create();
    	if (s_items_all.getActualJavaType() != 11) {
    	    for (int i = 1; i <= s_items_all.getMemberCount(); i++) {
    	        Value s = s_items_all.getByIndex(i);
    	        // The allowed-name list here holds only two names, so an axis2_placement_3d item
    	        // can never satisfy WR2 on its own.
    	        Value allowed_bwv_0WR2true_297933923 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE);
    	        allowed_bwv_0WR2true_297933923 = allowed_bwv_0WR2true_297933923.create();
    	        allowed_bwv_0WR2true_297933923.addMember(context,
    	                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACETED_BREP", "CONFIG_CONTROL_DESIGN"));
    	        allowed_bwv_0WR2true_297933923.addMember(context,
    	                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "CONFIG_CONTROL_DESIGN"));
    	        // This is the reverse of WR1: here an item is collected when it matches exactly
    	        // one allowed name, not when it fails to.
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
    	                .sizeOf(Value.alloc().mulOrIntersect(context, allowed_bwv_0WR2true_297933923, s.typeOfV(context))),
    	                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2)
    	            s_items_0WR2Dret_1631820403.addMember(context, s);
    	        else if ((Object) s_items_all.getDeclaredType() instanceof EArray_type) {
    	            s.unset();
    	            s_items_0WR2Dret_1631820403.addMember(context, s);
    	        }
    	    }
    	} else
    	    s_items_0WR2Dret_1631820403.unset();
    	// The result is compared with greater-than rather than equality. An empty items set fails,
    	// and a single faceted_brep among any other items passes.
    	return Value.alloc(ExpressTypes.LOGICAL_TYPE)
    	        .set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(s_items_0WR2Dret_1631820403),
    	                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    // WR7: every mapped_item must map a faceted_brep_shape_representation.
    public int rFaceted_brep_shape_representationWr7(SdaiContext context) throws SdaiException {
    	Value breps_all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    	breps_all = breps_all.set(context, get(CRepresentation.attributeItems(null)));
    	Value breps_WR7Dret_1471449542 = Value.alloc(breps_all);
    	breps_WR7Dret_1471449542 = breps_WR7Dret_1471449542.create();
    	if (breps_all.getActualJavaType() != 11) {
    	    for (int i = 1; i <= breps_all.getMemberCount(); i++) {
    	        Value s_breps = breps_all.getByIndex(i);
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE)
    	                .set(context, "*.MAPPED_ITEM", "CONFIG_CONTROL_DESIGN"), s_breps.typeOfV(context)).getLogical() == 2)
    	            breps_WR7Dret_1471449542.addMember(context, s_breps);
    	        else if ((Object) breps_all.getDeclaredType() instanceof EArray_type) {
    	            s_breps.unset();
    	            breps_WR7Dret_1471449542.addMember(context, s_breps);
    	        }
    	    }
    	} else
    	    breps_WR7Dret_1471449542.unset();
    	Value breps = breps_WR7Dret_1471449542;
    	Value reprs_1019097179 = Value.alloc(breps);
    	reprs_1019097179 = reprs_1019097179.create();
    	if (breps.getActualJavaType() != 11) {
    	    for (int i = 1; i <= breps.getMemberCount(); i++) {
    	        Value brep = breps.getByIndex(i);
    	        // The mapped representation is reached through mapping_source via the CMapped_item
    	        // group. An item is collected when that representation is not a
    	        // faceted_brep_shape_representation.
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
    	                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACETED_BREP_SHAPE_REPRESENTATION", "CONFIG_CONTROL_DESIGN"),
    	                brep.groupReference(context, CMapped_item.class).getAttribute("mapping_source", context).getAttribute("mapped_representation", context)
    	                        .typeOfV(context))).getLogical() == 2)
    	            reprs_1019097179.addMember(context, brep);
    	        else if ((Object) breps.getDeclaredType() instanceof EArray_type) {
    	            brep.unset();
    	            reprs_1019097179.addMember(context, brep);
    	        }
    	    }
    	} else
    	    reprs_1019097179.unset();
    	// WR7 holds only when no mapped_item was collected; a representation with no mapped items
    	// passes.
    	return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
    	        .sizeOf(reprs_1019097179), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

}

/*
 * STEP Class Name: Faceted_brep_shape_representation
 * Java Class:  CFaceted_brep_shape_representation
 */

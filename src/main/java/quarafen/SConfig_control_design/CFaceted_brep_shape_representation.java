/*
 * Defines the faceted-brep shape representation entity for the SConfig_control_design schema. It
 * binds the class to its entity definition and copies its three inherited attribute slots to and
 * from a ComplexEntityValue. It also answers usedin queries for the items and context attributes,
 * and it evaluates the entity's where rules. Each rule method reads the items attribute through
 * get(CRepresentation.attributeItems(null)), filters it with nested select-style loops into
 * freshly created aggregates, and reduces the result to a size test that it returns as an int
 * logical code. The rule methods keep all intermediate values in locals, so calling them in any
 * order gives the same results.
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
 * Storage for the attribute slots and most behaviour come from CShape_representation. This class
 * declares no fields of its own and adds only the type binding, the usedin helpers, the slot
 * copying and the where rules.
 */
public class CFaceted_brep_shape_representation extends CShape_representation implements EFaceted_brep_shape_representation {

    /**
     * Built once, when the class is loaded, by initEntityDefinition from this class and
     * SConfig_control_design.ss. Every instance shares this one definition object.
     */
    public static final CEntity_definition definition = initEntityDefinition(CFaceted_brep_shape_representation.class, SConfig_control_design.ss);

    /**
     * Returns the shared static definition rather than a per-instance value.
     */
    public EEntity_definition getInstanceType() {
        return definition;
    }

    /**
     * Delegates wholly to the superclass, because this class declares no reference-holding fields
     * that would also need redirecting.
     */
    protected void changeReferences(InverseEntity inverseEntity, InverseEntity inverseEntity2) throws SdaiException {
        super.changeReferences(inverseEntity, inverseEntity2);
    }

    /**
     * Casts the item to CEntity and asks it, through makeUsedin with this definition and the a1$
     * descriptor, for the instances that reference it through that attribute. The model list and
     * the result aggregate go straight through, and makeUsedin's int result is returned. An item
     * that is not a CEntity makes the cast throw ClassCastException.
     */
    public static int usedinItems(ERepresentation representation, ERepresentation_item representation_item, ASdaiModel aSdaiModel, AEntity aEntity) throws SdaiException {
        return ((CEntity) representation_item).makeUsedin(definition, a1$, aSdaiModel, aEntity);
    }

    /**
     * Same pattern as usedinItems, but the query runs on the context object with the a2$
     * descriptor.
     */
    public static int usedinContext_of_items(ERepresentation representation, ERepresentation_context representation_context, ASdaiModel aSdaiModel, AEntity aEntity) throws SdaiException {
        return ((CEntity) representation_context).makeUsedin(definition, a2$, aSdaiModel, aEntity);
    }

    // A null value clears name, items and context_of_items.
    protected void setAll(ComplexEntityValue complexEntityValue) throws SdaiException {
        // The null branch must return early, because the code below dereferences
        // complexEntityValue.entityValues.
        if (complexEntityValue == null) {
            a0 = null;
            // Only a CAggregate is emptied through unsetAll before the reference is dropped. Any
            // other value, including null, is simply replaced.
            if (a1 instanceof CAggregate) a1.unsetAll();
            a1 = null;
            // The third slot goes through unset_instance instead of being nulled directly, and
            // whatever that call returns becomes the new value.
            a2 = unset_instance(a2);
            return;
        }
        // Values are read from entityValues[1] at positions 0, 1 and 2. getAll writes to the same
        // positions, so the two methods must keep this index order in step.
        a0 = complexEntityValue.entityValues[1].getString(0);
        // getInstanceAggregate receives the a1$ descriptor and this instance as owner, and the
        // result is cast to ARepresentation_item. An aggregate of another class would throw
        // ClassCastException here.
        a1 = (ARepresentation_item) complexEntityValue.entityValues[1].getInstanceAggregate(1, a1$, this);
        a2 = complexEntityValue.entityValues[1].getInstance(2, this, a2$);
    }

    protected void getAll(ComplexEntityValue complexEntityValue) throws SdaiException {
        // Mirror of setAll: writes the three slots back into positions 0 to 2 of entityValues[1].
        // The caller must supply a value that has at least two entityValues entries.
        complexEntityValue.entityValues[1].setString(0, a0);
        complexEntityValue.entityValues[1].setInstanceAggregate(1, a1);
        complexEntityValue.entityValues[1].setInstance(2, a2);
    }
    
    // WR5: no manifold_solid_brep item may have an oriented_closed_shell as its outer shell.
    public int rFaceted_brep_shape_representationWr5(SdaiContext context) throws SdaiException {
    	// Select idiom used by every rule. The items are copied into a generic SET value, an empty
    	// aggregate of the same kind is made with alloc followed by create, and each member that
    	// passes the test is appended. Members that fail are dropped, unless the source is
    	// declared as an ARRAY. In that case they are unset and appended anyway, so positions stay
    	// aligned.
    	Value breps_all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    	breps_all = breps_all.set(context, get(CRepresentation.attributeItems(null)));
    	Value breps = Value.alloc(breps_all);
    	breps = breps.create();
    	// When the source's actual Java type code is 11, the loop is skipped and the result is
    	// unset rather than left empty. Every later stage then works on that unset value.
    	if (breps_all.getActualJavaType() != 11) {
    	    for (int i = 1; i <= breps_all.getMemberCount(); i++) {
    	        Value s_breps = breps_all.getByIndex(i);
    	        // The member is selected only when IN returns the logical code 2 for the qualified
    	        // name '*.MANIFOLD_SOLID_BREP' among the names from typeOfV. Any other code leaves
    	        // it out.
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE)
    	                .set(context, "*.MANIFOLD_SOLID_BREP", "CONFIG_CONTROL_DESIGN"), s_breps.typeOfV(context)).getLogical() == 2)
    	            breps.addMember(context, s_breps);
    	        else if (breps_all.getDeclaredType() instanceof EArray_type) {
    	            // For array sources the rejected member is unset, then appended, so later
    	            // members keep their indices.
    	            s_breps.unset();
    	            breps.addMember(context, s_breps);
    	        }
    	    }
    	} else
    	    breps.unset();
    	// Second stage: the manifold breps just selected become the source, and a new aggregate
    	// collects the offending ones.
    	Value solids = Value.alloc(breps);
    	solids = solids.create();
    	if (breps.getActualJavaType() != 11) {
    	    for (int i = 1; i <= breps.getMemberCount(); i++) {
    	        Value solid = breps.getByIndex(i);
    	        // groupReference views the member as a CManifold_solid_brep to read its outer
    	        // shell. The shell's own type names are then checked for ORIENTED_CLOSED_SHELL.
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_CLOSED_SHELL",
    	                "CONFIG_CONTROL_DESIGN"), solid.groupReference(context, CManifold_solid_brep.class).getAttribute("outer", context).typeOfV(context))
    	                .getLogical() == 2)
    	            solids.addMember(context, solid);
    	        else if (breps.getDeclaredType() instanceof EArray_type) {
    	            solid.unset();
    	            solids.addMember(context, solid);
    	        }
    	    }
    	} else
    	    solids.unset();
    	// The rule holds when SIZEOF(solids) equals 0. For example, two manifold breps of which
    	// one has an oriented outer shell give a size of 1, and the equality fails.
    	return Value.alloc(ExpressTypes.LOGICAL_TYPE)
    	        .set(context,
    	                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(solids),
    	                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    // WR3: every face of every faceted_brep must be a planar face_surface located by a cartesian_point.
    public int rFaceted_brep_shape_representationWr3(SdaiContext context) throws SdaiException {
    	// First pass keeps only the items whose type names include FACETED_BREP.
    	Value source = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    	source = source.set(context, get(CRepresentation.attributeItems(null)));
    	Value breps = Value.alloc(source);
    	breps = breps.create();
    	if (source.getActualJavaType() != 11) {
    	    for (int i = 1; i <= source.getMemberCount(); i++) {
    	        Value item = source.getByIndex(i);
    	        // Same IN test as the other rules, here against '*.FACETED_BREP'. Only the code 2
    	        // selects the item.
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACETED_BREP", "CONFIG_CONTROL_DESIGN"),
    	                item.typeOfV(context)).getLogical() == 2)
    	            breps.addMember(context, item);
    	        else if (source.getDeclaredType() instanceof EArray_type) {
    	            item.unset();
    	            breps.addMember(context, item);
    	        }
    	    }
    	} else
    	    breps.unset();
    	// The filtered breps become the new source, and breps is reallocated so that it can
    	// collect offending breps in the second pass.
    	source = breps;
    	breps = Value.alloc(source);
    	breps = breps.create();
    	if (source.getActualJavaType() != 11) {
    	    for (int i = 1; i <= source.getMemberCount(); i++) {
    	        Value item = source.getByIndex(i);
    	        // FMsb_shells().run yields the brep's shells as an aggregate, and each shell is
    	        // then examined through its cfs_faces.
    	        Value shells = new FMsb_shells().run(context, item);
    	        Value allShells = shells;
    	        // The name shells is reused: allShells keeps the full list, while shells now
    	        // collects only the shells that contain an offending face.
    	        shells = Value.alloc(allShells);
    	        shells = shells.create();
    	        if (allShells.getActualJavaType() != 11) {
    	            for (int j = 1; j <= allShells.getMemberCount(); j++) {
    	                Value shell = allShells.getByIndex(j);
    	                // Inside this loop, faces likewise switches from all faces to the
    	                // collection of offending faces. allFaces keeps the full list.
    	                Value faces = shell.groupReference(context, CConnected_face_set.class).getAttribute("cfs_faces", context);
    	                Value allFaces = faces;
    	                faces = Value.alloc(allFaces);
    	                faces = faces.create();
    	                if (allFaces.getActualJavaType() != 11) {
    	                    for (int k = 1; k <= allFaces.getMemberCount(); k++) {
    	                        Value face = allFaces.getByIndex(k);
    	                        // A face offends when NOT(it is a face_surface AND its
    	                        // face_geometry is a plane AND that geometry's position.location
    	                        // is a cartesian_point). Java evaluates every argument before AND
    	                        // runs, so all three tests, including the chained attribute reads,
    	                        // are computed for each face.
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
    	                        else if (allFaces.getDeclaredType() instanceof EArray_type) {
    	                            // Array-typed face lists keep their length: a face that passes
    	                            // is unset and appended instead of skipped.
    	                            face.unset();
    	                            faces.addMember(context, face);
    	                        }
    	                    }
    	                } else
    	                    faces.unset();
    	                // A shell is kept when its collection of offending faces is non-empty.
    	                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(faces),
    	                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
    	                    shells.addMember(context, shell);
    	                else if (allShells.getDeclaredType() instanceof EArray_type) {
    	                    shell.unset();
    	                    shells.addMember(context, shell);
    	                }
    	            }
    	        } else
    	            shells.unset();
    	        // A brep is kept as offending when at least one of its shells was kept in the loop
    	        // above.
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shells),
    	                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
    	            breps.addMember(context, item);
    	        else if (source.getDeclaredType() instanceof EArray_type) {
    	            item.unset();
    	            breps.addMember(context, item);
    	        }
    	    }
    	} else
    	    breps.unset();
    	// The rule holds when no brep was kept. For example, one faceted_brep with a single shell
    	// of four faces, one of them on a curved surface, gives faces size 1. The shell and then
    	// the brep are kept, size 1 differs from 0, and the rule fails.
    	return Value.alloc(ExpressTypes.LOGICAL_TYPE)
    	        .set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(breps),
    	                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    // WR6: no brep_with_voids may have a void shell whose orientation is TRUE.
    public int rFaceted_brep_shape_representationWr6(SdaiContext context) throws SdaiException {
    	// First pass keeps only the items whose type names include BREP_WITH_VOIDS.
    	Value voids_bwv_all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    	voids_bwv_all = voids_bwv_all.set(context, get(CRepresentation.attributeItems(null)));
    	Value voids_bwv = Value.alloc(voids_bwv_all);
    	voids_bwv = voids_bwv.create();
    	if (voids_bwv_all.getActualJavaType() != 11) {
    	    for (int i = 1; i <= voids_bwv_all.getMemberCount(); i++) {
    	        Value s_voids_bwv = voids_bwv_all.getByIndex(i);
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE)
    	                .set(context, "*.BREP_WITH_VOIDS", "CONFIG_CONTROL_DESIGN"), s_voids_bwv.typeOfV(context)).getLogical() == 2)
    	            voids_bwv.addMember(context, s_voids_bwv);
    	        else if (voids_bwv_all.getDeclaredType() instanceof EArray_type) {
    	            s_voids_bwv.unset();
    	            voids_bwv.addMember(context, s_voids_bwv);
    	        }
    	    }
    	} else
    	    voids_bwv.unset();
    	// Second stage: collects each brep_with_voids that has at least one void shell selected by
    	// the orientation test.
    	Value offending_bwv = Value.alloc(voids_bwv);
    	offending_bwv = offending_bwv.create();
    	if (voids_bwv.getActualJavaType() != 11) {
    	    for (int i = 1; i <= voids_bwv.getMemberCount(); i++) {
    	        Value bwv = voids_bwv.getByIndex(i);
    	        // The voids attribute is read through the CBrep_with_voids view of the member.
    	        Value voids = bwv.groupReference(context, CBrep_with_voids.class).getAttribute("voids", context);
    	        Value oriented_voids = Value.alloc(voids);
    	        oriented_voids = oriented_voids.create();
    	        if (voids.getActualJavaType() != 11) {
    	            for (int j = 1; j <= voids.getMemberCount(); j++) {
    	                Value void_item = voids.getByIndex(j);
    	                // Unlike the other tests, this one reads the orientation attribute's
    	                // logical code directly, through the COriented_closed_shell view, and
    	                // selects the void only when that code is 2.
    	                if (void_item.groupReference(context, COriented_closed_shell.class).getAttribute("orientation", context).getLogical() == 2)
    	                    oriented_voids.addMember(context, void_item);
    	                else if (voids.getDeclaredType() instanceof EArray_type) {
    	                    void_item.unset();
    	                    oriented_voids.addMember(context, void_item);
    	                }
    	            }
    	        } else
    	            oriented_voids.unset();
    	        // A brep_with_voids offends when its selected voids are non-empty. For example,
    	        // voids of size 3 with one matching give size 1, and the brep is collected.
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(oriented_voids),
    	                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
    	            offending_bwv.addMember(context, bwv);
    	        else if (voids_bwv.getDeclaredType() instanceof EArray_type) {
    	            bwv.unset();
    	            offending_bwv.addMember(context, bwv);
    	        }
    	    }
    	} else
    	    offending_bwv.unset();
    	// Holds only when the offending collection has size 0.
    	return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
    	        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offending_bwv),
    	                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    // WR1: every item must be exactly one of faceted_brep, mapped_item or axis2_placement_3d.
    public int rFaceted_brep_shape_representationWr1(SdaiContext context) throws SdaiException {
    	// Single pass: each item is checked against a list of allowed type names, and the items
    	// that fail are collected.
    	Value s_items_all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    	s_items_all = s_items_all.set(context, get(CRepresentation.attributeItems(null)));
    	Value offending_items = Value.alloc(s_items_all);
    	offending_items = offending_items.create();
    	if (s_items_all.getActualJavaType() != 11) {
    	    for (int i = 1; i <= s_items_all.getMemberCount(); i++) {
    	        Value s = s_items_all.getByIndex(i);
    	        // allowed_types is rebuilt on every iteration and holds the three qualified type
    	        // names.
    	        Value allowed_types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE);
    	        allowed_types = allowed_types.create();
    	        allowed_types.addMember(context,
    	                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACETED_BREP", "CONFIG_CONTROL_DESIGN"));
    	        allowed_types.addMember(context,
    	                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "CONFIG_CONTROL_DESIGN"));
    	        allowed_types.addMember(context,
    	                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.AXIS2_PLACEMENT_3D", "CONFIG_CONTROL_DESIGN"));
    	        // mulOrIntersect intersects the allowed names with the item's type names, and the
    	        // item offends unless the intersection has exactly one element. An item typed only
    	        // as faceted_brep gives size 1 and passes. An item of none of the three types
    	        // gives 0 and offends, and a complex instance matching two of them gives 2 and
    	        // also offends.
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
    	                .sizeOf(Value.alloc().mulOrIntersect(context, allowed_types, s.typeOfV(context))),
    	                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
    	            offending_items.addMember(context, s);
    	        else if (s_items_all.getDeclaredType() instanceof EArray_type) {
    	            s.unset();
    	            offending_items.addMember(context, s);
    	        }
    	    }
    	} else
    	    offending_items.unset();
    	// Holds when no item was collected as offending.
    	return Value.alloc(ExpressTypes.LOGICAL_TYPE)
    	        .set(context,
    	                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offending_items),
    	                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    // WR4: every face of every faceted_brep must have exactly one face_outer_bound.
    public int rFaceted_brep_shape_representationWr4(SdaiContext context) throws SdaiException {
    	// First pass keeps only the items whose type names include FACETED_BREP, as in the rule
    	// for planar faces.
    	Value breps_all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    	breps_all = breps_all.set(context, get(CRepresentation.attributeItems(null)));
    	Value breps = Value.alloc(breps_all);
    	breps = breps.create();
    	if (breps_all.getActualJavaType() != 11) {
    	    for (int i = 1; i <= breps_all.getMemberCount(); i++) {
    	        Value s_breps = breps_all.getByIndex(i);
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE)
    	                .set(context, "*.FACETED_BREP", "CONFIG_CONTROL_DESIGN"), s_breps.typeOfV(context)).getLogical() == 2)
    	            breps.addMember(context, s_breps);
    	        else if (breps_all.getDeclaredType() instanceof EArray_type) {
    	            s_breps.unset();
    	            breps.addMember(context, s_breps);
    	        }
    	    }
    	} else
    	    breps.unset();
    	Value offending_breps = Value.alloc(breps);
    	offending_breps = offending_breps.create();
    	if (breps.getActualJavaType() != 11) {
    	    for (int i = 1; i <= breps.getMemberCount(); i++) {
    	        Value brep = breps.getByIndex(i);
    	        // Shells come from FMsb_shells, as in the rule for planar faces. Here the result
    	        // is kept in allShells, and shells gathers the offending ones.
    	        Value allShells = new FMsb_shells().run(context, brep);
    	        Value shells = Value.alloc(allShells);
    	        shells = shells.create();
    	        if (allShells.getActualJavaType() != 11) {
    	            for (int j = 1; j <= allShells.getMemberCount(); j++) {
    	                Value shell = allShells.getByIndex(j);
    	                // cfs_faces is read through the CConnected_face_set view of the shell.
    	                Value faces = shell.groupReference(context, CConnected_face_set.class).getAttribute("cfs_faces", context);
    	                Value offending_faces = Value.alloc(faces);
    	                offending_faces = offending_faces.create();
    	                if (faces.getActualJavaType() != 11) {
    	                    for (int k = 1; k <= faces.getMemberCount(); k++) {
    	                        Value face = faces.getByIndex(k);
    	                        // bounds is read directly from the face, without a groupReference
    	                        // view.
    	                        Value bounds = face.getAttribute("bounds", context);
    	                        Value outer_bounds = Value.alloc(bounds);
    	                        outer_bounds = outer_bounds.create();
    	                        if (bounds.getActualJavaType() != 11) {
    	                            for (int ib = 1; ib <= bounds.getMemberCount(); ib++) {
    	                                Value bound = bounds.getByIndex(ib);
    	                                // Selects each bound whose type names include
    	                                // FACE_OUTER_BOUND.
    	                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
    	                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_OUTER_BOUND", "CONFIG_CONTROL_DESIGN"), bound.typeOfV(context))
    	                                        .getLogical() == 2)
    	                                    outer_bounds.addMember(context, bound);
    	                                else if (bounds.getDeclaredType() instanceof EArray_type) {
    	                                    bound.unset();
    	                                    outer_bounds.addMember(context, bound);
    	                                }
    	                            }
    	                        } else
    	                            outer_bounds.unset();
    	                        // A face offends unless exactly one of its bounds is an outer
    	                        // bound. Zero outer bounds fail, and so do two.
    	                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    	                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(outer_bounds), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))
    	                                .getLogical() == 2)
    	                            offending_faces.addMember(context, face);
    	                        else if (faces.getDeclaredType() instanceof EArray_type) {
    	                            face.unset();
    	                            offending_faces.addMember(context, face);
    	                        }
    	                    }
    	                } else
    	                    offending_faces.unset();
    	                // A shell is offending when it has at least one offending face.
    	                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    	                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offending_faces), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))
    	                        .getLogical() == 2)
    	                    shells.addMember(context, shell);
    	                else if (allShells.getDeclaredType() instanceof EArray_type) {
    	                    shell.unset();
    	                    shells.addMember(context, shell);
    	                }
    	            }
    	        } else
    	            shells.unset();
    	        // A brep is offending when at least one of its shells is offending.
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shells),
    	                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
    	            offending_breps.addMember(context, brep);
    	        else if (breps.getDeclaredType() instanceof EArray_type) {
    	            brep.unset();
    	            offending_breps.addMember(context, brep);
    	        }
    	    }
    	} else
    	    offending_breps.unset();
    	// Holds only when no faceted_brep has a face with the wrong outer-bound count.
    	return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    	        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offending_breps), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    // WR2: at least one item must be exactly one of faceted_brep or mapped_item.
    public int rFaceted_brep_shape_representationWr2(SdaiContext context) throws SdaiException {
    	// Collects the matching items rather than the offending ones. The final test is therefore
    	// a lower bound rather than an emptiness check.
    	Value s_items_all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    	s_items_all = s_items_all.set(context, get(CRepresentation.attributeItems(null)));
    	Value matching_items = Value.alloc(s_items_all);
    	matching_items = matching_items.create();
    	if (s_items_all.getActualJavaType() != 11) {
    	    for (int i = 1; i <= s_items_all.getMemberCount(); i++) {
    	        Value s = s_items_all.getByIndex(i);
    	        Value allowed_types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE);
    	        allowed_types = allowed_types.create();
    	        allowed_types.addMember(context,
    	                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACETED_BREP", "CONFIG_CONTROL_DESIGN"));
    	        allowed_types.addMember(context,
    	                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "CONFIG_CONTROL_DESIGN"));
    	        // Positive form of the test in the rule for allowed item types: the item is
    	        // collected when intersecting its type names with the two allowed names leaves
    	        // exactly one element.
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
    	                .sizeOf(Value.alloc().mulOrIntersect(context, allowed_types, s.typeOfV(context))),
    	                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2)
    	            matching_items.addMember(context, s);
    	        else if (s_items_all.getDeclaredType() instanceof EArray_type) {
    	            s.unset();
    	            matching_items.addMember(context, s);
    	        }
    	    }
    	} else
    	    matching_items.unset();
    	// Uses greater than 0, so an empty items aggregate produces an empty collection of size 0
    	// and fails the rule.
    	return Value.alloc(ExpressTypes.LOGICAL_TYPE)
    	        .set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching_items),
    	                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    // WR7: every mapped_item must map a faceted_brep_shape_representation.
    public int rFaceted_brep_shape_representationWr7(SdaiContext context) throws SdaiException {
    	// First pass keeps only the items whose type names include MAPPED_ITEM.
    	Value s_items_all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    	s_items_all = s_items_all.set(context, get(CRepresentation.attributeItems(null)));
    	Value mapped_items = Value.alloc(s_items_all);
    	mapped_items = mapped_items.create();
    	if (s_items_all.getActualJavaType() != 11) {
    	    for (int i = 1; i <= s_items_all.getMemberCount(); i++) {
    	        Value s = s_items_all.getByIndex(i);
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE)
    	                .set(context, "*.MAPPED_ITEM", "CONFIG_CONTROL_DESIGN"), s.typeOfV(context)).getLogical() == 2)
    	            mapped_items.addMember(context, s);
    	        else if (s_items_all.getDeclaredType() instanceof EArray_type) {
    	            s.unset();
    	            mapped_items.addMember(context, s);
    	        }
    	    }
    	} else
    	    mapped_items.unset();
    	// Second stage collects the mapped items whose target representation is of the wrong type.
    	Value offending_items = Value.alloc(mapped_items);
    	offending_items = offending_items.create();
    	if (mapped_items.getActualJavaType() != 11) {
    	    for (int i = 1; i <= mapped_items.getMemberCount(); i++) {
    	        Value mapped_item = mapped_items.getByIndex(i);
    	        // Follows mapping_source and then mapped_representation through the CMapped_item
    	        // view. The item offends when the target's type names lack
    	        // FACETED_BREP_SHAPE_REPRESENTATION.
    	        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
    	                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACETED_BREP_SHAPE_REPRESENTATION", "CONFIG_CONTROL_DESIGN"),
    	                mapped_item.groupReference(context, CMapped_item.class).getAttribute("mapping_source", context).getAttribute("mapped_representation", context)
    	                        .typeOfV(context))).getLogical() == 2)
    	            offending_items.addMember(context, mapped_item);
    	        else if (mapped_items.getDeclaredType() instanceof EArray_type) {
    	            // For array sources the passing mapped item is unset, then appended, so
    	            // positions stay aligned.
    	            mapped_item.unset();
    	            offending_items.addMember(context, mapped_item);
    	        }
    	    }
    	} else
    	    offending_items.unset();
    	// Holds only when every selected mapped item points to a faceted-brep shape
    	// representation, which leaves the offending collection at size 0.
    	return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
    	        .sizeOf(offending_items), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

}

/*
 * STEP Class Name: Faceted_brep_shape_representation
 * Java Class:  CFaceted_brep_shape_representation
 */

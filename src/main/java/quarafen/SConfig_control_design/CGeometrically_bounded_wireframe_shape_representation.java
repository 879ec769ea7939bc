package quarafen.SConfig_control_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CGeometrically_bounded_wireframe_shape_representation extends CShape_representation implements EGeometrically_bounded_wireframe_shape_representation {
	/**
	 * Class objects cached on first use by class$ so each name is resolved only once.
	 */
	static Class class$quarafen$SConfig_control_design$CGeometrically_bounded_wireframe_shape_representation;
	static Class class$quarafen$SConfig_control_design$CGeometric_set;
	static Class class$quarafen$SConfig_control_design$CMapped_item;
	static Class class$quarafen$SConfig_control_design$CPolyline;
	static Class class$quarafen$SConfig_control_design$CConic;

	
  /**
   * Every instance returns the one shared definition.
   */
  public EEntity_definition getInstanceType() {
    return definition;
  }


  /**
   * Built once when the class is initialized; the lookup below fills the cached Class field the
   * first time it runs.
   */
  public static final CEntity_definition definition = initEntityDefinition(class$quarafen$SConfig_control_design$CGeometrically_bounded_wireframe_shape_representation == null ? class$quarafen$SConfig_control_design$CGeometrically_bounded_wireframe_shape_representation = class$("quarafen.SConfig_control_design.CGeometrically_bounded_wireframe_shape_representation") : class$quarafen$SConfig_control_design$CGeometrically_bounded_wireframe_shape_representation, SConfig_control_design.ss);

  /**
   * This entity adds no references of its own, so reference moves are handled entirely by the
   * supertype.
   */
  protected void changeReferences(InverseEntity origin, InverseEntity dest) 
    throws SdaiException
  {
    super.changeReferences(origin, dest);
  }

  /**
   * Finds instances of this type whose items contain inst. The type argument only selects this
   * overload and is not read.
   */
  public static int usedinItems(ERepresentation type, ERepresentation_item inst,
                                     ASdaiModel model, AEntity result) throws SdaiException
  {
    return ((CEntity)inst).makeUsedin(definition, a1$, model, result);
  }
  /**
   * Finds instances of this type whose context_of_items is inst. As above, the type argument is
   * not read.
   */
  public static int usedinContext_of_items(ERepresentation type, ERepresentation_context inst,
                                     ASdaiModel model, AEntity result) throws SdaiException
  {
    return ((CEntity)inst).makeUsedin(definition, a2$, model, result);
  }

  /**
   * Loads or clears the three attributes. Positions 0, 1 and 2 of the buffer hold name, items and
   * context_of_items and must stay in the same order as in getAll.
   */
  protected void setAll(quarafen.lang.ComplexEntityValue buffer) throws SdaiException
  {
    // A null buffer clears the instance: the items aggregate is emptied before the field is
    // dropped so its members no longer refer back to it.
    if (buffer == null) {
      a0 = null;
      if (a1 instanceof quarafen.lang.CAggregate)
        ((quarafen.lang.CAggregate)a1).unsetAll();
      a1 = null;
      // The context reference goes through unset_instance instead of a plain null assignment, so
      // that step is kept rather than dropped.
      a2 = unset_instance(a2);
    } else {
      a0  = buffer.entityValues[1].getString(0);
      // Passing a1$ and this lets the aggregate be built as this instance's items attribute.
      a1  = (ARepresentation_item)buffer.entityValues[1].getInstanceAggregate(1, a1$, this);
      a2  = buffer.entityValues[1].getInstance(2, this, a2$);
    }
  }

  /**
   * Writes the attributes back in the same slot and positions that setAll reads.
   */
  protected void getAll(quarafen.lang.ComplexEntityValue buffer) throws SdaiException {
    buffer.entityValues[1].setString(0, a0);
    buffer.entityValues[1].setInstanceAggregate(1, a1);
    buffer.entityValues[1].setInstance(2, a2);
  }



  // In the rules below getActualJavaType() 11 marks an unset value and getLogical() 2 is TRUE.
  public int rGeometrically_bounded_wireframe_shape_representationWr3(SdaiContext context) throws SdaiException {
		Value valtmpWR1temp1;
		Value valtmpWR1set1;
		Value valtmpWR1tmp1;
		Value valtmpWR1tmp2;
		Value valtmpWR1tmp3;
		Value valtmpWR1tmp4;
		Value valtmpWR1tmp5;
		Value valtmpWR1gr1temp1;
		Value valtmpWR1gr1tmp1;
		Value valtmpWR1gr1tmp2;
		Value valtmpWR1gr1tmp3;
		Value valtmpWR1gr1tmp4;
		Value valtmpWR1gr1tmp5;
		Value valtmpWR1gr2temp1;
		Value valtmpWR1gr2set1;
		Value valtmpWR1gr2tmp1;
		Value valtmpWR1gr2tmp2;
		Value valtmpWR1el1temp1;
		Value valtmpWR1el1tmp1;
		// Reads the items attribute through the dictionary so the same code works for any instance
		// whose type includes this entity.
		valtmpWR1tmp1 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null),context);
		valtmpWR1temp1 = Value.alloc(valtmpWR1tmp1).create();
		// An unset items value skips the filter and leaves the filtered result unset as well.
		if (valtmpWR1tmp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR1tmp1.getMemberCount();i1++){
			valtmpWR1tmp2 = valtmpWR1tmp1.getByIndex(i1);
			valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			// Only members of type geometric_curve_set take part; other items are ignored by this
			// rule.
			valtmpWR1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "CONFIG_CONTROL_DESIGN");
			valtmpWR1tmp4 = valtmpWR1tmp4.IN(context, valtmpWR1tmp3, valtmpWR1tmp2.typeOfV(context));
			if ( valtmpWR1tmp4.getLogical() == 2) {
			  valtmpWR1temp1.addMember(context,valtmpWR1tmp2);
			} else if (valtmpWR1tmp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR1tmp2.unset();
			  valtmpWR1temp1.addMember(context,valtmpWR1tmp2);
			}
		  }
		} else {
		  valtmpWR1temp1.unset();
		}
		valtmpWR1gr1temp1 = valtmpWR1temp1;
		valtmpWR1set1 = Value.alloc(valtmpWR1gr1temp1).create();
		if (valtmpWR1gr1temp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR1gr1temp1.getMemberCount();i1++){
			valtmpWR1gr1tmp1 = valtmpWR1gr1temp1.getByIndex(i1);
			// The member is viewed through its geometric_set part so that "elements" is read from
			// that group, not from any same-named attribute of a subtype.
			valtmpWR1gr1tmp2 = valtmpWR1gr1tmp1.groupReference(context,(class$quarafen$SConfig_control_design$CGeometric_set==null?class$quarafen$SConfig_control_design$CGeometric_set=class$("quarafen.SConfig_control_design.CGeometric_set"):class$quarafen$SConfig_control_design$CGeometric_set));
			valtmpWR1gr1tmp3 = valtmpWR1gr1tmp2.getAttribute("elements",context);
			valtmpWR1gr2temp1 = Value.alloc(valtmpWR1gr1tmp3).create();
			if (valtmpWR1gr1tmp3.getActualJavaType() != 11) {
			  for(int i2=1;i2<=valtmpWR1gr1tmp3.getMemberCount();i2++){
				valtmpWR1gr1tmp4 = valtmpWR1gr1tmp3.getByIndex(i2);
				valtmpWR1gr2tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
				// Of each set's elements only curves are checked; points and other members are
				// skipped here.
				valtmpWR1gr1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.CURVE", "CONFIG_CONTROL_DESIGN");
				valtmpWR1gr2tmp1 = valtmpWR1gr2tmp1.IN(context, valtmpWR1gr1tmp5, valtmpWR1gr1tmp4.typeOfV(context));
				if ( valtmpWR1gr2tmp1.getLogical() == 2) {
				  valtmpWR1gr2temp1.addMember(context,valtmpWR1gr1tmp4);
				} else if (valtmpWR1gr1tmp3.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
				  valtmpWR1gr1tmp4.unset();
				  valtmpWR1gr2temp1.addMember(context,valtmpWR1gr1tmp4);
				}
			  }
			} else {
			  valtmpWR1gr2temp1.unset();
			}
			valtmpWR1gr2set1 = valtmpWR1gr2temp1;
			valtmpWR1el1temp1 = Value.alloc(valtmpWR1gr2set1).create();
			if (valtmpWR1gr2set1.getActualJavaType() != 11) {
			  for(int i3=1;i3<=valtmpWR1gr2set1.getMemberCount();i3++){
				valtmpWR1el1tmp1 = valtmpWR1gr2set1.getByIndex(i3);
				// NOT keeps UNKNOWN as UNKNOWN and only TRUE (2) adds a member, so a curve whose
				// validity comes back UNKNOWN is not collected and cannot make the rule fail.
				valtmpWR1gr2tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).NOT(new FValid_geometrically_bounded_wf_curve().run(context, valtmpWR1el1tmp1));
				if ( valtmpWR1gr2tmp2.getLogical() == 2) {
				  valtmpWR1el1temp1.addMember(context,valtmpWR1el1tmp1);
				} else if (valtmpWR1gr2set1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
				  valtmpWR1el1tmp1.unset();
				  valtmpWR1el1temp1.addMember(context,valtmpWR1el1tmp1);
				}
			  }
			} else {
			  valtmpWR1el1temp1.unset();
			}
			valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			// An unset filtered result still reaches sizeOf here, so this count follows whatever
			// sizeOf gives for an unset value.
			valtmpWR1tmp2 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR1el1temp1);
			valtmpWR1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
			// A curve set is collected when at least one of its curves failed the validity
			// function. Example: elements {c1, c2} with c2 invalid gives an inner size of 1, so
			// the set is added.
			valtmpWR1tmp4 = valtmpWR1tmp4.NOT(valtmpWR1tmp3.equal(context, valtmpWR1tmp2, valtmpWR1tmp5));
			if ( valtmpWR1tmp4.getLogical() == 2) {
			  valtmpWR1set1.addMember(context,valtmpWR1gr1tmp1);
			} else if (valtmpWR1gr1temp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR1gr1tmp1.unset();
			  valtmpWR1set1.addMember(context,valtmpWR1gr1tmp1);
			}
		  }
		} else {
		  valtmpWR1set1.unset();
		}
		valtmpWR1tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR1tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR1set1);
		valtmpWR1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
		// The rule is TRUE only when no geometric_curve_set holds an invalid curve; any collected
		// set makes it FALSE.
		valtmpWR1tmp2 = valtmpWR1tmp2.equal(context, valtmpWR1tmp4, valtmpWR1tmp5);
		valtmpWR1tmp1 = valtmpWR1tmp1.set(context, valtmpWR1tmp2);
		return valtmpWR1tmp1.getLogical();
  }

  public int rGeometrically_bounded_wireframe_shape_representationWr7(SdaiContext context) throws SdaiException {
		Value valtmpWR1temp1;
		Value valtmpWR1set1;
		Value valtmpWR1tmp1;
		Value valtmpWR1tmp2;
		Value valtmpWR1tmp3;
		Value valtmpWR1tmp4;
		Value valtmpWR1tmp5;
		Value valtmpWR1tmp6;
		Value valtmpWR1gr1temp1;
		Value valtmpWR1gr1tmp1;
		Value valtmpWR1gr1tmp2;
		Value valtmpWR1gr1tmp3;
		Value valtmpWR1gr1tmp4;
		// First step keeps only the items that are mapped_item.
		valtmpWR1tmp1 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null),context);
		valtmpWR1temp1 = Value.alloc(valtmpWR1tmp1).create();
		if (valtmpWR1tmp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR1tmp1.getMemberCount();i1++){
			valtmpWR1tmp2 = valtmpWR1tmp1.getByIndex(i1);
			valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "CONFIG_CONTROL_DESIGN");
			valtmpWR1tmp4 = valtmpWR1tmp4.IN(context, valtmpWR1tmp3, valtmpWR1tmp2.typeOfV(context));
			if ( valtmpWR1tmp4.getLogical() == 2) {
			  valtmpWR1temp1.addMember(context,valtmpWR1tmp2);
			} else if (valtmpWR1tmp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR1tmp2.unset();
			  valtmpWR1temp1.addMember(context,valtmpWR1tmp2);
			}
		  }
		} else {
		  valtmpWR1temp1.unset();
		}
		valtmpWR1gr1temp1 = valtmpWR1temp1;
		valtmpWR1set1 = Value.alloc(valtmpWR1gr1temp1).create();
		if (valtmpWR1gr1temp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR1gr1temp1.getMemberCount();i1++){
			valtmpWR1gr1tmp1 = valtmpWR1gr1temp1.getByIndex(i1);
			valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR1tmp6 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			// The expected type name is built by joining two strings before the IN test; the
			// mapped representation must carry this entity's own type to pass.
			valtmpWR1tmp5 = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "GEOMETRICALLY_BOUNDED_WIREFRAME_SHAPE_REPRESENTATION"));
			valtmpWR1gr1tmp2 = valtmpWR1gr1tmp1.groupReference(context,(class$quarafen$SConfig_control_design$CMapped_item==null?class$quarafen$SConfig_control_design$CMapped_item=class$("quarafen.SConfig_control_design.CMapped_item"):class$quarafen$SConfig_control_design$CMapped_item));
			// The mapped representation is reached through mapping_source, so every mapped_item
			// must have that chain set for the test to give TRUE or FALSE.
			valtmpWR1gr1tmp3 = valtmpWR1gr1tmp2.getAttribute("mapping_source",context);
			valtmpWR1gr1tmp4 = valtmpWR1gr1tmp3.getAttribute("mapped_representation",context);
			// A mapped_item is collected when the representation it maps is not of this same type,
			// so this rule permits only nesting of the same representation type.
			valtmpWR1tmp4 = valtmpWR1tmp4.NOT(valtmpWR1tmp6.IN(context, valtmpWR1tmp5, valtmpWR1gr1tmp4.typeOfV(context)));
			if ( valtmpWR1tmp4.getLogical() == 2) {
			  valtmpWR1set1.addMember(context,valtmpWR1gr1tmp1);
			} else if (valtmpWR1gr1temp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR1gr1tmp1.unset();
			  valtmpWR1set1.addMember(context,valtmpWR1gr1tmp1);
			}
		  }
		} else {
		  valtmpWR1set1.unset();
		}
		valtmpWR1tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR1tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR1set1);
		valtmpWR1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
		// TRUE only when every mapped_item maps a representation of this type; items that are not
		// mapped_item are ignored.
		valtmpWR1tmp2= valtmpWR1tmp2.equal(context, valtmpWR1tmp4, valtmpWR1tmp3);
		valtmpWR1tmp1 = valtmpWR1tmp1.set(context, valtmpWR1tmp2);
		return valtmpWR1tmp1.getLogical();
  }

  public int rGeometrically_bounded_wireframe_shape_representationWr2(SdaiContext context) throws SdaiException {
		Value valtmpWR1temp1;
		Value valtmpWR1set1;
		Value valtmpWR1tmp1;
		Value valtmpWR1tmp2;
		Value valtmpWR1tmp3;
		Value valtmpWR1tmp4;
		Value valtmpWR1tmp5;
		Value valtmpWR1tmp6;
		Value valtmpWR1tmp7;
		valtmpWR1tmp1 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null),context);
		valtmpWR1temp1 = Value.alloc(valtmpWR1tmp1).create();
		if (valtmpWR1tmp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR1tmp1.getMemberCount();i1++){
			valtmpWR1tmp2 = valtmpWR1tmp1.getByIndex(i1);
			valtmpWR1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
					  valtmpWR1tmp3.addMember(context, Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "CONFIG_CONTROL_DESIGN"));
					  valtmpWR1tmp3.addMember(context, Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "CONFIG_CONTROL_DESIGN"));
			valtmpWR1tmp7 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE);
			// The item's type names are intersected with the two accepted names. Example: a
			// mapped_item gives size 1 and is kept; an item that is both gives size 2 and is not.
			valtmpWR1tmp5 = Value.alloc().mulOrIntersect(context, valtmpWR1tmp2.typeOfV(context), valtmpWR1tmp3);
			valtmpWR1tmp4 = valtmpWR1tmp4.sizeOf(valtmpWR1tmp5);
			valtmpWR1tmp6 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 1);
			valtmpWR1tmp7 = valtmpWR1tmp7.equal(context, valtmpWR1tmp4, valtmpWR1tmp6);
			if ( valtmpWR1tmp7.getLogical() == 2) {
			  valtmpWR1temp1.addMember(context,valtmpWR1tmp2);
			} else if (valtmpWR1tmp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR1tmp2.unset();
			  valtmpWR1temp1.addMember(context,valtmpWR1tmp2);
			}
		  }
		} else {
		  valtmpWR1temp1.unset();
		}
		valtmpWR1set1 = valtmpWR1temp1;
		valtmpWR1tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR1set1);
		valtmpWR1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 1);
		// At least one item must be exactly one of geometric_curve_set or mapped_item, so a
		// representation with none of them fails.
		valtmpWR1tmp3 = valtmpWR1tmp3.gequal(context, valtmpWR1tmp4, valtmpWR1tmp5);
		valtmpWR1tmp1 = valtmpWR1tmp1.set(context, valtmpWR1tmp3);
		return valtmpWR1tmp1.getLogical();
  }

  public int rGeometrically_bounded_wireframe_shape_representationWr6(SdaiContext context) throws SdaiException {
		Value valtmpWR1temp1;
		Value valtmpWR1set1;
		Value valtmpWR1tmp1;
		Value valtmpWR1tmp2;
		Value valtmpWR1tmp3;
		Value valtmpWR1tmp4;
		Value valtmpWR1tmp5;
		Value valtmpWR1gr1temp1;
		Value valtmpWR1gr1tmp1;
		Value valtmpWR1gr1tmp2;
		Value valtmpWR1gr1tmp3;
		Value valtmpWR1gr1tmp4;
		Value valtmpWR1gr1tmp5;
		Value valtmpWR1gr2temp1;
		Value valtmpWR1gr2set1;
		Value valtmpWR1gr2tmp1;
		Value valtmpWR1el1temp1;
		Value valtmpWR1el1tmp1;
		Value valtmpWR1el1tmp2;
		Value valtmpWR1el1tmp3;
		Value valtmpWR1el1tmp4;
		Value valtmpWR1el1tmp5;
		Value valtmpWR1el1tmp6;
		Value valtmpWR1el1gr1tmp1;
		Value valtmpWR1el1gr1tmp2;
		Value valtmpWR1el1gr1tmp3;
		valtmpWR1tmp1 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null),context);
		valtmpWR1temp1 = Value.alloc(valtmpWR1tmp1).create();
		if (valtmpWR1tmp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR1tmp1.getMemberCount();i1++){
			valtmpWR1tmp2 = valtmpWR1tmp1.getByIndex(i1);
			valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "CONFIG_CONTROL_DESIGN");
			valtmpWR1tmp4 = valtmpWR1tmp4.IN(context, valtmpWR1tmp3, valtmpWR1tmp2.typeOfV(context));
			if ( valtmpWR1tmp4.getLogical() == 2) {
			  valtmpWR1temp1.addMember(context,valtmpWR1tmp2);
			} else if (valtmpWR1tmp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR1tmp2.unset();
			  valtmpWR1temp1.addMember(context,valtmpWR1tmp2);
			}
		  }
		} else {
		  valtmpWR1temp1.unset();
		}
		valtmpWR1gr1temp1 = valtmpWR1temp1;
		valtmpWR1set1 = Value.alloc(valtmpWR1gr1temp1).create();
		if (valtmpWR1gr1temp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR1gr1temp1.getMemberCount();i1++){
			valtmpWR1gr1tmp1 = valtmpWR1gr1temp1.getByIndex(i1);
			valtmpWR1gr1tmp2 = valtmpWR1gr1tmp1.groupReference(context,(class$quarafen$SConfig_control_design$CGeometric_set==null?class$quarafen$SConfig_control_design$CGeometric_set=class$("quarafen.SConfig_control_design.CGeometric_set"):class$quarafen$SConfig_control_design$CGeometric_set));
			valtmpWR1gr1tmp3 = valtmpWR1gr1tmp2.getAttribute("elements",context);
			valtmpWR1gr2temp1 = Value.alloc(valtmpWR1gr1tmp3).create();
			if (valtmpWR1gr1tmp3.getActualJavaType() != 11) {
			  for(int i2=1;i2<=valtmpWR1gr1tmp3.getMemberCount();i2++){
				valtmpWR1gr1tmp4 = valtmpWR1gr1tmp3.getByIndex(i2);
				valtmpWR1gr2tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
				// Only polyline elements of each geometric_curve_set are checked by this rule.
				valtmpWR1gr1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.POLYLINE", "CONFIG_CONTROL_DESIGN");
				valtmpWR1gr2tmp1 = valtmpWR1gr2tmp1.IN(context, valtmpWR1gr1tmp5, valtmpWR1gr1tmp4.typeOfV(context));
				if ( valtmpWR1gr2tmp1.getLogical() == 2) {
				  valtmpWR1gr2temp1.addMember(context,valtmpWR1gr1tmp4);
				} else if (valtmpWR1gr1tmp3.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
				  valtmpWR1gr1tmp4.unset();
				  valtmpWR1gr2temp1.addMember(context,valtmpWR1gr1tmp4);
				}
			  }
			} else {
			  valtmpWR1gr2temp1.unset();
			}
			valtmpWR1gr2set1 = valtmpWR1gr2temp1;
			valtmpWR1el1temp1 = Value.alloc(valtmpWR1gr2set1).create();
			if (valtmpWR1gr2set1.getActualJavaType() != 11) {
			  for(int i3=1;i3<=valtmpWR1gr2set1.getMemberCount();i3++){
				valtmpWR1el1tmp1 = valtmpWR1gr2set1.getByIndex(i3);
				valtmpWR1el1tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
				valtmpWR1el1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
				valtmpWR1el1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE);
				valtmpWR1el1gr1tmp2 = valtmpWR1el1tmp1.groupReference(context,(class$quarafen$SConfig_control_design$CPolyline==null?class$quarafen$SConfig_control_design$CPolyline=class$("quarafen.SConfig_control_design.CPolyline"):class$quarafen$SConfig_control_design$CPolyline));
				valtmpWR1el1gr1tmp3 = valtmpWR1el1gr1tmp2.getAttribute("points",context);
				// The polyline part is taken through groupReference so "points" is read from that
				// group.
				valtmpWR1el1gr1tmp1 = valtmpWR1el1tmp4.sizeOf(valtmpWR1el1gr1tmp3);
				valtmpWR1el1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 2);
				// A polyline needs more than two points. Example: 2 points makes greater FALSE,
				// NOT makes it TRUE, and the polyline is collected as offending; 3 points passes.
				valtmpWR1el1tmp6 = valtmpWR1el1tmp3.greater(context, valtmpWR1el1gr1tmp1, valtmpWR1el1tmp5);
				valtmpWR1el1tmp4 = valtmpWR1el1tmp2.NOT(valtmpWR1el1tmp6);
				if ( valtmpWR1el1tmp4.getLogical() == 2) {
				  valtmpWR1el1temp1.addMember(context,valtmpWR1el1tmp1);
				} else if (valtmpWR1gr2set1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
				  valtmpWR1el1tmp1.unset();
				  valtmpWR1el1temp1.addMember(context,valtmpWR1el1tmp1);
				}
			  }
			} else {
			  valtmpWR1el1temp1.unset();
			}
			valtmpWR1el1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR1el1tmp6 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR1el1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR1el1temp1);
			valtmpWR1el1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
			valtmpWR1el1tmp6 = valtmpWR1el1tmp6.equal(context, valtmpWR1el1tmp3, valtmpWR1el1tmp5);
			// A curve set is collected when at least one of its polylines has two or fewer points.
			valtmpWR1el1tmp4 = valtmpWR1el1tmp4.NOT(valtmpWR1el1tmp6);
			if ( valtmpWR1el1tmp4.getLogical() == 2) {
			  valtmpWR1set1.addMember(context,valtmpWR1gr1tmp1);
			} else if (valtmpWR1gr1temp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR1gr1tmp1.unset();
			  valtmpWR1set1.addMember(context,valtmpWR1gr1tmp1);
			}
		  }
		} else {
		  valtmpWR1set1.unset();
		}
		valtmpWR1tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR1tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR1set1);
		valtmpWR1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
		// TRUE only when no geometric_curve_set contains a polyline with two or fewer points.
		valtmpWR1tmp2 = valtmpWR1tmp2.equal(context, valtmpWR1tmp4, valtmpWR1tmp5);
		valtmpWR1tmp1 = valtmpWR1tmp1.set(context, valtmpWR1tmp2);
		return valtmpWR1tmp1.getLogical();
  }

  public int rGeometrically_bounded_wireframe_shape_representationWr1(SdaiContext context) throws SdaiException {
		Value valtmpWR1temp1;
		Value valtmpWR1set1;
		Value valtmpWR1tmp1;
		Value valtmpWR1tmp2;
		Value valtmpWR1tmp3;
		Value valtmpWR1tmp4;
		Value valtmpWR1tmp5;
		Value valtmpWR1tmp6;
		Value valtmpWR1tmp7;
		Value valtmpWR1tmp8;
		valtmpWR1tmp1 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null),context);
		valtmpWR1temp1 = Value.alloc(valtmpWR1tmp1).create();
		if (valtmpWR1tmp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR1tmp1.getMemberCount();i1++){
			valtmpWR1tmp2 = valtmpWR1tmp1.getByIndex(i1);
			valtmpWR1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
					  valtmpWR1tmp3.addMember(context, Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "CONFIG_CONTROL_DESIGN"));
					  valtmpWR1tmp3.addMember(context, Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.AXIS2_PLACEMENT_3D", "CONFIG_CONTROL_DESIGN"));
					  valtmpWR1tmp3.addMember(context, Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "CONFIG_CONTROL_DESIGN"));
			valtmpWR1tmp7 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR1tmp8 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE);
			// Each item is checked against three accepted names. Example: an axis2_placement_3d
			// gives size 1 and passes; an item of none of the three gives size 0 and is collected.
			valtmpWR1tmp5 = Value.alloc().mulOrIntersect(context, valtmpWR1tmp2.typeOfV(context), valtmpWR1tmp3);
			valtmpWR1tmp4 = valtmpWR1tmp4.sizeOf(valtmpWR1tmp5);
			valtmpWR1tmp6 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 1);
			valtmpWR1tmp8 = valtmpWR1tmp8.equal(context, valtmpWR1tmp4, valtmpWR1tmp6);
			// Items whose intersection size is anything but 1 are the offending ones; the rule
			// below requires there to be none.
			valtmpWR1tmp7 = valtmpWR1tmp7.NOT(valtmpWR1tmp8);
			if ( valtmpWR1tmp7.getLogical() == 2) {
			  valtmpWR1temp1.addMember(context,valtmpWR1tmp2);
			} else if (valtmpWR1tmp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR1tmp2.unset();
			  valtmpWR1temp1.addMember(context,valtmpWR1tmp2);
			}
		  }
		} else {
		  valtmpWR1temp1.unset();
		}
		valtmpWR1set1 = valtmpWR1temp1;
		valtmpWR1tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR1set1);
		valtmpWR1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
		valtmpWR1tmp3 = valtmpWR1tmp3.equal(context, valtmpWR1tmp4, valtmpWR1tmp5);
		valtmpWR1tmp1 = valtmpWR1tmp1.set(context, valtmpWR1tmp3);
		return valtmpWR1tmp1.getLogical();
  }

  public int rGeometrically_bounded_wireframe_shape_representationWr5(SdaiContext context) throws SdaiException {
		Value valtmpWR1temp1;
		Value valtmpWR1set1;
		Value valtmpWR1tmp1;
		Value valtmpWR1tmp2;
		Value valtmpWR1tmp3;
		Value valtmpWR1tmp4;
		Value valtmpWR1tmp5;
		Value valtmpWR1gr1temp1;
		Value valtmpWR1gr1tmp1;
		Value valtmpWR1gr1tmp2;
		Value valtmpWR1gr1tmp3;
		Value valtmpWR1gr1tmp4;
		Value valtmpWR1gr1tmp5;
		Value valtmpWR1gr2temp1;
		Value valtmpWR1gr2set1;
		Value valtmpWR1gr2tmp1;
		Value valtmpWR1el1temp1;
		Value valtmpWR1el1tmp1;
		Value valtmpWR1el1tmp2;
		Value valtmpWR1el1tmp3;
		Value valtmpWR1el1tmp4;
		Value valtmpWR1el1tmp5;
		Value valtmpWR1el1tmp6;
		Value valtmpWR1el1gr1tmp2;
		Value valtmpWR1el1gr1tmp3;
		valtmpWR1tmp1 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null),context);
		valtmpWR1temp1 = Value.alloc(valtmpWR1tmp1).create();
		if (valtmpWR1tmp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR1tmp1.getMemberCount();i1++){
			valtmpWR1tmp2 = valtmpWR1tmp1.getByIndex(i1);
			valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "CONFIG_CONTROL_DESIGN");
			valtmpWR1tmp4 = valtmpWR1tmp4.IN(context, valtmpWR1tmp3, valtmpWR1tmp2.typeOfV(context));
			if ( valtmpWR1tmp4.getLogical() == 2) {
			  valtmpWR1temp1.addMember(context,valtmpWR1tmp2);
			} else if (valtmpWR1tmp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR1tmp2.unset();
			  valtmpWR1temp1.addMember(context,valtmpWR1tmp2);
			}
		  }
		} else {
		  valtmpWR1temp1.unset();
		}
		valtmpWR1gr1temp1 = valtmpWR1temp1;
		valtmpWR1set1 = Value.alloc(valtmpWR1gr1temp1).create();
		if (valtmpWR1gr1temp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR1gr1temp1.getMemberCount();i1++){
			valtmpWR1gr1tmp1 = valtmpWR1gr1temp1.getByIndex(i1);
			valtmpWR1gr1tmp2 = valtmpWR1gr1tmp1.groupReference(context,(class$quarafen$SConfig_control_design$CGeometric_set==null?class$quarafen$SConfig_control_design$CGeometric_set=class$("quarafen.SConfig_control_design.CGeometric_set"):class$quarafen$SConfig_control_design$CGeometric_set));
			valtmpWR1gr1tmp3 = valtmpWR1gr1tmp2.getAttribute("elements",context);
			valtmpWR1gr2temp1 = Value.alloc(valtmpWR1gr1tmp3).create();
			if (valtmpWR1gr1tmp3.getActualJavaType() != 11) {
			  for(int i2=1;i2<=valtmpWR1gr1tmp3.getMemberCount();i2++){
				valtmpWR1gr1tmp4 = valtmpWR1gr1tmp3.getByIndex(i2);
				valtmpWR1gr2tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
				// Only conic elements of each geometric_curve_set are checked by this rule.
				valtmpWR1gr1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.CONIC", "CONFIG_CONTROL_DESIGN");
				valtmpWR1gr2tmp1 = valtmpWR1gr2tmp1.IN(context, valtmpWR1gr1tmp5, valtmpWR1gr1tmp4.typeOfV(context));
				if ( valtmpWR1gr2tmp1.getLogical() == 2) {
				  valtmpWR1gr2temp1.addMember(context,valtmpWR1gr1tmp4);
				} else if (valtmpWR1gr1tmp3.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
				  valtmpWR1gr1tmp4.unset();
				  valtmpWR1gr2temp1.addMember(context,valtmpWR1gr1tmp4);
				}
			  }
			} else {
			  valtmpWR1gr2temp1.unset();
			}
			valtmpWR1gr2set1 = valtmpWR1gr2temp1;
			valtmpWR1el1temp1 = Value.alloc(valtmpWR1gr2set1).create();
			if (valtmpWR1gr2set1.getActualJavaType() != 11) {
			  for(int i3=1;i3<=valtmpWR1gr2set1.getMemberCount();i3++){
				valtmpWR1el1tmp1 = valtmpWR1gr2set1.getByIndex(i3);
				valtmpWR1el1tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
				valtmpWR1el1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
				valtmpWR1el1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.AXIS2_PLACEMENT_3D", "CONFIG_CONTROL_DESIGN");
				// The position attribute is read through the conic group of the element.
				valtmpWR1el1gr1tmp2 = valtmpWR1el1tmp1.groupReference(context,(class$quarafen$SConfig_control_design$CConic==null?class$quarafen$SConfig_control_design$CConic=class$("quarafen.SConfig_control_design.CConic"):class$quarafen$SConfig_control_design$CConic));
				valtmpWR1el1gr1tmp3 = valtmpWR1el1gr1tmp2.getAttribute("position",context);
				valtmpWR1el1tmp5 = valtmpWR1el1gr1tmp3.typeOfV(context);
				// A conic is collected when its position is not an axis2_placement_3d, for example
				// one placed by a two-dimensional placement.
				valtmpWR1el1tmp3 = valtmpWR1el1tmp3.IN(context, valtmpWR1el1tmp4, valtmpWR1el1tmp5);
				valtmpWR1el1tmp2 = valtmpWR1el1tmp2.NOT(valtmpWR1el1tmp3);
				if ( valtmpWR1el1tmp2.getLogical() == 2) {
				  valtmpWR1el1temp1.addMember(context,valtmpWR1el1tmp1);
				} else if (valtmpWR1gr2set1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
				  valtmpWR1el1tmp1.unset();
				  valtmpWR1el1temp1.addMember(context,valtmpWR1el1tmp1);
				}
			  }
			} else {
			  valtmpWR1el1temp1.unset();
			}
			valtmpWR1el1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR1el1tmp6 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR1el1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR1el1temp1);
			valtmpWR1el1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
			valtmpWR1el1tmp6 = valtmpWR1el1tmp6.equal(context, valtmpWR1el1tmp3, valtmpWR1el1tmp5);
			// A curve set is collected when at least one of its conics has a position of another
			// type.
			valtmpWR1el1tmp4 = valtmpWR1el1tmp4.NOT(valtmpWR1el1tmp6);
			if ( valtmpWR1el1tmp4.getLogical() == 2) {
			  valtmpWR1set1.addMember(context,valtmpWR1gr1tmp1);
			} else if (valtmpWR1gr1temp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR1gr1tmp1.unset();
			  valtmpWR1set1.addMember(context,valtmpWR1gr1tmp1);
			}
		  }
		} else {
		  valtmpWR1set1.unset();
		}
		valtmpWR1tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR1tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR1set1);
		valtmpWR1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
		// TRUE only when every conic inside every geometric_curve_set is placed by an
		// axis2_placement_3d.
		valtmpWR1tmp2 = valtmpWR1tmp2.equal(context, valtmpWR1tmp4, valtmpWR1tmp5);
		valtmpWR1tmp1 = valtmpWR1tmp1.set(context, valtmpWR1tmp2);
		return valtmpWR1tmp1.getLogical();
  }

  public int rGeometrically_bounded_wireframe_shape_representationWr4(SdaiContext context) throws SdaiException {
		Value valtmpWR1temp1;
		Value valtmpWR1set1;
		Value valtmpWR1tmp1;
		Value valtmpWR1tmp2;
		Value valtmpWR1tmp3;
		Value valtmpWR1tmp4;
		Value valtmpWR1tmp5;
		Value valtmpWR1tmp6;
		Value valtmpWR1gr1temp1;
		Value valtmpWR1gr1tmp1;
		Value valtmpWR1gr1tmp2;
		Value valtmpWR1gr1tmp3;
		Value valtmpWR1gr1tmp4;
		Value valtmpWR1gr1tmp5;
		Value valtmpWR1gr2temp1;
		Value valtmpWR1gr2set1;
		Value valtmpWR1gr2tmp1;
		Value valtmpWR1gr2tmp2;
		Value valtmpWR1el1temp1;
		Value valtmpWR1el1tmp1;
		valtmpWR1tmp1 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null),context);
		valtmpWR1temp1 = Value.alloc(valtmpWR1tmp1).create();
		if (valtmpWR1tmp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR1tmp1.getMemberCount();i1++){
			valtmpWR1tmp2 = valtmpWR1tmp1.getByIndex(i1);
			valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "CONFIG_CONTROL_DESIGN");
			valtmpWR1tmp4 = valtmpWR1tmp4.IN(context, valtmpWR1tmp3, valtmpWR1tmp2.typeOfV(context));
			if ( valtmpWR1tmp4.getLogical() == 2) {
			  valtmpWR1temp1.addMember(context,valtmpWR1tmp2);
			} else if (valtmpWR1tmp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR1tmp2.unset();
			  valtmpWR1temp1.addMember(context,valtmpWR1tmp2);
			}
		  }
		} else {
		  valtmpWR1temp1.unset();
		}
		valtmpWR1gr1temp1 = valtmpWR1temp1;
		valtmpWR1set1 = Value.alloc(valtmpWR1gr1temp1).create();
		if (valtmpWR1gr1temp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR1gr1temp1.getMemberCount();i1++){
			valtmpWR1gr1tmp1 = valtmpWR1gr1temp1.getByIndex(i1);
			valtmpWR1gr1tmp2 = valtmpWR1gr1tmp1.groupReference(context,(class$quarafen$SConfig_control_design$CGeometric_set==null?class$quarafen$SConfig_control_design$CGeometric_set=class$("quarafen.SConfig_control_design.CGeometric_set"):class$quarafen$SConfig_control_design$CGeometric_set));
			valtmpWR1gr1tmp3 = valtmpWR1gr1tmp2.getAttribute("elements",context);
			valtmpWR1gr2temp1 = Value.alloc(valtmpWR1gr1tmp3).create();
			if (valtmpWR1gr1tmp3.getActualJavaType() != 11) {
			  for(int i2=1;i2<=valtmpWR1gr1tmp3.getMemberCount();i2++){
				valtmpWR1gr1tmp4 = valtmpWR1gr1tmp3.getByIndex(i2);
				valtmpWR1gr2tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
				// Only point elements of each geometric_curve_set are checked by this rule.
				valtmpWR1gr1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.POINT", "CONFIG_CONTROL_DESIGN");
				valtmpWR1gr2tmp1 = valtmpWR1gr2tmp1.IN(context, valtmpWR1gr1tmp5, valtmpWR1gr1tmp4.typeOfV(context));
				if ( valtmpWR1gr2tmp1.getLogical() == 2) {
				  valtmpWR1gr2temp1.addMember(context,valtmpWR1gr1tmp4);
				} else if (valtmpWR1gr1tmp3.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
				  valtmpWR1gr1tmp4.unset();
				  valtmpWR1gr2temp1.addMember(context,valtmpWR1gr1tmp4);
				}
			  }
			} else {
			  valtmpWR1gr2temp1.unset();
			}
			valtmpWR1gr2set1 = valtmpWR1gr2temp1;
			valtmpWR1el1temp1 = Value.alloc(valtmpWR1gr2set1).create();
			if (valtmpWR1gr2set1.getActualJavaType() != 11) {
			  for(int i3=1;i3<=valtmpWR1gr2set1.getMemberCount();i3++){
				valtmpWR1el1tmp1 = valtmpWR1gr2set1.getByIndex(i3);
				// As with the curve rule, only a TRUE result of NOT adds a point, so an UNKNOWN
				// validity result does not count as a failure.
				valtmpWR1gr2tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).NOT(new FValid_geometrically_bounded_wf_point().run(context, valtmpWR1el1tmp1));
				if ( valtmpWR1gr2tmp2.getLogical() == 2) {
				  valtmpWR1el1temp1.addMember(context,valtmpWR1el1tmp1);
				} else if (valtmpWR1gr2set1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
				  valtmpWR1el1tmp1.unset();
				  valtmpWR1el1temp1.addMember(context,valtmpWR1el1tmp1);
				}
			  }
			} else {
			  valtmpWR1el1temp1.unset();
			}
			valtmpWR1tmp6 = valtmpWR1el1temp1;
			valtmpWR1tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR1tmp6);
			valtmpWR1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
			valtmpWR1tmp4 = valtmpWR1tmp4.equal(context, valtmpWR1tmp5, valtmpWR1tmp3);
			// A curve set is collected when at least one of its points failed the point validity
			// function.
			valtmpWR1tmp2 = valtmpWR1tmp2.NOT(valtmpWR1tmp4);
			if ( valtmpWR1tmp2.getLogical() == 2) {
			  valtmpWR1set1.addMember(context,valtmpWR1gr1tmp1);
			} else if (valtmpWR1gr1temp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR1gr1tmp1.unset();
			  valtmpWR1set1.addMember(context,valtmpWR1gr1tmp1);
			}
		  }
		} else {
		  valtmpWR1set1.unset();
		}
		valtmpWR1tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR1tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR1set1);
		valtmpWR1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
		// TRUE only when no geometric_curve_set contains an invalid point.
		valtmpWR1tmp2 = valtmpWR1tmp2.equal(context, valtmpWR1tmp4, valtmpWR1tmp5);
		valtmpWR1tmp1 = valtmpWR1tmp1.set(context, valtmpWR1tmp2);
		return valtmpWR1tmp1.getLogical();
  }

/**
 * Resolves a class by name; a missing class is turned into NoClassDefFoundError so callers need
 * not handle a checked exception.
 */
static java.lang.Class class$(String className) {
	try {
		return java.lang.Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
}

}

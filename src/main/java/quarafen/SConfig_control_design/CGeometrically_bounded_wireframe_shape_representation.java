/*
 * Implements one entity type of a data dictionary on top of CShape_representation and adds seven
 * where-rules, Wr1 to Wr7, over the representation's items. The dictionary entry is built once and
 * returned as the type of every instance. setAll and getAll move three attribute values between
 * the inherited fields a0, a1 and a2 and slot 1 of a ComplexEntityValue buffer. The two usedin
 * helpers find instances of this type that refer to a given item or context. Each rule reads the
 * items attribute, narrows it step by step into scratch aggregates by type names and tests, and
 * returns the logical code of a final count comparison.
 */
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

/**
 * Declares no fields of its own; the a0, a1, a2 fields and the a1$, a2$ attribute handles it uses
 * come from a supertype.
 */
public class CGeometrically_bounded_wireframe_shape_representation extends CShape_representation implements EGeometrically_bounded_wireframe_shape_representation {
  /**
   * Every instance returns the same static definition, so the type never varies per instance.
   */
  public EEntity_definition getInstanceType() {
    return definition;
  }


  /**
   * Built once when the class is initialized.
   */
  public static final CEntity_definition definition = initEntityDefinition(CGeometrically_bounded_wireframe_shape_representation.class, SConfig_control_design.ss);

  /**
   * Retargeting references from origin to dest is left wholly to the superclass; this level
   * rewrites nothing extra.
   */
  protected void changeReferences(InverseEntity origin, InverseEntity dest) 
    throws SdaiException
  {
    super.changeReferences(origin, dest);
  }

  /**
   * The type argument is never read. inst is cast to CEntity, so it must be a CEntity
   * implementation or the cast throws ClassCastException. makeUsedin gathers into result the
   * instances of this definition in model whose a1$ attribute refers to inst, and its int result
   * is passed back unchanged.
   */
  public static int usedinItems(ERepresentation type, ERepresentation_item inst,
                                     ASdaiModel model, AEntity result) throws SdaiException
  {
    return ((CEntity)inst).makeUsedin(definition, a1$, model, result);
  }
  /**
   * Same as usedinItems, but matches on the a2$ attribute, so it finds instances whose context
   * refers to inst.
   */
  public static int usedinContext_of_items(ERepresentation type, ERepresentation_context inst,
                                     ASdaiModel model, AEntity result) throws SdaiException
  {
    return ((CEntity)inst).makeUsedin(definition, a2$, model, result);
  }

  /**
   * Slot 1 of entityValues holds this type's values in a fixed order: position 0 is a string,
   * position 1 an item aggregate and position 2 an instance. getAll writes the same positions, so
   * the two methods must change together. A null buffer clears all three fields instead of
   * reading.
   */
  protected void setAll(quarafen.lang.ComplexEntityValue buffer) throws SdaiException
  {
    if (buffer == null) {
      a0 = null;
      // The old aggregate's members are unset before the field is dropped, so the reset reaches
      // the contents and not just the field.
      if (a1 instanceof quarafen.lang.CAggregate)
        ((quarafen.lang.CAggregate)a1).unsetAll();
      a1 = null;
      // a2 is passed through unset_instance, and its return value becomes the new field value
      // rather than a plain null.
      a2 = unset_instance(a2);
    } else {
      a0  = buffer.entityValues[1].getString(0);
      // The attribute handle a1$ and this owner are passed with the index when the aggregate is
      // built from the buffer.
      a1  = (ARepresentation_item)buffer.entityValues[1].getInstanceAggregate(1, a1$, this);
      a2  = buffer.entityValues[1].getInstance(2, this, a2$);
    }
  }

  /**
   * No null check here, unlike setAll; a null buffer throws NullPointerException on the first
   * write.
   */
  protected void getAll(quarafen.lang.ComplexEntityValue buffer) throws SdaiException {
    buffer.entityValues[1].setString(0, a0);
    buffer.entityValues[1].setInstanceAggregate(1, a1);
    buffer.entityValues[1].setInstance(2, a2);
  }



  // In the rules below getActualJavaType() 11 marks an unset value and getLogical() 2 is TRUE.
  public int rGeometrically_bounded_wireframe_shape_representationWr3(SdaiContext context) throws SdaiException {
		// WR3 returns TRUE only when no geometric curve set among the items holds a curve element
		// for which FValid_geometrically_bounded_wf_curve returns FALSE. There are three filter
		// stages: items down to curve sets, each set's elements down to curves, and then to curves
		// that fail the check. A set counts as bad when its failing list is not empty, and the
		// rule compares the number of bad sets with 0.
		Value valtmpWR3temp1;
		Value valtmpWR3set1;
		Value valtmpWR3tmp1;
		Value valtmpWR3tmp2;
		Value valtmpWR3tmp3;
		Value valtmpWR3tmp4;
		Value valtmpWR3tmp5;
		Value valtmpWR3gr1temp1;
		Value valtmpWR3gr1tmp1;
		Value valtmpWR3gr1tmp2;
		Value valtmpWR3gr1tmp3;
		Value valtmpWR3gr1tmp4;
		Value valtmpWR3gr1tmp5;
		Value valtmpWR3gr2temp1;
		Value valtmpWR3gr2set1;
		Value valtmpWR3gr2tmp1;
		Value valtmpWR3gr2tmp2;
		Value valtmpWR3el1temp1;
		Value valtmpWR3el1tmp1;
		// Wraps this instance in a Value of this definition and reads the items attribute through
		// it. CRepresentation.attributeItems(null) picks the attribute.
		valtmpWR3tmp1 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null),context);
		// create() gives an empty aggregate of the same kind as items, which the filter below
		// fills.
		valtmpWR3temp1 = Value.alloc(valtmpWR3tmp1).create();
		// If items is unset, the filtered result is unset as well and is not left empty.
		if (valtmpWR3tmp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR3tmp1.getMemberCount();i1++){
			valtmpWR3tmp2 = valtmpWR3tmp1.getByIndex(i1);
			valtmpWR3tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			// The pattern carries the schema name as its second argument. IN tests whether this
			// name is among the type names that typeOfV returns for the current item.
			valtmpWR3tmp3 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "CONFIG_CONTROL_DESIGN");
			valtmpWR3tmp4 = valtmpWR3tmp4.IN(context, valtmpWR3tmp3, valtmpWR3tmp2.typeOfV(context));
			// Only TRUE keeps a member. FALSE and UNKNOWN drop it, except in the array case below.
			if ( valtmpWR3tmp4.getLogical() == 2) {
			  valtmpWR3temp1.addMember(context,valtmpWR3tmp2);
			} else if (valtmpWR3tmp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  // For an array source, a position that fails is kept as an unset slot so the
			  // positions still line up. For example, [curve set, point] becomes [curve set,
			  // unset]. Other aggregate kinds simply skip the member.
			  valtmpWR3tmp2.unset();
			  valtmpWR3temp1.addMember(context,valtmpWR3tmp2);
			}
		  }
		} else {
		  valtmpWR3temp1.unset();
		}
		// Plain alias of the filtered aggregate, not a copy.
		valtmpWR3gr1temp1 = valtmpWR3temp1;
		valtmpWR3set1 = Value.alloc(valtmpWR3gr1temp1).create();
		if (valtmpWR3gr1temp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR3gr1temp1.getMemberCount();i1++){
			valtmpWR3gr1tmp1 = valtmpWR3gr1temp1.getByIndex(i1);
			// Views the item as a CGeometric_set so that its elements attribute can be read by
			// name.
			valtmpWR3gr1tmp2 = valtmpWR3gr1tmp1.groupReference(context,CGeometric_set.class);
			valtmpWR3gr1tmp3 = valtmpWR3gr1tmp2.getAttribute("elements",context);
			valtmpWR3gr2temp1 = Value.alloc(valtmpWR3gr1tmp3).create();
			if (valtmpWR3gr1tmp3.getActualJavaType() != 11) {
			  for(int i2=1;i2<=valtmpWR3gr1tmp3.getMemberCount();i2++){
				valtmpWR3gr1tmp4 = valtmpWR3gr1tmp3.getByIndex(i2);
				valtmpWR3gr2tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
				valtmpWR3gr1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.CURVE", "CONFIG_CONTROL_DESIGN");
				valtmpWR3gr2tmp1 = valtmpWR3gr2tmp1.IN(context, valtmpWR3gr1tmp5, valtmpWR3gr1tmp4.typeOfV(context));
				if ( valtmpWR3gr2tmp1.getLogical() == 2) {
				  valtmpWR3gr2temp1.addMember(context,valtmpWR3gr1tmp4);
				} else if (valtmpWR3gr1tmp3.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
				  valtmpWR3gr1tmp4.unset();
				  valtmpWR3gr2temp1.addMember(context,valtmpWR3gr1tmp4);
				}
			  }
			} else {
			  valtmpWR3gr2temp1.unset();
			}
			valtmpWR3gr2set1 = valtmpWR3gr2temp1;
			valtmpWR3el1temp1 = Value.alloc(valtmpWR3gr2set1).create();
			if (valtmpWR3gr2set1.getActualJavaType() != 11) {
			  for(int i3=1;i3<=valtmpWR3gr2set1.getMemberCount();i3++){
				valtmpWR3el1tmp1 = valtmpWR3gr2set1.getByIndex(i3);
				// NOT of the validity function collects the curves for which it returned FALSE. A
				// result of UNKNOWN stays UNKNOWN after NOT, so such a curve is not collected.
				valtmpWR3gr2tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).NOT(new FValid_geometrically_bounded_wf_curve().run(context, valtmpWR3el1tmp1));
				if ( valtmpWR3gr2tmp2.getLogical() == 2) {
				  valtmpWR3el1temp1.addMember(context,valtmpWR3el1tmp1);
				} else if (valtmpWR3gr2set1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
				  valtmpWR3el1tmp1.unset();
				  valtmpWR3el1temp1.addMember(context,valtmpWR3el1tmp1);
				}
			  }
			} else {
			  valtmpWR3el1temp1.unset();
			}
			valtmpWR3tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR3tmp3 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR3tmp2 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR3el1temp1);
			valtmpWR3tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
			// The curve set is kept as bad when at least one of its curves failed. For example, 2
			// failing curves gives NOT(2 = 0), which is TRUE.
			valtmpWR3tmp4 = valtmpWR3tmp4.NOT(valtmpWR3tmp3.equal(context, valtmpWR3tmp2, valtmpWR3tmp5));
			if ( valtmpWR3tmp4.getLogical() == 2) {
			  valtmpWR3set1.addMember(context,valtmpWR3gr1tmp1);
			} else if (valtmpWR3gr1temp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR3gr1tmp1.unset();
			  valtmpWR3set1.addMember(context,valtmpWR3gr1tmp1);
			}
		  }
		} else {
		  valtmpWR3set1.unset();
		}
		valtmpWR3tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR3tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR3tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR3set1);
		valtmpWR3tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
		// Example: two curve sets, one with a failing curve, give set1 a size of 1. Then 1 = 0 is
		// FALSE and the FALSE code is returned.
		valtmpWR3tmp2 = valtmpWR3tmp2.equal(context, valtmpWR3tmp4, valtmpWR3tmp5);
		valtmpWR3tmp1 = valtmpWR3tmp1.set(context, valtmpWR3tmp2);
		return valtmpWR3tmp1.getLogical();
  }

  public int rGeometrically_bounded_wireframe_shape_representationWr7(SdaiContext context) throws SdaiException {
		// WR7 returns TRUE only when every mapped item among the items maps a representation whose
		// type names include this entity's qualified name. Mapped items that fail are collected,
		// and the rule tests whether that collection is empty.
		Value valtmpWR7temp1;
		Value valtmpWR7set1;
		Value valtmpWR7tmp1;
		Value valtmpWR7tmp2;
		Value valtmpWR7tmp3;
		Value valtmpWR7tmp4;
		Value valtmpWR7tmp5;
		Value valtmpWR7tmp6;
		Value valtmpWR7gr1temp1;
		Value valtmpWR7gr1tmp1;
		Value valtmpWR7gr1tmp2;
		Value valtmpWR7gr1tmp3;
		Value valtmpWR7gr1tmp4;
		valtmpWR7tmp1 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null),context);
		valtmpWR7temp1 = Value.alloc(valtmpWR7tmp1).create();
		if (valtmpWR7tmp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR7tmp1.getMemberCount();i1++){
			valtmpWR7tmp2 = valtmpWR7tmp1.getByIndex(i1);
			valtmpWR7tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			// Stage one keeps only the items whose type names include the mapped-item pattern.
			valtmpWR7tmp3 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "CONFIG_CONTROL_DESIGN");
			valtmpWR7tmp4 = valtmpWR7tmp4.IN(context, valtmpWR7tmp3, valtmpWR7tmp2.typeOfV(context));
			if ( valtmpWR7tmp4.getLogical() == 2) {
			  valtmpWR7temp1.addMember(context,valtmpWR7tmp2);
			} else if (valtmpWR7tmp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR7tmp2.unset();
			  valtmpWR7temp1.addMember(context,valtmpWR7tmp2);
			}
		  }
		} else {
		  valtmpWR7temp1.unset();
		}
		valtmpWR7gr1temp1 = valtmpWR7temp1;
		valtmpWR7set1 = Value.alloc(valtmpWR7gr1temp1).create();
		if (valtmpWR7gr1temp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR7gr1temp1.getMemberCount();i1++){
			valtmpWR7gr1tmp1 = valtmpWR7gr1temp1.getByIndex(i1);
			valtmpWR7tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR7tmp6 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			// Builds the qualified name of this entity type by concatenating the schema-qualified
			// prefix and the bare entity name. It is rebuilt on each pass of the loop.
			valtmpWR7tmp5 = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "GEOMETRICALLY_BOUNDED_WIREFRAME_SHAPE_REPRESENTATION"));
			// Follows mapped item, then mapping_source, then mapped_representation, and tests the
			// type names of that last value.
			valtmpWR7gr1tmp2 = valtmpWR7gr1tmp1.groupReference(context,CMapped_item.class);
			valtmpWR7gr1tmp3 = valtmpWR7gr1tmp2.getAttribute("mapping_source",context);
			valtmpWR7gr1tmp4 = valtmpWR7gr1tmp3.getAttribute("mapped_representation",context);
			// NOT IN collects the mapped item when the target's type names lack the name built
			// above. For example, a target that is some other kind of shape representation is
			// collected and makes the rule FALSE.
			valtmpWR7tmp4 = valtmpWR7tmp4.NOT(valtmpWR7tmp6.IN(context, valtmpWR7tmp5, valtmpWR7gr1tmp4.typeOfV(context)));
			if ( valtmpWR7tmp4.getLogical() == 2) {
			  valtmpWR7set1.addMember(context,valtmpWR7gr1tmp1);
			} else if (valtmpWR7gr1temp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR7gr1tmp1.unset();
			  valtmpWR7set1.addMember(context,valtmpWR7gr1tmp1);
			}
		  }
		} else {
		  valtmpWR7set1.unset();
		}
		valtmpWR7tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR7tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR7tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR7set1);
		valtmpWR7tmp3 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
		// TRUE only when the collection of bad mapped items is empty.
		valtmpWR7tmp2= valtmpWR7tmp2.equal(context, valtmpWR7tmp4, valtmpWR7tmp3);
		valtmpWR7tmp1 = valtmpWR7tmp1.set(context, valtmpWR7tmp2);
		return valtmpWR7tmp1.getLogical();
  }

  public int rGeometrically_bounded_wireframe_shape_representationWr2(SdaiContext context) throws SdaiException {
		// WR2 returns TRUE when at least one item is exactly one of geometric curve set or mapped
		// item. The test is that the intersection of the item's type names with those two names
		// has size 1.
		Value valtmpWR2temp1;
		Value valtmpWR2set1;
		Value valtmpWR2tmp1;
		Value valtmpWR2tmp2;
		Value valtmpWR2tmp3;
		Value valtmpWR2tmp4;
		Value valtmpWR2tmp5;
		Value valtmpWR2tmp6;
		Value valtmpWR2tmp7;
		valtmpWR2tmp1 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null),context);
		valtmpWR2temp1 = Value.alloc(valtmpWR2tmp1).create();
		if (valtmpWR2tmp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR2tmp1.getMemberCount();i1++){
			valtmpWR2tmp2 = valtmpWR2tmp1.getByIndex(i1);
			// A fresh two-name aggregate is built for each item. Its contents never change between
			// items.
			valtmpWR2tmp3 = Value.alloc(quarafen.lang.ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
					  valtmpWR2tmp3.addMember(context, Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "CONFIG_CONTROL_DESIGN"));
					  valtmpWR2tmp3.addMember(context, Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "CONFIG_CONTROL_DESIGN"));
			valtmpWR2tmp7 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR2tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE);
			// mulOrIntersect intersects the item's type names with the two patterns. A curve set
			// gives size 1 and is kept. An item listing both names gives 2 and is dropped, as is
			// an item with neither, which gives 0.
			valtmpWR2tmp5 = Value.alloc().mulOrIntersect(context, valtmpWR2tmp2.typeOfV(context), valtmpWR2tmp3);
			valtmpWR2tmp4 = valtmpWR2tmp4.sizeOf(valtmpWR2tmp5);
			valtmpWR2tmp6 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 1);
			valtmpWR2tmp7 = valtmpWR2tmp7.equal(context, valtmpWR2tmp4, valtmpWR2tmp6);
			if ( valtmpWR2tmp7.getLogical() == 2) {
			  valtmpWR2temp1.addMember(context,valtmpWR2tmp2);
			} else if (valtmpWR2tmp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR2tmp2.unset();
			  valtmpWR2temp1.addMember(context,valtmpWR2tmp2);
			}
		  }
		} else {
		  valtmpWR2temp1.unset();
		}
		valtmpWR2set1 = valtmpWR2temp1;
		valtmpWR2tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR2tmp3 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR2tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR2set1);
		valtmpWR2tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 1);
		// Compares with >= 1, not = 0 as in the other rules. An empty items aggregate gives 0 >=
		// 1, which is FALSE.
		valtmpWR2tmp3 = valtmpWR2tmp3.gequal(context, valtmpWR2tmp4, valtmpWR2tmp5);
		valtmpWR2tmp1 = valtmpWR2tmp1.set(context, valtmpWR2tmp3);
		return valtmpWR2tmp1.getLogical();
  }

  public int rGeometrically_bounded_wireframe_shape_representationWr6(SdaiContext context) throws SdaiException {
		// WR6 returns TRUE only when every polyline inside every geometric curve set among the
		// items has more than 2 points. Polylines with 2 points or fewer are collected per set,
		// and a set with any such polyline makes the rule FALSE.
		Value valtmpWR6temp1;
		Value valtmpWR6set1;
		Value valtmpWR6tmp1;
		Value valtmpWR6tmp2;
		Value valtmpWR6tmp3;
		Value valtmpWR6tmp4;
		Value valtmpWR6tmp5;
		Value valtmpWR6gr1temp1;
		Value valtmpWR6gr1tmp1;
		Value valtmpWR6gr1tmp2;
		Value valtmpWR6gr1tmp3;
		Value valtmpWR6gr1tmp4;
		Value valtmpWR6gr1tmp5;
		Value valtmpWR6gr2temp1;
		Value valtmpWR6gr2set1;
		Value valtmpWR6gr2tmp1;
		Value valtmpWR6el1temp1;
		Value valtmpWR6el1tmp1;
		Value valtmpWR6el1tmp2;
		Value valtmpWR6el1tmp3;
		Value valtmpWR6el1tmp4;
		Value valtmpWR6el1tmp5;
		Value valtmpWR6el1tmp6;
		Value valtmpWR6el1gr1tmp1;
		Value valtmpWR6el1gr1tmp2;
		Value valtmpWR6el1gr1tmp3;
		valtmpWR6tmp1 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null),context);
		valtmpWR6temp1 = Value.alloc(valtmpWR6tmp1).create();
		if (valtmpWR6tmp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR6tmp1.getMemberCount();i1++){
			valtmpWR6tmp2 = valtmpWR6tmp1.getByIndex(i1);
			valtmpWR6tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR6tmp3 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "CONFIG_CONTROL_DESIGN");
			valtmpWR6tmp4 = valtmpWR6tmp4.IN(context, valtmpWR6tmp3, valtmpWR6tmp2.typeOfV(context));
			if ( valtmpWR6tmp4.getLogical() == 2) {
			  valtmpWR6temp1.addMember(context,valtmpWR6tmp2);
			} else if (valtmpWR6tmp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR6tmp2.unset();
			  valtmpWR6temp1.addMember(context,valtmpWR6tmp2);
			}
		  }
		} else {
		  valtmpWR6temp1.unset();
		}
		valtmpWR6gr1temp1 = valtmpWR6temp1;
		valtmpWR6set1 = Value.alloc(valtmpWR6gr1temp1).create();
		if (valtmpWR6gr1temp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR6gr1temp1.getMemberCount();i1++){
			valtmpWR6gr1tmp1 = valtmpWR6gr1temp1.getByIndex(i1);
			valtmpWR6gr1tmp2 = valtmpWR6gr1tmp1.groupReference(context,CGeometric_set.class);
			valtmpWR6gr1tmp3 = valtmpWR6gr1tmp2.getAttribute("elements",context);
			valtmpWR6gr2temp1 = Value.alloc(valtmpWR6gr1tmp3).create();
			if (valtmpWR6gr1tmp3.getActualJavaType() != 11) {
			  for(int i2=1;i2<=valtmpWR6gr1tmp3.getMemberCount();i2++){
				valtmpWR6gr1tmp4 = valtmpWR6gr1tmp3.getByIndex(i2);
				valtmpWR6gr2tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
				// Within each curve set, only the elements whose type names include the polyline
				// pattern go on to the point-count check.
				valtmpWR6gr1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.POLYLINE", "CONFIG_CONTROL_DESIGN");
				valtmpWR6gr2tmp1 = valtmpWR6gr2tmp1.IN(context, valtmpWR6gr1tmp5, valtmpWR6gr1tmp4.typeOfV(context));
				if ( valtmpWR6gr2tmp1.getLogical() == 2) {
				  valtmpWR6gr2temp1.addMember(context,valtmpWR6gr1tmp4);
				} else if (valtmpWR6gr1tmp3.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
				  valtmpWR6gr1tmp4.unset();
				  valtmpWR6gr2temp1.addMember(context,valtmpWR6gr1tmp4);
				}
			  }
			} else {
			  valtmpWR6gr2temp1.unset();
			}
			valtmpWR6gr2set1 = valtmpWR6gr2temp1;
			valtmpWR6el1temp1 = Value.alloc(valtmpWR6gr2set1).create();
			if (valtmpWR6gr2set1.getActualJavaType() != 11) {
			  for(int i3=1;i3<=valtmpWR6gr2set1.getMemberCount();i3++){
				valtmpWR6el1tmp1 = valtmpWR6gr2set1.getByIndex(i3);
				valtmpWR6el1tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
				valtmpWR6el1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
				valtmpWR6el1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE);
				// Views the element as a CPolyline to read points. sizeOf is called on the integer
				// Value allocated just above, and its result is held in el1gr1tmp1.
				valtmpWR6el1gr1tmp2 = valtmpWR6el1tmp1.groupReference(context,CPolyline.class);
				valtmpWR6el1gr1tmp3 = valtmpWR6el1gr1tmp2.getAttribute("points",context);
				valtmpWR6el1gr1tmp1 = valtmpWR6el1tmp4.sizeOf(valtmpWR6el1gr1tmp3);
				valtmpWR6el1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 2);
				valtmpWR6el1tmp6 = valtmpWR6el1tmp3.greater(context, valtmpWR6el1gr1tmp1, valtmpWR6el1tmp5);
				// NOT(size > 2) collects short polylines. For example, 2 points gives 2 > 2 FALSE,
				// then NOT gives TRUE and the polyline is collected. With 3 points it is not
				// collected.
				valtmpWR6el1tmp4 = valtmpWR6el1tmp2.NOT(valtmpWR6el1tmp6);
				if ( valtmpWR6el1tmp4.getLogical() == 2) {
				  valtmpWR6el1temp1.addMember(context,valtmpWR6el1tmp1);
				} else if (valtmpWR6gr2set1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
				  valtmpWR6el1tmp1.unset();
				  valtmpWR6el1temp1.addMember(context,valtmpWR6el1tmp1);
				}
			  }
			} else {
			  valtmpWR6el1temp1.unset();
			}
			valtmpWR6el1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR6el1tmp6 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR6el1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR6el1temp1);
			valtmpWR6el1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
			valtmpWR6el1tmp6 = valtmpWR6el1tmp6.equal(context, valtmpWR6el1tmp3, valtmpWR6el1tmp5);
			// The set is kept as bad when its list of short polylines is not empty.
			valtmpWR6el1tmp4 = valtmpWR6el1tmp4.NOT(valtmpWR6el1tmp6);
			if ( valtmpWR6el1tmp4.getLogical() == 2) {
			  valtmpWR6set1.addMember(context,valtmpWR6gr1tmp1);
			} else if (valtmpWR6gr1temp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR6gr1tmp1.unset();
			  valtmpWR6set1.addMember(context,valtmpWR6gr1tmp1);
			}
		  }
		} else {
		  valtmpWR6set1.unset();
		}
		valtmpWR6tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR6tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR6tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR6set1);
		valtmpWR6tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
		valtmpWR6tmp2 = valtmpWR6tmp2.equal(context, valtmpWR6tmp4, valtmpWR6tmp5);
		valtmpWR6tmp1 = valtmpWR6tmp1.set(context, valtmpWR6tmp2);
		return valtmpWR6tmp1.getLogical();
  }

  public int rGeometrically_bounded_wireframe_shape_representationWr1(SdaiContext context) throws SdaiException {
		// WR1 returns TRUE only when every item's type names contain exactly one of three names:
		// geometric curve set, 3D axis placement and mapped item. Items where the count is not 1
		// are collected, and the rule tests whether that collection is empty.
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
			// Intersection with the three patterns. A matching item gives size 1, so NOT(1 = 1) is
			// FALSE and the item is not collected. An item matching none gives 0, so NOT(0 = 1) is
			// TRUE, the item is collected and the rule fails.
			valtmpWR1tmp5 = Value.alloc().mulOrIntersect(context, valtmpWR1tmp2.typeOfV(context), valtmpWR1tmp3);
			valtmpWR1tmp4 = valtmpWR1tmp4.sizeOf(valtmpWR1tmp5);
			valtmpWR1tmp6 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 1);
			valtmpWR1tmp8 = valtmpWR1tmp8.equal(context, valtmpWR1tmp4, valtmpWR1tmp6);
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
		// TRUE only when no item fell outside the three allowed kinds. An empty items aggregate
		// passes, since 0 = 0.
		valtmpWR1tmp3 = valtmpWR1tmp3.equal(context, valtmpWR1tmp4, valtmpWR1tmp5);
		valtmpWR1tmp1 = valtmpWR1tmp1.set(context, valtmpWR1tmp3);
		return valtmpWR1tmp1.getLogical();
  }

  public int rGeometrically_bounded_wireframe_shape_representationWr5(SdaiContext context) throws SdaiException {
		// WR5 returns TRUE only when every conic inside every geometric curve set among the items
		// has a position whose type names include the 3D axis placement pattern. Conics whose
		// position lacks that name are collected per set, and any set with such a conic makes the
		// rule FALSE.
		Value valtmpWR5temp1;
		Value valtmpWR5set1;
		Value valtmpWR5tmp1;
		Value valtmpWR5tmp2;
		Value valtmpWR5tmp3;
		Value valtmpWR5tmp4;
		Value valtmpWR5tmp5;
		Value valtmpWR5gr1temp1;
		Value valtmpWR5gr1tmp1;
		Value valtmpWR5gr1tmp2;
		Value valtmpWR5gr1tmp3;
		Value valtmpWR5gr1tmp4;
		Value valtmpWR5gr1tmp5;
		Value valtmpWR5gr2temp1;
		Value valtmpWR5gr2set1;
		Value valtmpWR5gr2tmp1;
		Value valtmpWR5el1temp1;
		Value valtmpWR5el1tmp1;
		Value valtmpWR5el1tmp2;
		Value valtmpWR5el1tmp3;
		Value valtmpWR5el1tmp4;
		Value valtmpWR5el1tmp5;
		Value valtmpWR5el1tmp6;
		Value valtmpWR5el1gr1tmp2;
		Value valtmpWR5el1gr1tmp3;
		valtmpWR5tmp1 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null),context);
		valtmpWR5temp1 = Value.alloc(valtmpWR5tmp1).create();
		if (valtmpWR5tmp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR5tmp1.getMemberCount();i1++){
			valtmpWR5tmp2 = valtmpWR5tmp1.getByIndex(i1);
			valtmpWR5tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR5tmp3 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "CONFIG_CONTROL_DESIGN");
			valtmpWR5tmp4 = valtmpWR5tmp4.IN(context, valtmpWR5tmp3, valtmpWR5tmp2.typeOfV(context));
			if ( valtmpWR5tmp4.getLogical() == 2) {
			  valtmpWR5temp1.addMember(context,valtmpWR5tmp2);
			} else if (valtmpWR5tmp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR5tmp2.unset();
			  valtmpWR5temp1.addMember(context,valtmpWR5tmp2);
			}
		  }
		} else {
		  valtmpWR5temp1.unset();
		}
		valtmpWR5gr1temp1 = valtmpWR5temp1;
		valtmpWR5set1 = Value.alloc(valtmpWR5gr1temp1).create();
		if (valtmpWR5gr1temp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR5gr1temp1.getMemberCount();i1++){
			valtmpWR5gr1tmp1 = valtmpWR5gr1temp1.getByIndex(i1);
			valtmpWR5gr1tmp2 = valtmpWR5gr1tmp1.groupReference(context,CGeometric_set.class);
			valtmpWR5gr1tmp3 = valtmpWR5gr1tmp2.getAttribute("elements",context);
			valtmpWR5gr2temp1 = Value.alloc(valtmpWR5gr1tmp3).create();
			if (valtmpWR5gr1tmp3.getActualJavaType() != 11) {
			  for(int i2=1;i2<=valtmpWR5gr1tmp3.getMemberCount();i2++){
				valtmpWR5gr1tmp4 = valtmpWR5gr1tmp3.getByIndex(i2);
				valtmpWR5gr2tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
				// Within each set, only elements whose type names include the conic pattern reach
				// the position check.
				valtmpWR5gr1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.CONIC", "CONFIG_CONTROL_DESIGN");
				valtmpWR5gr2tmp1 = valtmpWR5gr2tmp1.IN(context, valtmpWR5gr1tmp5, valtmpWR5gr1tmp4.typeOfV(context));
				if ( valtmpWR5gr2tmp1.getLogical() == 2) {
				  valtmpWR5gr2temp1.addMember(context,valtmpWR5gr1tmp4);
				} else if (valtmpWR5gr1tmp3.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
				  valtmpWR5gr1tmp4.unset();
				  valtmpWR5gr2temp1.addMember(context,valtmpWR5gr1tmp4);
				}
			  }
			} else {
			  valtmpWR5gr2temp1.unset();
			}
			valtmpWR5gr2set1 = valtmpWR5gr2temp1;
			valtmpWR5el1temp1 = Value.alloc(valtmpWR5gr2set1).create();
			if (valtmpWR5gr2set1.getActualJavaType() != 11) {
			  for(int i3=1;i3<=valtmpWR5gr2set1.getMemberCount();i3++){
				valtmpWR5el1tmp1 = valtmpWR5gr2set1.getByIndex(i3);
				valtmpWR5el1tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
				valtmpWR5el1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
				valtmpWR5el1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.AXIS2_PLACEMENT_3D", "CONFIG_CONTROL_DESIGN");
				// Views the element as a CConic and reads its position, whose type names are
				// tested next.
				valtmpWR5el1gr1tmp2 = valtmpWR5el1tmp1.groupReference(context,CConic.class);
				valtmpWR5el1gr1tmp3 = valtmpWR5el1gr1tmp2.getAttribute("position",context);
				valtmpWR5el1tmp5 = valtmpWR5el1gr1tmp3.typeOfV(context);
				valtmpWR5el1tmp3 = valtmpWR5el1tmp3.IN(context, valtmpWR5el1tmp4, valtmpWR5el1tmp5);
				// NOT IN collects the conic when its position is not of the 3D placement type. For
				// example, a conic placed by a 2D placement is collected.
				valtmpWR5el1tmp2 = valtmpWR5el1tmp2.NOT(valtmpWR5el1tmp3);
				if ( valtmpWR5el1tmp2.getLogical() == 2) {
				  valtmpWR5el1temp1.addMember(context,valtmpWR5el1tmp1);
				} else if (valtmpWR5gr2set1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
				  valtmpWR5el1tmp1.unset();
				  valtmpWR5el1temp1.addMember(context,valtmpWR5el1tmp1);
				}
			  }
			} else {
			  valtmpWR5el1temp1.unset();
			}
			valtmpWR5el1tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR5el1tmp6 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR5el1tmp3 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR5el1temp1);
			valtmpWR5el1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
			valtmpWR5el1tmp6 = valtmpWR5el1tmp6.equal(context, valtmpWR5el1tmp3, valtmpWR5el1tmp5);
			valtmpWR5el1tmp4 = valtmpWR5el1tmp4.NOT(valtmpWR5el1tmp6);
			if ( valtmpWR5el1tmp4.getLogical() == 2) {
			  valtmpWR5set1.addMember(context,valtmpWR5gr1tmp1);
			} else if (valtmpWR5gr1temp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR5gr1tmp1.unset();
			  valtmpWR5set1.addMember(context,valtmpWR5gr1tmp1);
			}
		  }
		} else {
		  valtmpWR5set1.unset();
		}
		valtmpWR5tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR5tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR5tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR5set1);
		valtmpWR5tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
		valtmpWR5tmp2 = valtmpWR5tmp2.equal(context, valtmpWR5tmp4, valtmpWR5tmp5);
		valtmpWR5tmp1 = valtmpWR5tmp1.set(context, valtmpWR5tmp2);
		return valtmpWR5tmp1.getLogical();
  }

  /**
   * WR4 returns TRUE only when no point inside any geometric curve set among the items fails
   * FValid_geometrically_bounded_wf_point. The structure matches WR3, with points in place of
   * curves.
   */
  public int rGeometrically_bounded_wireframe_shape_representationWr4(SdaiContext context) throws SdaiException {
		Value valtmpWR4temp1;
		Value valtmpWR4set1;
		Value valtmpWR4tmp1;
		Value valtmpWR4tmp2;
		Value valtmpWR4tmp3;
		Value valtmpWR4tmp4;
		Value valtmpWR4tmp5;
		Value valtmpWR4tmp6;
		Value valtmpWR4gr1temp1;
		Value valtmpWR4gr1tmp1;
		Value valtmpWR4gr1tmp2;
		Value valtmpWR4gr1tmp3;
		Value valtmpWR4gr1tmp4;
		Value valtmpWR4gr1tmp5;
		Value valtmpWR4gr2temp1;
		Value valtmpWR4gr2set1;
		Value valtmpWR4gr2tmp1;
		Value valtmpWR4gr2tmp2;
		Value valtmpWR4el1temp1;
		Value valtmpWR4el1tmp1;
		valtmpWR4tmp1 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null),context);
		valtmpWR4temp1 = Value.alloc(valtmpWR4tmp1).create();
		if (valtmpWR4tmp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR4tmp1.getMemberCount();i1++){
			valtmpWR4tmp2 = valtmpWR4tmp1.getByIndex(i1);
			valtmpWR4tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR4tmp3 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "CONFIG_CONTROL_DESIGN");
			valtmpWR4tmp4 = valtmpWR4tmp4.IN(context, valtmpWR4tmp3, valtmpWR4tmp2.typeOfV(context));
			if ( valtmpWR4tmp4.getLogical() == 2) {
			  valtmpWR4temp1.addMember(context,valtmpWR4tmp2);
			} else if (valtmpWR4tmp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR4tmp2.unset();
			  valtmpWR4temp1.addMember(context,valtmpWR4tmp2);
			}
		  }
		} else {
		  valtmpWR4temp1.unset();
		}
		valtmpWR4gr1temp1 = valtmpWR4temp1;
		valtmpWR4set1 = Value.alloc(valtmpWR4gr1temp1).create();
		if (valtmpWR4gr1temp1.getActualJavaType() != 11) {
		  for(int i1=1;i1<=valtmpWR4gr1temp1.getMemberCount();i1++){
			valtmpWR4gr1tmp1 = valtmpWR4gr1temp1.getByIndex(i1);
			valtmpWR4gr1tmp2 = valtmpWR4gr1tmp1.groupReference(context,CGeometric_set.class);
			valtmpWR4gr1tmp3 = valtmpWR4gr1tmp2.getAttribute("elements",context);
			valtmpWR4gr2temp1 = Value.alloc(valtmpWR4gr1tmp3).create();
			if (valtmpWR4gr1tmp3.getActualJavaType() != 11) {
			  for(int i2=1;i2<=valtmpWR4gr1tmp3.getMemberCount();i2++){
				valtmpWR4gr1tmp4 = valtmpWR4gr1tmp3.getByIndex(i2);
				valtmpWR4gr2tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
				// Within each set, only elements whose type names include the point pattern reach
				// the validity function.
				valtmpWR4gr1tmp5 = Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.POINT", "CONFIG_CONTROL_DESIGN");
				valtmpWR4gr2tmp1 = valtmpWR4gr2tmp1.IN(context, valtmpWR4gr1tmp5, valtmpWR4gr1tmp4.typeOfV(context));
				if ( valtmpWR4gr2tmp1.getLogical() == 2) {
				  valtmpWR4gr2temp1.addMember(context,valtmpWR4gr1tmp4);
				} else if (valtmpWR4gr1tmp3.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
				  valtmpWR4gr1tmp4.unset();
				  valtmpWR4gr2temp1.addMember(context,valtmpWR4gr1tmp4);
				}
			  }
			} else {
			  valtmpWR4gr2temp1.unset();
			}
			valtmpWR4gr2set1 = valtmpWR4gr2temp1;
			valtmpWR4el1temp1 = Value.alloc(valtmpWR4gr2set1).create();
			if (valtmpWR4gr2set1.getActualJavaType() != 11) {
			  for(int i3=1;i3<=valtmpWR4gr2set1.getMemberCount();i3++){
				valtmpWR4el1tmp1 = valtmpWR4gr2set1.getByIndex(i3);
				// Points for which the function returns FALSE are collected. UNKNOWN becomes
				// UNKNOWN after NOT, so such a point is not collected.
				valtmpWR4gr2tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).NOT(new FValid_geometrically_bounded_wf_point().run(context, valtmpWR4el1tmp1));
				if ( valtmpWR4gr2tmp2.getLogical() == 2) {
				  valtmpWR4el1temp1.addMember(context,valtmpWR4el1tmp1);
				} else if (valtmpWR4gr2set1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
				  valtmpWR4el1tmp1.unset();
				  valtmpWR4el1temp1.addMember(context,valtmpWR4el1tmp1);
				}
			  }
			} else {
			  valtmpWR4el1temp1.unset();
			}
			// Alias of the failing-point list, used only for its size.
			valtmpWR4tmp6 = valtmpWR4el1temp1;
			valtmpWR4tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR4tmp4 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
			valtmpWR4tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR4tmp6);
			valtmpWR4tmp3 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
			valtmpWR4tmp4 = valtmpWR4tmp4.equal(context, valtmpWR4tmp5, valtmpWR4tmp3);
			// The set counts as bad when it has one or more failing points. NOT(0 = 0) is FALSE,
			// so a set whose points all pass is not kept.
			valtmpWR4tmp2 = valtmpWR4tmp2.NOT(valtmpWR4tmp4);
			if ( valtmpWR4tmp2.getLogical() == 2) {
			  valtmpWR4set1.addMember(context,valtmpWR4gr1tmp1);
			} else if (valtmpWR4gr1temp1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			  valtmpWR4gr1tmp1.unset();
			  valtmpWR4set1.addMember(context,valtmpWR4gr1tmp1);
			}
		  }
		} else {
		  valtmpWR4set1.unset();
		}
		valtmpWR4tmp1 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR4tmp2 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE);
		valtmpWR4tmp4 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(valtmpWR4set1);
		valtmpWR4tmp5 = Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0);
		// Example: three curve sets, all with valid points, leave set4 empty. Then 0 = 0 is TRUE
		// and the TRUE code is returned.
		valtmpWR4tmp2 = valtmpWR4tmp2.equal(context, valtmpWR4tmp4, valtmpWR4tmp5);
		valtmpWR4tmp1 = valtmpWR4tmp1.set(context, valtmpWR4tmp2);
		return valtmpWR4tmp1.getLogical();
  }

}

/*
 * Collects each product_definition_formation instance in the domain whose TYPEOF names do not
 * include the formation-with-specified-source subtype. rWr1 returns the logical code of
 * SIZEOF(collected) = 0, and run adds "wr1" to the warnings when that code is 1. The entity class
 * is loaded by name once and cached statically.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_product_definition_formation {
  boolean _already_initialized = false;

  /**
   * Filled on the first rWr1 call; a missing class is rethrown as NoClassDefFoundError.
   */
  static Class cachedProductDefinitionFormationClass;




  public void init(SdaiContext c) throws SdaiException {
    if (_already_initialized) return;

    _already_initialized = true;
  }

  public int rWr1(SdaiContext c) throws SdaiException {
    init(c);

    //generated query expression
    Value v1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    Class productDefinitionFormationClass = cachedProductDefinitionFormationClass;
    if (productDefinitionFormationClass == null) {
      try {
        productDefinitionFormationClass = Class.forName("quarafen.SConfig_control_design.CProduct_definition_formation");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      cachedProductDefinitionFormationClass = productDefinitionFormationClass;
    }
    Value v2 = v1.setInstancesAggregate(c, c.domain.getInstances(productDefinitionFormationClass));
    Value v3 = Value.alloc(v2).create();
    if (v2.getActualJavaType() != 11){
      for (int i1 = 1; i1 <= v2.getMemberCount(); i1++) {
        Value v4 = v2.getByIndex(i1);
        // The subtype name is formed by concatenating the schema-qualified "*." prefix with
        // "PRODUCT_DEFINITION_FORMATION_WITH_SPECIFIED_SOURCE". Membership is then tested in v4's
        // type names, and a formation lacking that type is collected. Example: a plain formation
        // with no subtype is collected, and the final SIZEOF(v3) = 0 comparison is false.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PRODUCT_DEFINITION_FORMATION_WITH_SPECIFIED_SOURCE")), v4.typeOfV(c))).getLogical() == 2) {
          v3.addMember(c, v4);
        } else {
          // Array-typed sources keep an unset entry for each skipped element.
          if (v2.getDeclaredType() instanceof EArray_type) {
            v4.unset();
            v3.addMember(c, v4);
          }
        }
      }
    } else {
      // With actual Java type 11 the result is unset rather than filled.
      v3.unset();
    }

    //generated result expression
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
  }

  /**
   * Returns the rWr1 code unchanged; only code 1 records "wr1".
   */
  public int run(SdaiContext c, A_string japi_warning) throws SdaiException {
    int result = rWr1(c);
    if (result == 1) japi_warning.addUnordered("wr1");
    return result;
  }

}

/*
 * Collects each product_definition_usage instance in the domain whose TYPEOF names lack
 * assembly_component_usage. rWr1 returns the logical code of SIZEOF(collected) = 0, and run
 * appends "wr1" to the warnings when that code is 1. The entity class is resolved by name on first
 * use and cached in a static field shared across instances.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_product_definition_usage {
  boolean _already_initialized = false;

  /**
   * Set once on the first rWr1 call; a missing class becomes NoClassDefFoundError.
   */
  static Class cachedProductDefinitionUsageClass;




  public void init(SdaiContext c) throws SdaiException {
    if (_already_initialized) return;

    _already_initialized = true;
  }

  public int rWr1(SdaiContext c) throws SdaiException {
    init(c);

    //generated query expression
    Value v1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    Class productDefinitionUsageClass = cachedProductDefinitionUsageClass;
    if (productDefinitionUsageClass == null) {
      try {
        productDefinitionUsageClass = Class.forName("quarafen.SConfig_control_design.CProduct_definition_usage");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      cachedProductDefinitionUsageClass = productDefinitionUsageClass;
    }
    Value v2 = v1.setInstancesAggregate(c, c.domain.getInstances(productDefinitionUsageClass));
    Value v3 = Value.alloc(v2).create();
    if (v2.getActualJavaType() != 11){
      for (int i1 = 1; i1 <= v2.getMemberCount(); i1++) {
        Value v4 = v2.getByIndex(i1);
        // Concatenates the schema-qualified "*." prefix with "ASSEMBLY_COMPONENT_USAGE" and tests
        // that name against v4's type names. A usage without that subtype is collected. Example:
        // two such usages make SIZEOF(v3) = 2, so the final comparison with 0 is false.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "CONFIG_CONTROL_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "ASSEMBLY_COMPONENT_USAGE")), v4.typeOfV(c))).getLogical() == 2) {
          v3.addMember(c, v4);
        } else {
          // For array-typed sources, a skipped element is still added as unset, one entry per
          // position.
          if (v2.getDeclaredType() instanceof EArray_type) {
            v4.unset();
            v3.addMember(c, v4);
          }
        }
      }
    } else {
      // Actual Java type 11 leaves the result unset.
      v3.unset();
    }

    //generated result expression
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
  }

  /**
   * Forwards the rWr1 code, appending "wr1" only when it is 1.
   */
  public int run(SdaiContext c, A_string japi_warning) throws SdaiException {
    int result = rWr1(c);
    if (result == 1) japi_warning.addUnordered("wr1");
    return result;
  }

}

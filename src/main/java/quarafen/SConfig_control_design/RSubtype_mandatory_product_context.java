/*
 * Collects each product_context instance in the domain whose TYPEOF names do not include
 * mechanical_context. rWr1 returns the logical code of SIZEOF(collected) = 0, and run appends
 * "wr1" to the warnings when that code is 1. The entity class is resolved by name on first use and
 * kept in a static field shared by all instances.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_product_context {
  boolean _already_initialized = false;

  /**
   * Set once by rWr1; a missing class surfaces as NoClassDefFoundError.
   */
  static Class cachedProductContextClass;




  public void init(SdaiContext c) throws SdaiException {
    if (_already_initialized) return;

    _already_initialized = true;
  }

  public int rWr1(SdaiContext c) throws SdaiException {
    init(c);

    //generated query expression
    Value v1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    Class productContextClass = cachedProductContextClass;
    if (productContextClass == null) {
      try {
        productContextClass = Class.forName("quarafen.SConfig_control_design.CProduct_context");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      cachedProductContextClass = productContextClass;
    }
    Value v2 = v1.setInstancesAggregate(c, c.domain.getInstances(productContextClass));
    Value v3 = Value.alloc(v2).create();
    if (v2.getActualJavaType() != 11){
      for (int i1 = 1; i1 <= v2.getMemberCount(); i1++) {
        Value v4 = v2.getByIndex(i1);
        // The qualified name is made from the "*.MECHANICAL_CONTEXT" pattern and the schema name.
        // Contexts whose types contain it are skipped; every other context is collected.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.MECHANICAL_CONTEXT", "CONFIG_CONTROL_DESIGN"), v4.typeOfV(c))).getLogical() == 2) {
          v3.addMember(c, v4);
        } else {
          // For array-typed sources, a skipped element is added as unset so positions stay
          // aligned.
          if (v2.getDeclaredType() instanceof EArray_type) {
            v4.unset();
            v3.addMember(c, v4);
          }
        }
      }
    } else {
      // Actual Java type 11 means no result is built and the aggregate stays unset.
      v3.unset();
    }

    //generated result expression
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
  }

  /**
   * Forwards the rWr1 code and appends "wr1" only for code 1.
   */
  public int run(SdaiContext c, A_string japi_warning) throws SdaiException {
    int result = rWr1(c);
    if (result == 1) japi_warning.addUnordered("wr1");
    return result;
  }

}

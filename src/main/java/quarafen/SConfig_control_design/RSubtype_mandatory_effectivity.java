/*
 * Collects each effectivity instance in the domain that fails a combined subtype test on its
 * TYPEOF names. rWr1 returns the logical code of SIZEOF(collected) = 0, and run adds "wr1" to the
 * warnings when that code is 1. The effectivity class is looked up once and cached in a static
 * field.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_effectivity {
  boolean _already_initialized = false;

  /**
   * Filled on the first rWr1 call; a missing class is rethrown as NoClassDefFoundError.
   */
  static Class cachedEffectivityClass;




  public void init(SdaiContext c) throws SdaiException {
    if (_already_initialized) return;

    _already_initialized = true;
  }

  public int rWr1(SdaiContext c) throws SdaiException {
    init(c);

    //generated query expression
    Value v1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    Class effectivityClass = cachedEffectivityClass;
    if (effectivityClass == null) {
      try {
        effectivityClass = Class.forName("quarafen.SConfig_control_design.CEffectivity");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      cachedEffectivityClass = effectivityClass;
    }
    Value v2 = v1.setInstancesAggregate(c, c.domain.getInstances(effectivityClass));
    Value v3 = Value.alloc(v2).create();
    if (v2.getActualJavaType() != 11){
      for (int i1 = 1; i1 <= v2.getMemberCount(); i1++) {
        Value v4 = v2.getByIndex(i1);
        // A fresh aggregate of the three subtype names is rebuilt for every effectivity instance,
        // then intersected with v4's type names below.
        Value v5 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        v5.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.SERIAL_NUMBERED_EFFECTIVITY", "CONFIG_CONTROL_DESIGN"));
        v5.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.LOT_EFFECTIVITY", "CONFIG_CONTROL_DESIGN"));
        v5.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.DATED_EFFECTIVITY", "CONFIG_CONTROL_DESIGN"));
        // The element is collected unless both of these hold: exactly one of the three names is
        // among v4's types, and the configuration_effectivity name is also present. Example: types
        // containing dated and configuration effectivity give an intersection of size 1 and a true
        // membership test, so the NOT is false and v4 is left out.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c, v5, v4.typeOfV(c))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.CONFIGURATION_EFFECTIVITY", "CONFIG_CONTROL_DESIGN"), v4.typeOfV(c)))).getLogical() == 2) {
          v3.addMember(c, v4);
        } else {
          // Array-typed sources keep a placeholder for each rejected element, set to unset.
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
   * Returns the rWr1 code unchanged, recording "wr1" only when it is 1.
   */
  public int run(SdaiContext c, A_string japi_warning) throws SdaiException {
    int result = rWr1(c);
    if (result == 1) japi_warning.addUnordered("wr1");
    return result;
  }

}

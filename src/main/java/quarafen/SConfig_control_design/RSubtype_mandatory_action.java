/*
 * Collects each action instance in the domain whose TYPEOF set lacks the directed_action type
 * name. rWr1 returns the logical code of SIZEOF(collected) = 0, and run adds "wr1" to the warnings
 * when that code is 1. The action class is resolved by name once and cached statically.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_action {
  boolean _already_initialized = false;

  /**
   * Shared by all instances; set on the first rWr1 call, and a missing class becomes
   * NoClassDefFoundError.
   */
  static Class cachedActionClass;




  public void init(SdaiContext c) throws SdaiException {
    if (_already_initialized) return;

    _already_initialized = true;
  }

  public int rWr1(SdaiContext c) throws SdaiException {
    init(c);

    //generated query expression
    Value v1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    Class actionClass = cachedActionClass;
    if (actionClass == null) {
      try {
        actionClass = Class.forName("quarafen.SConfig_control_design.CAction");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      cachedActionClass = actionClass;
    }
    Value v2 = v1.setInstancesAggregate(c, c.domain.getInstances(actionClass));
    Value v3 = Value.alloc(v2).create();
    if (v2.getActualJavaType() != 11){
      for (int i1 = 1; i1 <= v2.getMemberCount(); i1++) {
        Value v4 = v2.getByIndex(i1);
        // The type name is built from the "*.DIRECTED_ACTION" pattern and the schema name, then
        // tested for membership in v4's type names. An action that is a directed_action is
        // therefore skipped.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.DIRECTED_ACTION", "CONFIG_CONTROL_DESIGN"), v4.typeOfV(c))).getLogical() == 2) {
          v3.addMember(c, v4);
        } else {
          // For an array-typed source, a skipped element is still added as unset, keeping one
          // entry per position.
          if (v2.getDeclaredType() instanceof EArray_type) {
            v4.unset();
            v3.addMember(c, v4);
          }
        }
      }
    } else {
      // When the source reports actual Java type 11, the result stays unset.
      v3.unset();
    }

    //generated result expression
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
  }

  /**
   * Passes the rWr1 code through, appending "wr1" only when it is 1.
   */
  public int run(SdaiContext c, A_string japi_warning) throws SdaiException {
    int result = rWr1(c);
    if (result == 1) japi_warning.addUnordered("wr1");
    return result;
  }

}

/*
 * Evaluates one rule over the model's domain: each application context must be referenced by
 * exactly one application protocol definition for this schema. rWr1 walks every context and
 * gathers the definitions whose application matches that context and whose interpreted model
 * schema name is config_control_design. It records the context as a problem when that count is not
 * 1. The rule holds only when no problem was recorded; run evaluates it and adds wr1 to msg on a 1
 * result.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RApplication_context_requires_ap_definition {
    /**
     * Set by the first init call; init does nothing more, so the flag has no other effect on rWr1.
     */
    boolean _already_initialized = false;

    public void init(SdaiContext _context) throws SdaiException {
        if (!_already_initialized) {
            _already_initialized = true;
        }
    }

    public int rWr1(SdaiContext _context) throws SdaiException {
        init(_context);
        Value context_set = this.setOfApContextInstances(_context, _context.domain);
        Value problems = Value.alloc(context_set).create();
        if (context_set.getActualJavaType() == 11) {
            problems.unset();
        }
        else {
            for( int context_num = 1; context_num <= context_set.getMemberCount() ; context_num++  ) {
                Value cntxt = context_set.getByIndex(context_num);
                // The definition set is fetched anew for every context, so the work grows as
                // contexts times definitions.
                Value defn_set = this.setOfApDefinitionInstances(_context, _context.domain);
                Value matching_def = Value.alloc(defn_set).create();
                if (defn_set.getActualJavaType() == 11) {
                    matching_def.unset();
                }
                else {
                    for( int defn_num = 1; defn_num <= defn_set.getMemberCount() ; defn_num++  ) {
                        Value defn = defn_set.getByIndex(defn_num);
                        // The AND must give 2, which needs both instanceEqual between the context
                        // and the definition's application and string equality of the schema name
                        // with config_control_design. An unknown or false part leaves the
                        // definition out.
                        if (
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(_context, cntxt, (defn.getAttribute("application",_context))) , Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, (defn.getAttribute("application_interpreted_model_schema_name",_context)),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "config_control_design")
                                ) 
                                ).getLogical() == 2) {
                            matching_def.addMember( _context,  defn);
                        }
                        else {
                            // For an array-declared definition set, a non-match adds an unset
                            // member so each source element gets one entry.
                            if (defn_set.getDeclaredType() instanceof EArray_type){
                                defn.unset();
                                matching_def.addMember(_context, defn);
                            }
                        }
                    }
                }
                // Example: two definitions for the same context and schema give a count of 2. A
                // definition naming another schema does not count, so a context referenced only by
                // it gives 0; either way the context becomes a problem.
                if (
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching_def),
                            Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)
                            )
                        ).getLogical() == 2) {
                    problems.addMember( _context,  cntxt);
                }
                else {
                    if (context_set.getDeclaredType() instanceof EArray_type){
                        cntxt.unset();
                        problems.addMember(_context, cntxt);
                    }
                }
            }
        }
        // size(problems) = 0 is the rule's result, so a single context without exactly one
        // matching definition fails it.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(problems),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)
                )).getLogical();
    }

    public int run( SdaiContext _context, A_string msg ) throws SdaiException {
        int failed = 0;
        failed = rWr1(_context);
        // 1 means the rule is violated
        if (failed == 1) {
            msg.addUnordered( "wr1");
        }
        return failed;
    }

    private Value setOfApDefinitionInstances( SdaiContext c, ASdaiModel d ) throws SdaiException {
        return  Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(c, d.getInstances(CApplication_protocol_definition.class));
    }

    private Value setOfApContextInstances( SdaiContext c, ASdaiModel d ) throws SdaiException {
        return  Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(c, d.getInstances(CApplication_context.class));
    }
}

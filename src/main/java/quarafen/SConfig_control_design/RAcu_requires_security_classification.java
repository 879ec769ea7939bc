/*
 * Evaluates one rule over the model's domain: every assembly component usage must be named in the
 * items of exactly one security classification. rWr1 walks every usage, gathers the
 * classifications listing it, and records the usage as a problem when that count is not 1. The
 * rule holds only when no problem was recorded. run evaluates rWr1 and adds the label wr1 to msg
 * when it returns 1.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RAcu_requires_security_classification {
    /**
     * init only sets this flag; rWr1 calls init on every evaluation, so later calls change
     * nothing.
     */
    boolean _already_initialized = false;

    public void init(SdaiContext _context) throws SdaiException {
        if (!_already_initialized) {
            _already_initialized = true;
        }
    }

    public int rWr1(SdaiContext _context) throws SdaiException {
        init(_context);
        Value acu_set = this.setOfAcuInstances(_context, _context.domain);
        Value problems = Value.alloc(acu_set).create();
        // When the usage set reports Java type 11, problems is unset and the loop is skipped.
        if (acu_set.getActualJavaType() == 11) {
            problems.unset();
        }
        else {
            for( int acu_num = 1; acu_num <= acu_set.getMemberCount() ; acu_num++  ) {
                Value acu = acu_set.getByIndex(acu_num);
                // The classification set is fetched again for each usage, so a domain with n
                // usages and m classifications does n times m membership tests.
                Value class_set = this.setOfClassificationInstances(_context, _context.domain);
                Value matching_class = Value.alloc(class_set).create();
                if (class_set.getActualJavaType() == 11) {
                    matching_class.unset();
                }
                else {
                    for( int class_num = 1; class_num <= class_set.getMemberCount() ; class_num++  ) {
                        Value acc = class_set.getByIndex(class_num);
                        if (
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).IN( _context, acu,(acc.getAttribute("items",_context))
                            ).getLogical() == 2) {
                            matching_class.addMember( _context,  acc);
                        }
                        else {
                            // For a source declared as an array, a non-match still adds a member,
                            // set unset, so the collection gets one entry per source element.
                            if (class_set.getDeclaredType() instanceof EArray_type){
                                acc.unset();
                                matching_class.addMember(_context, acc);
                            }
                        }
                    }
                }
                // Example: a usage listed by two classifications gives a count of 2, and one
                // listed by none gives 0; both become problems.
                if (
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching_class),
                            Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)
                            )
                        ).getLogical() == 2) {
                    problems.addMember( _context,  acu);
                }
                else {
                    if (acu_set.getDeclaredType() instanceof EArray_type){
                        acu.unset();
                        problems.addMember(_context, acu);
                    }
                }
            }
        }
        // Returns the logical of size(problems) = 0; a single problem is enough to make the rule
        // fail.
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

    private Value setOfClassificationInstances( SdaiContext c, ASdaiModel d ) throws SdaiException {
        return  Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(c, d.getInstances(CCc_design_security_classification.class));
    }

    private Value setOfAcuInstances( SdaiContext c, ASdaiModel d ) throws SdaiException {
        return  Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(c, d.getInstances(CAssembly_component_usage.class));
    }
}

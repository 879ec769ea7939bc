/*
 * Checks, over the model aggregate in the context's domain, that every CSecurity_classification
 * instance is referenced by exactly one CCc_design_person_and_organization_assignment. rWr1
 * iterates the subjects and, for each, re-reads all such assignments, keeping those whose items
 * contain the subject. A subject whose kept count differs from 1 goes into a violator set, and the
 * rule holds when that set is empty. run calls rWr1 and adds "wr1" to the caller's label aggregate
 * when the result is FALSE. The static Class fields cache the two entity classes for all instances
 * after the first lookup.
 */
package quarafen.SConfig_control_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

// Java class for WHERE rule 'RSecurity_classification_requires_person_organization'
public class RSecurity_classification_requires_person_organization
{
    /**
     * Flag that lets init return at once after its first call; init does nothing else.
     */
    boolean _already_initialized = false;
    static Class subjectClassRef;
    static Class assignmentClassRef;

    public void init(SdaiContext _ec1) throws SdaiException
    {
        if (_already_initialized)
        {
            return;
        }
        _already_initialized = true;
    }

    //WHERE clause
    public int rWr1(SdaiContext _ec1) throws SdaiException
    {
        init(_ec1);
        Value _t1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel _t2 = _ec1.domain;
        Class _t3 = subjectClassRef;
        if (_t3 == null)
        {
            // Lookup by name runs only while the static cache is null; a missing class is rethrown
            // as NoClassDefFoundError, which SdaiException handlers do not catch.
            try { _t3 = Class.forName("quarafen.SConfig_control_design.CSecurity_classification"); }
            catch (ClassNotFoundException _e) { throw new NoClassDefFoundError(_e.getMessage()); }
            subjectClassRef = _t3;
        }
        // _r1 is every subject in the domain; _r2 begins empty with the same aggregate kind and
        // gathers the violators.
        Value _r1 = _t1.setInstancesAggregate(_ec1, _t2.getInstances(_t3));
        Value _r2 = Value.alloc(_r1).create();
        // java type 11 marks an indeterminate aggregate; logical 2 is TRUE
        if (_r1.getActualJavaType() != 11)
        {
            for (int _r1_i = 1; _r1_i <= _r1.getMemberCount(); ++_r1_i)
            {
                Value _r3 = _r1.getByIndex(_r1_i);
                Value _t4 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
                ASdaiModel _t5 = _ec1.domain;
                Class _t6 = assignmentClassRef;
                if (_t6 == null)
                {
                    try { _t6 = Class.forName("quarafen.SConfig_control_design.CCc_design_person_and_organization_assignment"); }
                    catch (ClassNotFoundException _e) { throw new NoClassDefFoundError(_e.getMessage()); }
                    assignmentClassRef = _t6;
                }
                // The assignment extent is fetched anew for each subject, so cost grows with
                // subjects times assignments.
                Value _r4 = _t4.setInstancesAggregate(_ec1, _t5.getInstances(_t6));
                Value _r5 = Value.alloc(_r4).create();
                if (_r4.getActualJavaType() != 11)
                {
                    for (int _r4_i = 1; _r4_i <= _r4.getMemberCount(); ++_r4_i)
                    {
                        Value _r6 = _r4.getByIndex(_r4_i);
                        // Only a TRUE result of IN against the assignment's items counts as a
                        // match.
                        if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_ec1, _r3, _r6.getAttribute("items", _ec1))).getLogical() == 2)
                        {
                            _r5.addMember(_ec1, _r6);
                        }
                        else if (_r4.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                        {
                            // For an array-typed source, the unmatched element is unset and still
                            // appended, so each source position keeps a slot.
                            _r6.unset();
                            _r5.addMember(_ec1, _r6);
                        }
                    }
                }
                else
                {
                    _r5.unset();
                }
                // Worked case: subject A listed by no assignment gives SIZEOF 0, NOT(0 = 1) is
                // TRUE and A is a violator; listed by one it passes; listed by two it is again a
                // violator.
                if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_ec1, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_r5), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_ec1, 1)))).getLogical() == 2)
                {
                    _r2.addMember(_ec1, _r3);
                }
                else if (_r1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                {
                    _r3.unset();
                    _r2.addMember(_ec1, _r3);
                }
            }
        }
        else
        {
            _r2.unset();
        }
        // The returned logical is TRUE only when _r2 is empty, so any violator yields 1.
        return (Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_ec1, (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_ec1, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_r2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_ec1, 0)))).getLogical());
    }

    public int run(SdaiContext _ec1, A_string _where_label) throws SdaiException
    {
        int _res = rWr1(_ec1);
        // logical 1 is FALSE: record the violated clause
        if (_res == 1)
        {
            // run appends to _where_label without clearing it.
            _where_label.addUnordered("wr1");
        }
        return _res;
    }
}

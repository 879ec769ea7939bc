package quarafen.dictionary;

/**
 * An ARRAY type: its values keep a slot for every index between the bounds.
 */
public interface EArray_type extends EData_type
{
}

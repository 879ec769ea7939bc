package quarafen.dictionary;

/**
 * A named TYPE of the schema.
 */
public interface EDefined_type extends EData_type
{
}

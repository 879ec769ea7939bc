package quarafen.dictionary;

/**
 * Any EXPRESS data type: a simple type, an aggregate, a defined type or an entity.
 */
public interface EData_type
{
}

package quarafen.dictionary;

/**
 * The dictionary description of an entity.
 */
public interface EEntity_definition extends EData_type
{
}

package quarafen.dictionary;

/**
 * An attribute of an entity.
 */
public interface EAttribute
{
}

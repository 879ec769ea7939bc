package quarafen.lang;

/**
 * An entity instance; every generated E interface extends it.
 */
public interface EEntity
{
}

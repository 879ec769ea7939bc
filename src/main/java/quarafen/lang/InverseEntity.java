package quarafen.lang;

/**
 * An instance that other instances may refer to; see CEntity.changeReferences.
 */
public interface InverseEntity
{
}

/*
 * Abstract subclass of TypeBase that only passes both constructor arguments up to TypeBase.
 */
package unnamed;

public abstract class AbstractTypeBase extends TypeBase {
    public AbstractTypeBase(Task2 storageManager, TypeInfo typeSystemCommonBackend) {
        super(storageManager, typeSystemCommonBackend);
    }
}

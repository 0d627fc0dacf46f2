/*
 * Returns one ClassKey, built per instance from this class's own Kotlin class reference.
 */
package unnamed;

public final class ClassKeyProvider implements KeyProvider {
    public final ClassKey descriptor = new ClassKey(ReflectionBridge.factory.kotlinClassOf(ClassKeyProvider.class));

    @Override
    public final ClassKey getKey() {
        return this.descriptor;
    }
}

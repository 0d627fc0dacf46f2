/*
 * Holds one shared ProvidedInstance behind the INSTANCE singleton. The instance is wrapped in a
 * Lazy, and get reads it through that Lazy's value field.
 */
package unnamed;

public final class SingletonProvider3 implements Provider2 {
    public static final SingletonProvider3 INSTANCE = new SingletonProvider3();
    public final Lazy delegate;

    public SingletonProvider3() {
        ProvidedInstance providedInstance = new ProvidedInstance();
        delegate = new Lazy(providedInstance);
    }

    @Override
    public final Object get() {
        return (ProvidedInstance) delegate.value;
    }
}

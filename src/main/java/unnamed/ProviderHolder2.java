/*
 * Singleton whose get returns the ProvidedInstance held in a Lazy, created when the holder is
 * constructed.
 */
package unnamed;

public final class ProviderHolder2 implements Provider2 {
    public static final ProviderHolder2 INSTANCE = new ProviderHolder2();
    public final Lazy provider = new Lazy(new ProvidedInstance());

    @Override
    public final Object get() {
        return (ProvidedInstance) provider.value;
    }

    public ProviderHolder2() {
    }
}

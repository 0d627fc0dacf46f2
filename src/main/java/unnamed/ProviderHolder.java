/*
 * Singleton Provider2 whose get returns the ProviderImpl held in its Lazy field.
 */
package unnamed;

public final class ProviderHolder implements Provider2 {

    public static final ProviderHolder INSTANCE = new ProviderHolder();

    public final Lazy provider;

    public ProviderHolder() {
        ProviderImpl impl = new ProviderImpl();
        provider = new Lazy(impl);
    }

    @Override
    public final Object get() {
        return (ProviderImpl) provider.value;
    }
}

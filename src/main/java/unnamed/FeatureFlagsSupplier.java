/*
 * Supplies one FeatureFlags object through the shared INSTANCE. The object is created once in the
 * constructor and wrapped in an InstanceSupplier.
 */
package unnamed;

public final class FeatureFlagsSupplier implements Provider2 {
    public static final FeatureFlagsSupplier INSTANCE = new FeatureFlagsSupplier();
    public final InstanceSupplier delegate;

    public FeatureFlagsSupplier() {
        FeatureFlags flags = new FeatureFlags();
        delegate = new InstanceSupplier(flags);
    }

    @Override
    public final Object get() {
        // Every get returns that same object.
        return (FeatureFlags) delegate.instance;
    }
}

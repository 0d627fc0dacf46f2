/*
 * Supplies a FeatureFlags object created once per supplier and kept in an InstanceHolder; get
 * returns that same object on every call.
 */
package unnamed;

public final class SingletonSupplier implements ValueSupplier {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final InstanceHolder holder;

    public SingletonSupplier() {
        FeatureFlags flags = new FeatureFlags();
        holder = new InstanceHolder(flags);
    }

    @Override
    public final Object get() {
        return (FeatureFlags) holder.value;
    }
}

/*
 * Supplies one ExperimentFlags object through the shared INSTANCE. The constructor creates it once
 * and wraps it in an InstanceSupplier.
 */
package unnamed;

public final class ExperimentFlagsSupplier implements Provider2 {
    public static final ExperimentFlagsSupplier INSTANCE = new ExperimentFlagsSupplier();
    public final InstanceSupplier delegate;

    public ExperimentFlagsSupplier() {
        ExperimentFlags flags = new ExperimentFlags();
        delegate = new InstanceSupplier(flags);
    }

    @Override
    public final Object get() {
        // Every get returns the same object, which was created in the constructor.
        return (ExperimentFlags) delegate.instance;
    }
}

/*
 * Supplier whose supply always returns the UnitValue singleton, ignoring callback.
 */
package unnamed;

public final class UnitFunction extends BaseNode implements ValueSupplier2 {
    public NodeAction callback;

    @Override
    public final Object supply() {
        return UnitValue.INSTANCE;
    }
}

/*
 * Supplier subclass holding a boolean fixed at construction.
 */
package unnamed;

public final class ConstantBooleanSupplier extends BooleanSupplierBase {

    public final boolean value;

    public ConstantBooleanSupplier(boolean value) {
        this.value = value;
    }
}

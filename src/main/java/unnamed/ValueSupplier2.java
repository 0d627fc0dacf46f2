/*
 * Adds one supply method, returning an Object, to ValueHolder.
 */
package unnamed;

public interface ValueSupplier2 extends ValueHolder {
    public abstract Object supply();
}

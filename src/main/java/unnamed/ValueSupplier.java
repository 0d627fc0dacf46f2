/*
 * Supplies an Object on demand through provideValue, with no arguments.
 */
package unnamed;

public interface ValueSupplier {
    Object provideValue();
}

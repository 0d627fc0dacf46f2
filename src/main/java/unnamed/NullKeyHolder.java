/*
 * Subclass of KeyHolderBase that always passes byte tag 0 to its base.
 */
package unnamed;

public final class NullKeyHolder extends KeyHolderBase {
    public NullKeyHolder(Object value) {
        super((byte) 0);
    }
}

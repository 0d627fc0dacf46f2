package unnamed;

/**
 * Immutable holder for a single byte value; the byte is fixed at construction.
 */
public final class ByteHolder {
    public final byte value;

    public ByteHolder(byte value) {
        this.value = value;
    }
}

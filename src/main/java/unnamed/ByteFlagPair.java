/*
 * Immutable holder of two small codes narrowed to bytes plus a flag. The two-argument constructor
 * fixes type at 2.
 */
package unnamed;

public final class ByteFlagPair {
    public final boolean enabled;
    public final byte level;
    public final byte type;

    public ByteFlagPair(int n, int n2, boolean bl) {
        super();
        // The casts keep only the low 8 bits, so 300 is stored as 44.
        this.type = (byte)n;
        this.level = (byte)n2;
        this.enabled = bl;
    }

    public ByteFlagPair(int n, boolean bl) {
        this(2, n, bl);
    }
}

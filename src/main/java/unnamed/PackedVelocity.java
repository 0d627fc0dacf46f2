/*
 * Stores a 2D velocity as one long, with x's raw float bits in the high 32 bits and y's in the low
 * 32 bits. The static helpers work on raw packed longs, and the instance only wraps one for
 * equality, hashing and printing. plus, minus and of unpack both halves, do float arithmetic and
 * repack.
 */
package unnamed;

public final class PackedVelocity {

    public final long packed;

    public static final float getX(long packed) {
        // The arithmetic shift moves the high half down, and the int cast keeps those 32 bits as
        // x's float bits.
        int v = (int)(packed >> 32) & 0xffffffff;
        return Float.intBitsToFloat(v);
    }

    public static final float getY(long packed) {
        int v = (int)(packed & 0xffffffff);
        return Float.intBitsToFloat(v);
    }

    /**
     * Adds component by component, so (1, 2) plus (3, 4) packs (4, 6).
     */
    public static final long plus(long a, long b) {
        float v1 = PackedVelocity.getX(a) + PackedVelocity.getX(b);
        float v2 = PackedVelocity.getY(a) + PackedVelocity.getY(b);
        long xBits = ((long) Float.floatToRawIntBits(v1) << 32) & 0xffffffff00000000L;
        // The mask stops sign extension. For y = -1f the bits 0xBF800000 would widen to
        // 0xFFFFFFFFBF800000 and overwrite x, but the mask keeps 0x00000000BF800000.
        long yBits = Float.floatToRawIntBits(v2) & 0xffffffffL;

        long packed = xBits | yBits;
        return packed;
    }

    public static final long minus(long a, long b) {
        float v1 = PackedVelocity.getX(a) - PackedVelocity.getX(b);
        float v2 = PackedVelocity.getY(a) - PackedVelocity.getY(b);
        long xBits = ((long) Float.floatToRawIntBits(v1) << 32) & 0xffffffff00000000L;
        long yBits = Float.floatToRawIntBits(v2) & 0xffffffffL;

        long packed = xBits | yBits;
        return packed;
    }

    @Override
    public boolean equals(Object other) {
        // Compares raw bits, so the same NaN bits are equal and 0.0 differs from -0.0.
        if (other instanceof PackedVelocity) {
            long value = packed;
            long otherPacked = ((PackedVelocity)other).packed;
            return value == otherPacked;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    /**
     * Mask bit 1 takes x from vec and mask bit 2 takes y from vec; otherwise the given values are
     * used. With vec = (1, 2), x = 5, y = 7 and mask 1, the result is (1, 7).
     */
    public static long of(long vec, float x, float y, int mask) {
        if((mask & 1) != 0) {
            int v1 = (int)(vec >> 32);
            x = Float.intBitsToFloat(v1);
        }
        if ((mask & 2) != 0) {
            int v2 = (int)(vec & 0xffffffff);
            y = Float.intBitsToFloat(v2);
        }

        long x_bits = (long)Float.floatToRawIntBits(x) << 32;
        x_bits = x_bits & 0xffffffff00000000L;
        long y_bits = Float.floatToRawIntBits(y) & 0xffffffffL;

        long packed = x_bits | y_bits;

        return packed;
    }

    public static String format(long packed) {
        float x = PackedVelocity.getX(packed);
        float y = PackedVelocity.getY(packed);
        // Packed (1, 2) prints as "(1.0, 2.0) px/sec".
        return "(" + x + ", " + y + ") px/sec";
    }

    @Override
    public final String toString() {
        return PackedVelocity.format(packed);
    }
    public PackedVelocity(long packed) {
        this.packed = packed;
    }
}

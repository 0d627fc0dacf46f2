/*
 * Provides a shared empty byte array and a base-31 running hash over a byte range; for example,
 * prev 0 over {1, 2} yields 33.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteHash {
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
    }

    public static int hash(int prev, final byte[] bytes, final int start, final int length) {
        for (int j = start; j < start + length; j++) {
            prev = prev * 31 + bytes[j];
        }
        return prev;
    }
}

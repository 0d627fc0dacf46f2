/*
 * Keeps a set of distinct byte arrays under a string key. The arrays are stored as one array until
 * a second distinct value arrives, and as an array of arrays after that. addValue is lock-free:
 * each attempt builds a new holder from a snapshot of b and installs it by compare-and-swap,
 * retrying if another thread changed b in between. Instances compare against a plain String key.
 */
package unnamed;

import java.util.Arrays;

public final class KeyedByteSet implements Comparable {

    /**
     * Memory offset of field b, used for the compare-and-swap in addValue.
     */
    public static final long VALUES_OFFSET;

    // Holds either a single byte[] or a byte[][]; looked up by name for the offset below.
    public volatile Object b;
    public final String key;

    static {
        try {
            VALUES_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(KeyedByteSet.class.getDeclaredField("b"));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public KeyedByteSet(String key, byte[] value) {
        this.key = key;
        this.b = value;
    }

    public final void addValue(byte[] value) {
        while (true) {

            Object prev = this.b;
            byte[][] neu;

            if (prev instanceof byte[]) {
                byte[] prevValue = (byte[]) prev;
                // Arrays are compared by content, so adding an equal array that is already present
                // does nothing.
                if (Arrays.equals(value, prevValue)) {
                    return;
                }
                neu = new byte[2][];
                neu[0] = prevValue;
                neu[1] = value;
            } else {
                byte[][] prevArray = (byte[][]) prev;
                for (int i = 0; i < prevArray.length; i++) {
                    if (Arrays.equals(value, prevArray[i])) {
                        return;
                    }
                }

                // A grown copy is built instead of writing into the published array, so a reader
                // holding the old array never sees it change.
                byte[][] neuArray = Arrays.copyOf(prevArray, prevArray.length + 1);
                neuArray[neuArray.length - 1] = value;
                neu = neuArray;
            }

            // Fails if another thread replaced b after prev was read; the loop then rebuilds from
            // the new value.
            if (UnsafeAccess.UNSAFE.compareAndSwapObject(this, VALUES_OFFSET, prev, neu)) {
                break;
            }
        }
    }

    @Override
    public final int compareTo(Object other) {
        // Compares against a String key, not another KeyedByteSet; any other argument type throws
        // ClassCastException.
        String otherAsString = (String) other;

        return this.key.compareTo(otherAsString);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

package unnamed;

import java.nio.ByteBuffer;

public abstract class TaggedIntEncoder {

    public static final w58 EMPTY = w58.a(new byte[0]);

    // One tag byte followed by the value as a big-endian int.
    public static final w58 encodeZeroTag(int value) {
        int capacity = 1 + 4;
        byte[] finalArr = ByteBuffer.allocate(capacity).put((byte) 0).putInt(value).array();
        return w58.a(finalArr);
    }

    /**
     * Same layout as encodeZeroTag, with tag byte 1.
     */
    public static final w58 encodeOneTag(int value) {
        int capacity = 1 + 4;
        byte[] finalArr = ByteBuffer.allocate(capacity).put((byte) 1).putInt(value).array();
        return w58.a(finalArr);
    }

}

/*
 * Static helpers that prefix an int with a one-byte tag and wrap the result as Tink Bytes; the two
 * encoders differ only in the tag.
 */
package unnamed;

import java.nio.ByteBuffer;
import com.google.crypto.tink.util.Bytes;

public abstract class TaggedIntEncoder {

    public static final Bytes EMPTY = Bytes.copyFrom(new byte[0]);

    // One tag byte followed by the value as a big-endian int.
    public static final Bytes encodeZeroTag(int value) {
        int capacity = 1 + 4;
        byte[] finalArr = ByteBuffer.allocate(capacity).put((byte) 0).putInt(value).array();
        return Bytes.copyFrom(finalArr);
    }

    public static final Bytes encodeOneTag(int value) {
        int capacity = 1 + 4;
        // With tag 1, value 258 becomes 01 00 00 01 02, since ByteBuffer writes ints big-endian by
        // default.
        byte[] finalArr = ByteBuffer.allocate(capacity).put((byte) 1).putInt(value).array();
        return Bytes.copyFrom(finalArr);
    }

}

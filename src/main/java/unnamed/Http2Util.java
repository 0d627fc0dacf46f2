/*
 * HTTP/2 frame helpers: the connection preface bytes, a formatter that always throws IOException,
 * a padding-aware payload length check and a big-endian 24-bit reader.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

public final class Http2Util {
    public static final Logger logger = Logger.getLogger(Http2Session.class.getName());
    public static final ByteString3 connectionPreface;

    static {
        // Touches the byte string class so it is initialised first.
        ByteString3 initial = ByteString3.DEFAULT;
        connectionPreface = ByteStrings.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");
    }

    /**
     * The formatted IOException is caught and passed to sneakyThrow, so this method never returns
     * normally.
     */
    public static void throwIOException(String str, Object... objArr) {
        try {
            throw new IOException(String.format(Locale.US, str, objArr));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When flag bit 8 is set, one byte of the length holds the pad length and is removed first.
     * Example: length 10 with the flag set and padding 3 gives 9 - 3 = 6, while padding 10 exceeds
     * 9 and throws.
     */
    public static int remainingPayloadLength(int i, byte b, short s) {
        if ((b & 8) != 0) {
            i--;
        }
        if (s > i) {
            throwIOException("PROTOCOL_ERROR padding %s > remaining length %s", s, i);
            // throwIOException never returns, so this throw only ends the branch.
            throw null;
        }
        return (short) (i - s);
    }

    public static int readMediumInt(FrameSource frameSource) {
        // Operands are read left to right, so the first byte becomes the high one, and masking
        // with 255 stops sign extension. Example: 0x01 0x02 0x03 gives 66051.
        return (frameSource.readByte() & 255) << 16 | (frameSource.readByte() & 255) << 8 | frameSource.readByte() & 255;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Reads one length-prefixed message from a byte stream: a base-128 varint gives the length, the
 * stream is wrapped with that length, and the type byte chosen at construction picks which message
 * class parses it. An empty stream yields null, and a failure after parsing carries the partial
 * message on the thrown da3. Any throwable from the body is rethrown through sneakyThrow without
 * wrapping.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class ProtoParser {

    static {
        z32 emptyRegistry = z32.b;
    }

    public final byte type;

    public ProtoParser(byte type) {
        this.type = type;
    }

    public final y1 parseDelimitedFrom(ByteArrayInputStream inputStream, z32 extensionRegistry) {
        y1 message = null;
        try {
            int firstByte;
            try {
                firstByte = inputStream.read();
                // A first byte without the high bit is the whole length; otherwise its low 7 bits
                // are kept and later bytes add 7 bits each, e.g. 0xAC 0x02 gives 44 + (2 << 7) =
                // 300.
                if (firstByte != -1 && (firstByte & 0x80) != 0) {
                    firstByte &= 0x7f;
                    int shift;
                    for (shift = 7; shift < 32; shift += 7) {
                        int currentByte = inputStream.read();
                        if (currentByte == -1) {
                            throw da3.a();
                        }
                        firstByte |= (currentByte & 0x7f) << shift;
                        if ((currentByte & 0x80) == 0) {
                            break;
                        }
                    }
                    // Discard the upper bytes of a varint longer than 32 bits.
                    if (shift >= 32) {
                        while (true) {
                            // Reaching shift 35 means five bytes were read with the continuation
                            // bit set. Each further continuing byte adds 7, so a tenth byte that
                            // still continues reaches 70 and is rejected as malformed.
                            if (shift >= 64) {
                                throw new da3("CodedInputStream encountered a malformed varint.");
                            }
                            int currentByte = inputStream.read();
                            if (currentByte == -1) {
                                throw da3.a();
                            }
                            if ((currentByte & 0x80) == 0) {
                                break;
                            }
                            shift += 7;
                        }
                    }
                }
            } catch (IOException e) {
                throw new da3(e.getMessage());
            }
            // A firstByte of -1 from an empty stream skips parsing and returns null.
            if (firstByte != -1) {
                w1 limitedStream = new w1(inputStream, firstByte);
                oq0 codedInputStream = new oq0(limitedStream);
                message = (y1) createMessage(codedInputStream, extensionRegistry);
                try {
                    // A da3 from this end check gets the already parsed message attached before it
                    // propagates.
                    codedInputStream.a(0);
                } catch (da3 e) {
                    e.a = message;
                    throw e;
                }
            }
            // A message for which c() is false is not returned; it is attached to a new da3 whose
            // text comes from bt0.
            if (message == null || message.c()) {
                return message;
            }
            bt0 uninitialized = new bt0();
            da3 exception =
                    new da3(uninitialized.getMessage());
            exception.a = message;
            throw exception;
        } catch (Throwable throwable) {
            // Checked and unchecked throwables alike are rethrown as they are, without a wrapping
            // exception.
            throw sneakyThrow(throwable);
        }
    }

    public final Object createMessage(oq0 cis, z32 registry) {
        // Type values 0 to 28 each pick one message class; any other value, including negatives,
        // falls to eh5. Some constructors take only the stream, the rest also the registry.
        switch (type) {
            case 0:
                return new SavedComponentMessage(cis);
            case 1:
                return new ParamMessage(cis);
            case 2:
                return new mh3(cis, registry);
            case 3:
                return new rh3(cis, registry);
            case 4:
                return new StringRecord(cis);
            case 5:
                return new gf5(cis, registry);
            case 6:
                return new ef5(cis, registry);
            case 7:
                return new df5(cis, registry);
            case 8:
                return new jf5(cis, registry);
            case 9:
                return new kf5(cis);
            case 10:
                return new mf5(cis, registry);
            case 11:
                return new of5(cis, registry);
            case 12:
                return new sf5(cis, registry);
            case 13:
                return new uf5(cis, registry);
            case 14:
                return new Message2(cis, registry);
            case 15:
                return new zf5(cis, registry);
            case 16:
                return new dg5(cis, registry);
            case 17:
                return new eg5(cis, registry);
            case 18:
                return new gg5(cis, registry);
            case 19:
                return new kg5(cis, registry);
            case 20:
                return new jg5(cis);
            case 21:
                return new mg5(cis);
            case 22:
                return new rg5(cis, registry);
            case 23:
                return new pg5(cis, registry);
            case 24:
                return new tg5(cis, registry);
            case 25:
                return new wg5(cis, registry);
            case 26:
                return new xg5(cis, registry);
            case 27:
                return new zg5(cis, registry);
            case 28:
                return new dh5(cis);
            default:
                return new eh5(cis, registry);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

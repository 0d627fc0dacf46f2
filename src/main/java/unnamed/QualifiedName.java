/*
 * A protobuf-style message with three optional fields: shortNameId (field 1, default -1),
 * parentQualifiedNameId (field 2, default 0) and kind (field 3, default PACKAGE). bitField0
 * records which fields are present, with bits 1, 2 and 4. The parsing constructor reads tags until
 * the input ends and keeps fields it does not know as raw bytes. Serialization writes only the
 * present fields and then those bytes, and both the size and the initialized check are cached in
 * memo fields.
 */
package unnamed;

import java.io.IOException;

public final class QualifiedName extends io2 {
    public static final QualifiedName DEFAULT_INSTANCE;
    public static final ProtoParser PARSER = new ProtoParser((byte) 20);
    public int bitField0;
    public QualifiedNameKind kind;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public int parentQualifiedNameId;
    public int shortNameId;
    public final vc0 unknownFields;

    public QualifiedName(oq0 input) {
        try {
            shortNameId = -1;
            boolean done = false;
            parentQualifiedNameId = 0;
            // packageKind is held so that raw kind 1 maps to PACKAGE below.
            QualifiedNameKind packageKind = this.kind = QualifiedNameKind.PACKAGE;
            tc0 unknownFieldsOutput = new tc0();
            ProtoWriter unknownFieldsWriter = ProtoWriter.newInstance(unknownFieldsOutput, 1);
            try {
                while (!done) {
                    // Tags follow the protobuf key layout of field number shifted left by 3 plus
                    // wire type, so 8, 16 and 24 are varint fields 1, 2 and 3, and 0 means end of
                    // input.
                    int tag = input.n();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        bitField0 |= 1;
                        shortNameId = input.k();
                    } else if (tag == 16) {
                        bitField0 |= 2;
                        parentQualifiedNameId = input.k();
                    } else if (tag == 24) {
                        // Raw kinds map 0 to CLASS, 1 to PACKAGE and 2 to LOCAL; a raw 5 is
                        // written back as an unknown field, bit 4 stays clear and kind stays
                        // PACKAGE.
                        int rawKind = input.k();
                        QualifiedNameKind parsedKind;
                        if (rawKind == 0) {
                            parsedKind = QualifiedNameKind.CLASS;
                        } else if (rawKind == 1) {
                            parsedKind = packageKind;
                        } else if (rawKind == 2) {
                            parsedKind = QualifiedNameKind.LOCAL;
                        } else {
                            parsedKind = null;
                        }
                        if (parsedKind == null) {
                            // Unknown enum values are kept as unknown fields
                            unknownFieldsWriter.writeVarint(tag);
                            unknownFieldsWriter.writeVarint(rawKind);
                        } else {
                            bitField0 |= 4;
                            this.kind = parsedKind;
                        }
                    } else if (!input.q(tag, unknownFieldsWriter)) {
                        // q handles any other tag, passing it the unknown-field writer, and when
                        // it returns false parsing stops.
                        done = true;
                    }
                }
            } catch (da3 e) {
                // The partly parsed message is attached to the exception before it propagates; an
                // IOException is first wrapped in a da3 the same way.
                e.a = this;
                throw e;
            } catch (IOException e) {
                da3 exception = new da3(e.getMessage());
                exception.a = this;
                throw exception;
            } finally {
                // The finally block assigns the final unknownFields field on every path, including
                // failed parses, and a failed flush is ignored.
                try {
                    unknownFieldsWriter.flush();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.toBytes();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Takes only unknownFields from the builder; the other fields keep their Java defaults here.
     */
    public QualifiedName(QualifiedNameBuilder qualifiedNameBuilder) {
        this.unknownFields = qualifiedNameBuilder.unknownFields;
    }

    /**
     * Returns a fresh builder preset to the same defaults as the default instance, with
     * shortNameId -1 and kind PACKAGE.
     */
    @Override // unnamed.io2
    public final zn2 d() {
        QualifiedNameBuilder qualifiedNameBuilder = new QualifiedNameBuilder();
        qualifiedNameBuilder.shortNameId = -1;
        qualifiedNameBuilder.kind = QualifiedNameKind.PACKAGE;
        return qualifiedNameBuilder;
    }

    static {
        // The default instance has bitField0 0, so it serializes to nothing beyond its empty
        // unknown fields.
        QualifiedName qualifiedName = new QualifiedName();
        DEFAULT_INSTANCE = qualifiedName;
        qualifiedName.shortNameId = -1;
        qualifiedName.parentQualifiedNameId = 0;
        qualifiedName.kind = QualifiedNameKind.PACKAGE;
    }

    public QualifiedName() {
        this.unknownFields = vc0.a;
    }

    @Override // unnamed.io2
    public final void f(ProtoWriter writer) {
        // a() is called before writing so the serialized size is computed and cached.
        a();
        if ((this.bitField0 & 1) == 1) {
            writer.writeInt32(1, this.shortNameId);
        }
        if ((this.bitField0 & 2) == 2) {
            writer.writeInt32(2, this.parentQualifiedNameId);
        }
        if ((this.bitField0 & 4) == 4) {
            writer.writeEnum(3, this.kind.value);
        }
        // Unknown fields are written last, so values kept during parsing survive a round trip.
        writer.writeUnknownFields(this.unknownFields);
    }

    /**
     * Like d(), but the builder is also merged with this message's values.
     */
    @Override // unnamed.io2
    public final zn2 e() {
        QualifiedNameBuilder qualifiedNameBuilder = new QualifiedNameBuilder();
        qualifiedNameBuilder.shortNameId = -1;
        qualifiedNameBuilder.kind = QualifiedNameKind.PACKAGE;
        qualifiedNameBuilder.mergeFrom(this);
        return qualifiedNameBuilder;
    }

    @Override // unnamed.io2
    public final int a() {
        // -1 means not yet computed; nothing shown resets the cache, so the size is computed once.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Example: with only shortNameId = 5 present, this is 1 tag byte plus 1 varint byte,
        // giving 2, and the size of the unknown fields is added after.
        int computeInt32Size = (this.bitField0 & 1) == 1 ? ProtoWriter.computeInt32Size(1, this.shortNameId) + 0 : 0;
        if ((this.bitField0 & 2) == 2) {
            computeInt32Size += ProtoWriter.computeInt32Size(2, this.parentQualifiedNameId);
        }
        if ((this.bitField0 & 4) == 4) {
            computeInt32Size += ProtoWriter.computeEnumSize(3, this.kind.value);
        }
        int size = this.unknownFields.size() + computeInt32Size;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override // unnamed.io2
    public final boolean c() {
        // The memo is tri-state: 1 is true, 0 is false and -1 is not yet checked.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Only parentQualifiedNameId is required: bytes holding just tag 8 parse, but the message
        // then reports false.
        if ((this.bitField0 & 2) == 2) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

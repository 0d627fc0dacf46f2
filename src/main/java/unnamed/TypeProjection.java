/*
 * Protocol-buffer message with three optional fields: variance enum as field 1, type message as
 * field 2 and flags int32 as field 3. Bits 1, 2 and 4 of bitField0_ record which fields are
 * present, and getSerializedSize, writeTo and isInitialized consider only present fields. The
 * parsing constructor reads tags until end of input and keeps unrecognized enum values and unknown
 * fields as raw bytes in unknownFields. writeTo emits those bytes again. Size and initialization
 * results are memoized, with -1 meaning not yet computed.
 */
package unnamed;

import java.io.IOException;

public final class TypeProjection extends MessageLite {
    /**
     * Presence bits: 1 for variance, 2 for type, 4 for flags.
     */
    public int bitField0_;
    public int flags_;

	public ProjectionKind variance_;

	public FieldOptions type_;
    /**
     * -1 means unknown, 0 means not initialized and 1 means initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs; after that the cached total is returned.
     */
    public int memoizedSize;
    public static final TypeProjection DEFAULT_INSTANCE;
    public static final ProtoParser PARSER;
    /**
     * Raw bytes of unrecognized fields and enum values, written back after the known fields.
     */
    public final ByteString unknownFields;

    @Override
    public final MessageBuilder newBuilderForType() {
        QualifiedNameHost builder = new QualifiedNameHost();
        // Builder defaults mirror the default instance: INV variance and the default FieldOptions.
        builder.variance = ProjectionKind.INV;
        builder.type = FieldOptions.DEFAULT_INSTANCE;
        return builder;
    }

	static {
		// The default instance has INV variance, the default type and zero flags, and no presence
		// bits set.
		PARSER = new ProtoParser((byte) 23);
		TypeProjection defaultInstance = new TypeProjection();
		DEFAULT_INSTANCE = defaultInstance;
		defaultInstance.variance_ = ProjectionKind.INV;
		defaultInstance.type_ = FieldOptions.DEFAULT_INSTANCE;
		defaultInstance.flags_ = 0;
	}

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The generic cast lets a checked Throwable be rethrown without declaring it, and the
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) th;
    }

    public TypeProjection(QualifiedNameHost qualifiedNameHost) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // Unknown fields collected by the builder carry over into the message.
        this.unknownFields = qualifiedNameHost.unknownFields;
    }

    public TypeProjection() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int total = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Field numbers 1, 2 and 3 match the wire tags 8, 18 and 24 parsed below, since the
            // tag is the field number shifted left by 3 plus the wire type: 1<<3|0 = 8, 2<<3|2 =
            // 18, 3<<3|0 = 24.
            total = 0 + CodedOutputStream.computeEnumSize(1, this.variance_.value);
        }
        if ((this.bitField0_ & 2) == 2) {
            total += CodedOutputStream.computeMessageSize(2, this.type_);
        }
        if ((this.bitField0_ & 4) == 4) {
            total += CodedOutputStream.computeInt32Size(3, this.flags_);
        }
        // Unknown bytes count toward the size because writeTo writes them out too.
        int size = total + this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    public TypeProjection(CodedInputStream codedInputStream, KeyedRegistry extensionRegistryLite) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.variance_ = ProjectionKind.INV;
        this.type_ = FieldOptions.DEFAULT_INSTANCE;
        this.flags_ = 0;
        FieldOptionsBuilder builder = null;
        ByteStringOutput unknownOutput = new ByteStringOutput();
        CodedOutputStream output = CodedOutputStream.newInstance(unknownOutput, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        // Tag 0 marks end of input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            ProjectionKind variance = null;
                            int value = codedInputStream.readInt32();
                            // Wire values 0 to 3 map to IN, OUT, INV and STAR; any other value
                            // leaves variance null.
                            if (value == 0) {
                                variance = ProjectionKind.IN;
                            } else if (value == 1) {
                                variance = ProjectionKind.OUT;
                            } else if (value == 2) {
                                variance = ProjectionKind.INV;
                            } else if (value == 3) {
                                variance = ProjectionKind.STAR;
                            }
                            // An unrecognized value is kept as tag plus varint in the
                            // unknown-field buffer, and the presence bit stays clear, so variance_
                            // remains INV.
                            if (variance == null) {
                                output.writeRawVarint32(tag);
                                output.writeRawVarint32(value);
                            } else {
                                this.bitField0_ = 1 | this.bitField0_;
                                this.variance_ = variance;
                            }
                        } else if (tag == 18) {
                            // A second occurrence of field 2 is merged into the earlier value
                            // rather than replacing it.
                            if ((this.bitField0_ & 2) == 2) {

								FieldOptions currentType = this.type_;
								currentType.getClass();
								builder = FieldOptions.newBuilder(currentType);
                            }
                            FieldOptions parsedType = (FieldOptions) codedInputStream.readMessage(FieldOptions.PARSER, extensionRegistryLite);
                            this.type_ = parsedType;
                            if (builder != null) {
                                builder.mergeFrom(parsedType);
                                this.type_ = builder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        } else if (tag == 24) {
                            this.bitField0_ |= 4;
                            this.flags_ = codedInputStream.readInt32();
                        } else if (!codedInputStream.skipField(tag, output)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially built message is attached so the caller can see what was
                        // parsed before the error.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Other I/O errors are wrapped so callers see a single exception type that
                        // carries the partial message.
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e2.getMessage());
                        exception.unfinishedMessage = this;
                        throw exception;
                    }
                } catch (Throwable th) {
                    try {
                        // Flush errors are ignored so that the original throwable propagates.
                        output.flush();
                    } catch (IOException unused) {
                    }
                    throw th;
                }
            } catch (Throwable th2) {
                // Even on failure, unknownFields keeps whatever bytes were buffered before the
                // error.
                this.unknownFields = unknownOutput.toByteString();
                throw rethrowUnchecked(th2);
            }
        }
        try {
            // Flushed before taking the snapshot so that buffered bytes reach unknownOutput.
            output.flush();
        } catch (IOException unused2) {
        }
        this.unknownFields = unknownOutput.toByteString();
    }

    @Override
    public final MessageBuilder toBuilder() {
        // Starts from the defaults and then merges this message's present fields.
        QualifiedNameHost operatorBuilder = new QualifiedNameHost();
        operatorBuilder.variance = ProjectionKind.INV;
        operatorBuilder.type = FieldOptions.DEFAULT_INSTANCE;
        operatorBuilder.mergeFrom(this);
        return operatorBuilder;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Without a type field there is no nested message to check, so the result is true.
        if ((this.bitField0_ & 2) != 2) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        // A present type decides the result, which is cached either way.
        if (this.type_.isInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called so that the cached sizes are ready before any field is written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeEnum(1, this.variance_.value);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.type_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeInt32(3, this.flags_);
        }
        // Unknown bytes are written last, after the fields known to this message.
        output.writeRawBytes(this.unknownFields);
    }

 }

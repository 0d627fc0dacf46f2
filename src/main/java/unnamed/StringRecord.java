/*
 * Protocol-buffer style message holding an int32 range, an int32 predefined index, an operation
 * enum, two repeated int32 lists and a string as fields 1 to 6. The stream constructor decodes
 * wire tags into these fields and keeps unrecognised data as unknown fields. getSerializedSize
 * computes and caches sizes that writeTo then relies on, and writeTo emits the fields in number
 * order followed by the unknown bytes. Bits in bitField0 record which singular fields were
 * present, so only those are written.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringRecord extends ProtoMessage {
    public static final ProtoParser PARSER = new ProtoParser((byte) 4);
    public static final StringRecord DEFAULT_INSTANCE = new StringRecord();
    /**
     * Presence bits for singular fields: 1 range_, 2 predefinedIndex_, 4 string_, 8 operation_.
     * Size and write steps skip a field whose bit is clear, even if it holds a non-default value.
     */
    public int bitField0;
    public int predefinedIndex_;
    public int range_;
    public List replaceCharList;
    /**
     * Byte length of the packed replaceCharList payload, without tag or length prefix; set by
     * getSerializedSize and read by writeTo, -1 until first computed.
     */
    public int replaceCharMemoizedSize;
    public OperationType operation_;
    /**
     * Holds either a String or byte data; parsing stores bytes, and the first size or write call
     * replaces a String with its UTF-8 bytes so later calls reuse them.
     */
    public Object string_;
    public List substringIndexList;
    /**
     * Same role as replaceCharMemoizedSize, for substringIndexList.
     */
    public int substringIndexMemoizedSize;
    public final ByteData unknownFields;
    /**
     * Caches the isInitialized answer: -1 unknown, 1 true; this class never sets 0.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Total encoded size, -1 until computed; it is never reset, so fields must not change after
     * the first getSerializedSize or writeTo call.
     */
    public int memoizedSerializedSize = -1;

    static {
        // range_ defaults to 1 rather than 0, here and in the parsing constructor.
        DEFAULT_INSTANCE.range_ = 1;
        DEFAULT_INSTANCE.predefinedIndex_ = 0;
        DEFAULT_INSTANCE.string_ = "";
        DEFAULT_INSTANCE.operation_ = OperationType.NONE;
        List list = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.substringIndexList = list;
        DEFAULT_INSTANCE.replaceCharList = list;
    }

    public StringRecord() {
        this.substringIndexMemoizedSize = -1;
        this.replaceCharMemoizedSize = -1;
        this.unknownFields = ByteData.EMPTY;
    }

    /**
     * Only the unknown fields come from the builder here; the other fields keep their Java
     * defaults in this constructor.
     */
    public StringRecord(StringRecordBuilder builder) {
        this.substringIndexMemoizedSize = -1;
        this.replaceCharMemoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Parses fields until tag 0 or until skipField reports the end. Each tag is the field number
     * shifted left by three, or'ed with the wire type: 8, 16 and 24 are varint fields 1 to 3, 32
     * and 40 single list elements, 34 and 42 packed lists, 50 the length-delimited string.
     */
    public StringRecord(ProtoReader input) {
        this.substringIndexMemoizedSize = -1;
        this.replaceCharMemoizedSize = -1;
        try {
            this.range_ = 1;
            this.predefinedIndex_ = 0;
            this.string_ = "";
            this.operation_ = OperationType.NONE;
            List list = Collections.EMPTY_LIST;
            this.substringIndexList = list;
            this.replaceCharList = list;
            ByteDataOutput output = new ByteDataOutput();
            ProtoWriter t = ProtoWriter.newInstance(output, 1);
            // Local bits 16 and 32 record that substringIndexList or replaceCharList has been
            // swapped for a fresh mutable ArrayList; before that both share the immutable empty
            // list.
            int i = 0;
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int n = input.readTag();
                        if (n == 0) {
                            z = true;
                        } else if (n == 8) {
                            this.bitField0 |= 1;
                            this.range_ = input.readInt32();
                        } else if (n == 16) {
                            this.bitField0 |= 2;
                            this.predefinedIndex_ = input.readInt32();
                        } else if (n == 24) {
                            // Enum values outside 0 to 2 are not dropped: their tag and raw value
                            // go into the unknown-field stream, so they are written back unchanged
                            // while operation_ keeps its default.
                            int k = input.readInt32();
                            OperationType operationType = null;
                            if (k == 0) {
                                operationType = OperationType.NONE;
                            } else if (k == 1) {
                                operationType = OperationType.INTERNAL_TO_CLASS_ID;
                            } else if (k == 2) {
                                operationType = OperationType.DESC_TO_CLASS_ID;
                            }
                            if (operationType == null) {
                                t.writeRawVarint32(n);
                                t.writeRawVarint32(k);
                            } else {
                                this.bitField0 |= 8;
                                this.operation_ = operationType;
                            }
                        } else if (n == 32) {
                            if ((i & 16) != 16) {
                                this.substringIndexList = new ArrayList();
                                i |= 16;
                            }
                            this.substringIndexList.add(Integer.valueOf(input.readInt32()));
                        } else if (n == 34) {
                            // Packed list: the length prefix bounds reading, then values are read
                            // until the limit is used up, and a zero-length block leaves the list
                            // untouched. For example, bytes 34, 3, 1, 172, 2 add 1 and 300.
                            int e = input.pushLimit(input.readInt32());
                            if ((i & 16) != 16 && input.getBytesUntilLimit() > 0) {
                                this.substringIndexList = new ArrayList();
                                i |= 16;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.substringIndexList.add(Integer.valueOf(input.readInt32()));
                            }
                            input.popLimit(e);
                        } else if (n == 40) {
                            if ((i & 32) != 32) {
                                this.replaceCharList = new ArrayList();
                                i |= 32;
                            }
                            this.replaceCharList.add(Integer.valueOf(input.readInt32()));
                        } else if (n == 42) {
                            int e2 = input.pushLimit(input.readInt32());
                            if ((i & 32) != 32 && input.getBytesUntilLimit() > 0) {
                                this.replaceCharList = new ArrayList();
                                i |= 32;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.replaceCharList.add(Integer.valueOf(input.readInt32()));
                            }
                            input.popLimit(e2);
                        } else if (n == 50) {
                            ArrayByteData f = input.readBytes();
                            this.bitField0 |= 4;
                            this.string_ = f;
                        } else if (!input.skipField(n, t)) {
                            z = true;
                        }
                    } catch (ProtoParseException e3) {
                        // The partly filled message is attached to the exception, and I/O errors
                        // are turned into the same exception type.
                        e3.unfinishedMessage = this;
                        throw e3;
                    } catch (IOException e4) {
                        ProtoParseException exception = new ProtoParseException(e4.getMessage());
                        exception.unfinishedMessage = this;
                        throw exception;
                    }
                } catch (Throwable th) {
                    // On any failure the lists are still made read-only and the unknown bytes read
                    // so far are captured before rethrowing, so the message attached to the error
                    // carries them.
                    if ((i & 16) == 16) {
                        this.substringIndexList = Collections.unmodifiableList(this.substringIndexList);
                    }
                    if ((i & 32) == 32) {
                        this.replaceCharList = Collections.unmodifiableList(this.replaceCharList);
                    }
                    try {
                        t.flush();
                    } catch (IOException unused) {
                    } catch (Throwable th2) {
                        this.unknownFields = output.toByteData();
                        throw th2;
                    }
                    this.unknownFields = output.toByteData();
                    throw th;
                }
            }
            // Lists built during parsing are made read-only; lists never touched stay the shared
            // empty list.
            if ((i & 16) == 16) {
                this.substringIndexList = Collections.unmodifiableList(this.substringIndexList);
            }
            if ((i & 32) == 32) {
                this.replaceCharList = Collections.unmodifiableList(this.replaceCharList);
            }
            try {
                t.flush();
            } catch (IOException unused2) {
            } catch (Throwable th3) {
                this.unknownFields = output.toByteData();
                throw th3;
            }
            this.unknownFields = output.toByteData();
        } catch (Throwable undeclared) {
            // Passes any Throwable on unchanged, checked ones included, without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int c = (this.bitField0 & 1) == 1 ? ProtoWriter.computeInt32Size(1, this.range_) + 0 : 0;
        if ((this.bitField0 & 2) == 2) {
            c += ProtoWriter.computeInt32Size(2, this.predefinedIndex_);
        }
        if ((this.bitField0 & 8) == 8) {
            c += ProtoWriter.computeEnumSize(3, this.operation_.code);
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.substringIndexList.size(); i3++) {
            i2 += ProtoWriter.computeInt32SizeNoTag(((Integer) this.substringIndexList.get(i3)).intValue());
        }
        int i4 = c + i2;
        // A non-empty packed list costs one tag byte, a varint length and the payload. For [1,
        // 300] the payload is 1 + 2 = 3 bytes, so the field adds 1 + 1 + 3 = 5.
        if (!this.substringIndexList.isEmpty()) {
            i4 = i4 + 1 + ProtoWriter.computeInt32SizeNoTag(i2);
        }
        // Stored even for an empty list, because writeTo reads it for the length prefix.
        this.substringIndexMemoizedSize = i2;
        int i5 = 0;
        for (int i6 = 0; i6 < this.replaceCharList.size(); i6++) {
            i5 += ProtoWriter.computeInt32SizeNoTag(((Integer) this.replaceCharList.get(i6)).intValue());
        }
        int i7 = i4 + i5;
        if (!this.replaceCharList.isEmpty()) {
            i7 = i7 + 1 + ProtoWriter.computeInt32SizeNoTag(i5);
        }
        this.replaceCharMemoizedSize = i5;
        // A String is encoded to UTF-8 once and cached back into string_, so writeTo sends the
        // same bytes that were counted here.
        if ((this.bitField0 & 4) == 4) {
            Object obj = this.string_;
            ByteData n;
            if (obj instanceof String) {
                try {
                    n = new ArrayByteData(((String) obj).getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    ErrorUtil.fail("UTF-8 not supported?", e);
                    return 0;
                }
                this.string_ = n;
            } else {
                n = (ByteData) obj;
            }
            // Field 6 costs its tag size, a varint of the byte length, and the bytes themselves.
            i7 += ProtoWriter.computeRawVarint32Size(n.size()) + ProtoWriter.computeTagSize(6) + n.size();
        }
        int size = this.unknownFields.size() + i7;
        this.memoizedSerializedSize = size;
        return size;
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
        // No required fields exist, so the first check caches true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return StringRecordBuilder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        StringRecordBuilder k = StringRecordBuilder.create();
        // The builder starts empty and copies this message's state through mergeFrom.
        k.mergeFrom(this);
        return k;
    }

    @Override
    public final void writeTo(ProtoWriter writer) {
        // Fills substringIndexMemoizedSize and replaceCharMemoizedSize, which the packed length
        // prefixes below need; without it they could still be -1.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            writer.writeInt32(1, this.range_);
        }
        if ((this.bitField0 & 2) == 2) {
            writer.writeInt32(2, this.predefinedIndex_);
        }
        if ((this.bitField0 & 8) == 8) {
            writer.writeEnum(3, this.operation_.code);
        }
        if (this.substringIndexList.size() > 0) {
            // Lists are always written packed under tags 34 and 42, though the parser also accepts
            // unpacked elements.
            writer.writeRawVarint32(34);
            writer.writeRawVarint32(this.substringIndexMemoizedSize);
        }
        for (int i = 0; i < this.substringIndexList.size(); i++) {
            writer.writeInt32NoTag(((Integer) this.substringIndexList.get(i)).intValue());
        }
        if (this.replaceCharList.size() > 0) {
            writer.writeRawVarint32(42);
            writer.writeRawVarint32(this.replaceCharMemoizedSize);
        }
        for (int i2 = 0; i2 < this.replaceCharList.size(); i2++) {
            writer.writeInt32NoTag(((Integer) this.replaceCharList.get(i2)).intValue());
        }
        if ((this.bitField0 & 4) == 4) {
            Object obj = this.string_;
            ByteData n;
            if (obj instanceof String) {
                try {
                    n = new ArrayByteData(((String) obj).getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    ErrorUtil.fail("UTF-8 not supported?", e);
                    return;
                }
                this.string_ = n;
            } else {
                n = (ByteData) obj;
            }
            writer.writeTag(6, 2);
            writer.writeRawVarint32(n.size());
            writer.writeRawBytes(n);
        }
        // Unknown fields go last, so data this class did not recognise is written back.
        writer.writeRawBytes(this.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

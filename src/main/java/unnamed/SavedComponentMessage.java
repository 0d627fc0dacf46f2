/*
 * A protobuf-style message with two optional int32 fields, primaryValue (field 1) and
 * secondaryValue (field 2). bitField0 records which fields are present. The parsing constructor
 * reads tags until the input ends, keeping unrecognised fields as raw bytes in unknownFields.
 * getSerializedSize and writeTo emit only the fields that are present, followed by those raw
 * bytes. Both the size and the initialization result are memoized, with -1 meaning "not yet
 * computed".
 */
package unnamed;

import java.io.IOException;

public final class SavedComponentMessage extends ProtoMessageBase {

    public static final ProtoParser PARSER = new ProtoParser((byte) 0);

    public static final SavedComponentMessage DEFAULT_INSTANCE = new SavedComponentMessage();

    public final ByteData unknownFields;

    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    public int primaryValue;
    /**
     * Bit 1 marks primaryValue as present and bit 2 marks secondaryValue.
     */
    public int bitField0;

    public int secondaryValue;

    public SavedComponentMessage(ProtoInputReader input) throws ProtoParseException {
        primaryValue = 0;
        secondaryValue = 0;

        ByteOutput output = new ByteOutput();

        // Unknown fields are copied through this writer into output and become unknownFields once
        // parsing finishes.
        ProtoOutputWriter writer = ProtoOutputWriter.newInstance(output, 1);

        boolean done = false;

        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    // A tag of 0 means the end of input. Tag 8 is field 1 and tag 16 is field 2,
                    // both varint wire type, following the protobuf rule tag = field number << 3 |
                    // wire type.
                    if (tag != 0) {
                        if (tag == 8) {
                            bitField0 |= 1;
                            primaryValue = input.readInt32();
                        } else if (tag != 16) {
                            // skipField copies the unrecognised field into writer; a false result
                            // ends the loop.
                            if (!input.skipField(tag, writer)) {
                                done = true;
                            }
                        } else {
                            bitField0 |= 2;
                            secondaryValue = input.readInt32();
                        }
                    } else {
                        done = true;
                    }
                } catch (ProtoParseException e) {
                    // The partly filled message is attached to the exception so the caller can
                    // inspect what was read.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    ProtoParseException exception = new ProtoParseException(e2.getMessage());
                    exception.unfinishedMessage = this;
                    throw exception;
                }
            }
        } finally {
            // The finally block assigns the final field unknownFields on every path, including
            // when parsing throws.
            try {
                writer.flush();
            } catch (IOException unused) {
            } finally {
                unknownFields = output.toByteData();
            }
        }
    }

    @Override
    public int getSerializedSize() {
        int size;
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        if ((bitField0 & 1) == 1) {
            size = ProtoOutputWriter.computeInt32Size(1, primaryValue);
        } else {
            size = 0;
        }
        if ((bitField0 & 2) == 2) {
            size += ProtoOutputWriter.computeInt32Size(2, secondaryValue);
        }
        // For example, with both fields present, primaryValue 5 and secondaryValue 300: field 1
        // takes 1 tag byte plus 1 byte, and field 2 takes 1 tag byte plus 2 varint bytes. That
        // gives 5, plus the unknown bytes.
        return memoizedSerializedSize = size + unknownFields.size();
    }

    @Override
    public boolean isInitialized() {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // There are no required fields, so the first check stores 1 and returns true.
        memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public MessageBuilder newBuilder() {
        return new SavedComponentMessageBuilder((byte) 0);
    }

    @Override
    public MessageBuilder toBuilder() {
        SavedComponentMessageBuilder protoBuilder = new SavedComponentMessageBuilder((byte) 0);
        protoBuilder.mergeFirst(this);
        return protoBuilder;
    }

    @Override
    public void writeTo(ProtoOutputWriter writer) {
        // Called first so the memoized size is filled before any bytes are written.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            writer.writeInt32(1, primaryValue);
        }
        if ((bitField0 & 2) == 2) {
            writer.writeInt32(2, secondaryValue);
        }
        writer.writeRawBytes(unknownFields);
    }

    public SavedComponentMessage() {
        primaryValue = 0;
        secondaryValue = 0;
        unknownFields = ByteData.EMPTY;
    }

    /**
     * Only unknownFields is copied here, so primaryValue, secondaryValue and bitField0 stay 0 and
     * the memo fields stay -1.
     */
    public SavedComponentMessage(SavedComponentMessageBuilder protoBuilder) {

        unknownFields = protoBuilder.unknownFields;
    }
}

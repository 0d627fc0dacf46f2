/*
 * Shared encoder that writes a frame's address, symbol, file, offset and importance into an
 * EncoderContext under fixed field names. Address and offset go in as longs and importance as an
 * int.
 */
package unnamed;

import java.io.IOException;

public final class FrameEncoder implements ReportEncoder {
    public static final FrameEncoder INSTANCE = new FrameEncoder();
    public static final FieldName addressKey = FieldName.of("");
    public static final FieldName symbolKey = FieldName.of("symbol");
    public static final FieldName fileKey = FieldName.of("file");
    public static final FieldName offsetKey = FieldName.of("offset");
    public static final FieldName importanceKey = FieldName.of("importance");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a Frame whose object is also a FrameData, and the context must be an
        // EncoderContext; anything else throws ClassCastException.
        Frame frame = (Frame) value;
        EncoderContext objectEncoderContext = (EncoderContext) context;
        objectEncoderContext.addLong(addressKey, ((FrameData) frame).address);
        objectEncoderContext.add(symbolKey, ((FrameData) frame).symbol);
        objectEncoderContext.add(fileKey, ((FrameData) frame).file);
        objectEncoderContext.addLong(offsetKey, ((FrameData) frame).offset);
        objectEncoderContext.addInt(importanceKey, ((FrameData) frame).importance);
    }
}

/*
 * Accepts at most one value, either a string or a boolean, and forwards it to the writer using the
 * current field and nested flag. A second add of either kind throws instead of writing.
 */
package unnamed;

import java.io.IOException;

/** Writes a single value into an EncodingWriter. */
public final class ContextValueEncoder implements SingleValueSink {

    /**
     * Nothing here assigns field; callers set it before add, and it is passed to the writer as it
     * stands.
     */
    public FieldName field;
    public boolean valueWritten = false;
    public boolean nested = false;
    public final EncodingWriter writer;

    /**
     * @param writer The writer to write values to.
     */
    public ContextValueEncoder(EncodingWriter writer) {
      this.writer = writer;
    }

    @Override
    public final SingleValueSink add(String value) throws IOException {
      if (!valueWritten) {
        // The flag is set before the write, so if the writer throws, a retry is still rejected as
        // a second value.
        valueWritten = true;
        writer.writeString(field, value, nested);
      } else {
        throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
      }
      return this;
    }

    @Override
    public final SingleValueSink add(boolean value) throws IOException {
      if (!valueWritten) {
        valueWritten = true;
        // Booleans are written as the int 1 or 0.
        writer.writeInt(field, value ? 1 : 0, nested);
        return this;
      } else {
        throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
      }
    }
}

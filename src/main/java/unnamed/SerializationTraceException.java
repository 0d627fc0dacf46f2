/*
 * A runtime exception that collects trace lines as it passes up through serialization code.
 * getMessage puts those lines under a "Serialization trace:" heading after the normal message.
 * Without any addTrace call, the message is returned as is.
 */
package unnamed;

public final class SerializationTraceException extends RuntimeException {

    public StringBuilder serializationTrace;

    public SerializationTraceException(String message) {
        super(message);
    }

    public SerializationTraceException(Exception cause) {
        super("", cause);
    }

    public SerializationTraceException(String message, Throwable cause) {
        super(message, cause);
    }

    public final void addTrace(String info) {
        // The buffer is created on the first addTrace, so a null buffer means no trace has been
        // added.
        if (serializationTrace == null) {
            serializationTrace = new StringBuilder(512);
        }
        // Each entry starts with a newline, so every entry lands on its own line below the
        // heading.
        serializationTrace.append('\n');
        serializationTrace.append(info);
    }

    @Override
    public final String getMessage() {
        if (serializationTrace == null) {
            return super.getMessage();
        }
        StringBuilder buffer = new StringBuilder(512);
        buffer.append(super.getMessage());
        // For example, message "bad" with traces "a" and "b" gives "bad\nSerialization
        // trace:\na\nb". The Exception constructor uses an empty message, so the heading then
        // starts the text with no blank line before it.
        if (buffer.length() > 0) {
            buffer.append('\n');
        }
        buffer.append("Serialization trace:");
        buffer.append(serializationTrace);
        return buffer.toString();
    }
}

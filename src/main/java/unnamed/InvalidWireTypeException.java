package unnamed;

/**
 * Thrown when a protocol message tag has an invalid wire type.
 */
public final class InvalidWireTypeException extends com.google.protobuf.InvalidProtocolBufferException {
    /**
     * The message is fixed; no tag value or cause is attached.
     */
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}

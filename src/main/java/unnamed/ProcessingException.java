package unnamed;

/**
 * Carries only a message; no cause or extra data is stored.
 */
public final class ProcessingException extends InlineAttribute {
    public ProcessingException(String str) {
        super(str);
    }
}

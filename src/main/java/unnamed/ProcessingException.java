package unnamed;

/**
 * Carries only a message; no cause or extra data is stored.
 */
public final class ProcessingException extends ErrorBase {
    public ProcessingException(String str) {
        super(str);
    }
}

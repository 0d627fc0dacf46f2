/*
 * Exception that carries only a message, passed on to ProtoException.
 */
package unnamed;

public final class TextException extends ProtoException {
    public TextException(String text) {
        super(text);
    }
}

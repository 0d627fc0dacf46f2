/*
 * IllegalArgumentException that carries both a message and a cause.
 */
package unnamed;

public final class WrappedIllegalArgumentException extends IllegalArgumentException
{
    public WrappedIllegalArgumentException(final String message, final Throwable cause) {
        super(message, cause);
        return;
    }
}

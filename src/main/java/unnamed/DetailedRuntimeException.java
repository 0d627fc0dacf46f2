/*
 * Unchecked exception that keeps its ErrorDetail, using the detail's description as its message
 * and the detail's cause as its cause.
 */
package unnamed;

public final class DetailedRuntimeException extends RuntimeException {
    public final ErrorDetail detail;

    public DetailedRuntimeException(final ErrorDetail message) {
        super(ErrorDetail.describe(message), message.cause);
        detail = message;
    }
}

/*
 * ChildDetachAction built from an ExceptionCause, adding a mutable retryCount field that starts at
 * zero.
 */
package unnamed;

public final class RetryableFailure extends ChildDetachAction {
    public int retryCount;
    public RetryableFailure(ExceptionCause cause) {
        super(cause);
    }
}

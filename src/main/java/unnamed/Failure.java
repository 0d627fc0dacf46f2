/*
 * Wraps a Throwable as a value whose string form is the cause's.
 */
package unnamed;

public final class Failure {
    public final Throwable cause;

    public Failure(Throwable exception) {
        this.cause = exception;
    }

    @Override
    public final String toString() {
        return this.cause.toString();
    }
}

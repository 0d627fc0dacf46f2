/*
 * A logger that discards every message. The builder calls return this, so chained calls still end
 * in a log call that does nothing.
 */
package unnamed;

public final class NoOpLogApi implements MessageLogger, LoggingApi {

    @Override
    public final void log(String itemKey, Object[] args) {
    }

    @Override
    public final LoggingApi withCause(Exception cause) {
        return this;
    }

    @Override
    public final LoggingApi withStackTrace() {
        return this;
    }
}

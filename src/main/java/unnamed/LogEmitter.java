/*
 * Binds a fixed log level and two flags to a LogSink, so callers pass only a message and up to
 * three arguments. Each overload forwards to write and fills the unused argument slots with null.
 */
package unnamed;

public final class LogEmitter {
    public final byte level;
    public final boolean withStackTrace;
    public final boolean withDetails;
    public final LogSink logger;

    public LogEmitter(LogSink logger, int level, boolean withStackTrace, boolean withDetails) {
        this.logger = logger;
        // The int level is narrowed to a byte, so values outside -128..127 wrap, e.g. 300 becomes
        // 44.
        this.level = (byte) level;
        this.withStackTrace = withStackTrace;
        this.withDetails = withDetails;
    }

    public final void log(String message) {
        logger.write(level, withStackTrace, withDetails, message, null, null, null);
    }

    public final void log(Object arg0, String message) {
        logger.write(level, withStackTrace, withDetails, message, arg0, null, null);
    }

    public final void log(Object arg0, Object arg1, String message) {
        logger.write(level, withStackTrace, withDetails, message, arg0, arg1, null);
    }

    public final void log(String message, Object arg0, Object arg1, Object arg2) {
        logger.write(level, withStackTrace, withDetails, message, arg0, arg1, arg2);
    }
}

/*
 * Forwards log calls to a LogSink. The int level is mapped through LogLevels, and text is written
 * only when LogUtil's java logger accepts that level.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class LoggerBridge extends AbstractLogger {
    public LogSink logger;

    @Override
    public void log(int level, String text) {
        Level javaLevel = LogLevels.toLevel(level);
        if (LogUtil.javaLogger.isLoggable(javaLevel))
            LogUtil.write(logger, javaLevel, text);
    }

    @Override
    public void logFormatted(int level, String text, Object... args) {
        Level javaLevel = LogLevels.toLevel(level);
        // The message is formatted with MessageFormat only after the level check passes.
        if (LogUtil.javaLogger.isLoggable(javaLevel))
            LogUtil.write(logger, javaLevel, MessageFormat.format(text, args));
    }
}

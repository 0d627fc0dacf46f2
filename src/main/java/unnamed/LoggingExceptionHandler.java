/*
 * Handler that reports every throwable through its log sink via KotlinIntrinsics and always
 * returns true.
 */
package unnamed;

public class LoggingExceptionHandler extends BaseExceptionHandler {

	public LoggingExceptionHandler(LogSink sink, boolean logExceptions) {
		super(sink, logExceptions);
	}

	@Override
	public final boolean handleException(Throwable ex) {
		KotlinIntrinsics.reportException(this.logSink, ex);
		return true;
	}

}

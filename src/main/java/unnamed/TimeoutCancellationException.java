/*
 * Cancellation raised when a wait runs past a time limit; HashUtil.concat builds the message from
 * the milliseconds and the two text fragments.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
   public TimeoutCancellationException(long timeMillis) {
      super(HashUtil.concat(timeMillis, "Timed out waiting for ", " ms"));
   }

   @Override
   public final Throwable fillInStackTrace() {
      StackTraceElement[] stackTrace = ParcelWriter.EMPTY_STACK_TRACE;
      this.setStackTrace(stackTrace);
      return this;
   }
}

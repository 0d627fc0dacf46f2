/*
 * Does all its work in a static initializer. It builds a synthetic stack frame labelled with the
 * marker class's simple name, then resolves two canonical class names. Each lookup is wrapped so
 * that a thrown error becomes a ResultFailure, and a fixed fully qualified name is used whenever
 * that failure is seen. DEFAULT_VALUE is the only value exposed, and it is always 0.
 */
package unnamed;

public abstract class CoroutineDebugNames {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      Throwable origin = new Exception();
      String simpleName = CoroutineMarker.class.getSimpleName();
      // Element 0 of a freshly created exception's trace is this initializer's own frame, so the
      // synthetic frame takes its file name and line number from here.
      StackTraceElement element = origin.getStackTrace()[0];
      new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());

      // The outcome is held as Object so it can be either the name string or a ResultFailure
      // carrying the caught error.
      Object baseName;
      try {
         baseName = ContinuationBase.class.getCanonicalName();
      } catch (Throwable e) {
         baseName = new ResultFailure(e);
      }

      // fall back to the known name when the lookup failed
      String baseContinuationName = (String)(BoxedResult.exceptionOrNull(baseName) != null
            ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : baseName);

      Object ownName;
      try {
         ownName = CoroutineDebugNames.class.getCanonicalName();
      } catch (Throwable e) {
         ownName = new ResultFailure(e);
      }

      // The fallback replaces the lookup result only when exceptionOrNull finds a failure;
      // otherwise the looked-up name is cast back to String.
      String recoveryName = (String)(BoxedResult.exceptionOrNull(ownName) != null
            ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : ownName);
   }
}

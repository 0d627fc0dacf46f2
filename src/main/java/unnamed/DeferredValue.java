package unnamed;

/**
 * A job that also yields a result or failure once completed.
 */
public interface DeferredValue extends CoroutineJob {
	Object await(CoroutineContinuation continuation);

	Object getCompleted();

	Throwable getCompletionExceptionOrNull();
}

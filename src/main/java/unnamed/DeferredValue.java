/*
 * Job that yields a result, awaited by suspending or read once completed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DeferredValue extends CoroutineJob {
	Object await(Continuation continuation);

	Object getCompleted();

	Throwable getCompletionExceptionOrNull();
}

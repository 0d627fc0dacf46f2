/*
 * Declares a job's lifecycle: starting, cancelling with a cause, joining by passing the caller's
 * Continuation, listing children, attaching a child task and registering completion callbacks.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface CoroutineJob extends ContextElement {
    boolean start();

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    Object join(Continuation continuation);

    ChildSequence getChildren();

    CompletionHandle invokeOnCompletion(Callback handler);

    CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Callback handler);

    ChildAttachment attachChild(ChildTask child);

    boolean isActive();

    boolean isCancelled();
}

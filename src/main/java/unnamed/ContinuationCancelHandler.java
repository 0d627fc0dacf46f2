/*
 * Cancellation handler that resumes a stored continuation with its job's final state. A
 * CompletedExceptionally result resumes it with a failure carrying the cause; any other state is
 * unboxed and resumed as a success.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationCancelHandler extends AbstractContinuation {

    public final Continuation continuation;

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable th) {
        Object result = job().getResult();
        if (result instanceof CompletedExceptionally) {
            continuation.resumeWith(ResultThrower.createFailure(((CompletedExceptionally) result).cause));
            return;
        }
        continuation.resumeWith(Interaction.unboxState(result));
    }

    public ContinuationCancelHandler(Continuation continuation) {
        this.continuation = continuation;
    }
}

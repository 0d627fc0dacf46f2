/*
 * Continuation base for restricted suspension. The constructor throws unless the given
 * continuation is null or has EmptyContext.INSTANCE as its context, and getContext always returns
 * EmptyContext.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RestrictedSuspensionScope extends ContinuationBase {
    public RestrictedSuspensionScope(Continuation coroutineContinuation) {
        super(coroutineContinuation);
        if (coroutineContinuation != null && coroutineContinuation.getContext() != EmptyContext.INSTANCE) {
            EmptyShapeGuard.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final LogSink getContext() {
        return EmptyContext.INSTANCE;
    }
}

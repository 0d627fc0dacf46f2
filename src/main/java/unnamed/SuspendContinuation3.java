/*
 * Holds the suspended state of CircuitRepository.incrementDownloads. On resume, invokeSuspend
 * stores the result, sets the sign bit of state, and calls incrementDownloads again with null and
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Circuit entry;
    public Object result;
    public int state;
    public final CircuitRepository delegate;

    public SuspendContinuation3(CircuitRepository repository, Continuation continuation) {
        super(continuation);
        this.delegate = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return delegate.incrementDownloads(null, this);
    }
}

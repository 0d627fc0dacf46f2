/*
 * Continuation state for a suspend call; on resume it stores the result, flags the label, and
 * re-enters MutexSupport.withLock with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {

    public ContinuationState2(Continuation completion) {
        super(completion);
    }

    public Object result;
    public int label;

    public SuspendMutex mutex;

    @Override
    public final Object invokeSuspend(Object result) {
        // The old label is read first so the sign bit can be added without losing its lower bits.
        int i = this.label;
        this.result = result;
        // the sign bit marks a resumed call
        this.label = i | Integer.MIN_VALUE;
        return MutexSupport.withLock(null, null, this);
    }
}

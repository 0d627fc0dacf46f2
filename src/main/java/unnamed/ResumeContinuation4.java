/*
 * Suspension state for TimedOperation.awaitTimes. On resume it stores the result and calls
 * awaitTimes again with itself, so that call can carry on from the saved label and savedLong.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public long savedLong;
    public Object result;
    public int label;
    public final TimedOperation owner;

    public ResumeContinuation4(TimedOperation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine convention marking a resumption,
        // so awaitTimes reuses this object instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitTimes(0L, 0L, this);
    }
}

/*
 * Continuation frame for AsyncOperation.execute. On resume it stores the result, sets the sign bit
 * of state, and calls execute again with itself so the operation continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public ContinuationFrame resultSink;

    public final AsyncOperation owner;
    public ResumableContinuation2(AsyncOperation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }


}

/*
 * Suspension frame for ResultSource.fetch. On resume it stores the result, sets the sign bit of
 * state and calls fetch again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public int state;
    public Object result;

    public ResultContinuation2(ResultSource manager, Continuation continuation) {
        super(continuation);

        this.manager = manager;
    }

    public final ResultSource manager;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return manager.fetch(this);
    }
}

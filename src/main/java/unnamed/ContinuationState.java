/*
 * Continuation used while qn4.a suspends. On resume it keeps the result in value, sets the top bit
 * of resumeState and calls delegate.a(0, 0, this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

    public Object value;

    public int resumeState;

    public final qn4 delegate;

    public ContinuationState(qn4 dispatcher, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        resumeState |= Integer.MIN_VALUE;
        return delegate.a(0L, 0L, this);
    }
}

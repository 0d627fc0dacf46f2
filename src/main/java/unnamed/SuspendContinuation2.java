/*
 * Holds the state of a suspended call to Equality.await. It keeps the label, the references and
 * the timeout across a suspension. When resumed, it stores the result, sets the top bit of label
 * and calls Equality.await again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public int label;

    public ScopeRef scope;
    public JobRef job;
    public ChannelRef channel;
    public StateRef state;
    public FlowRef flow;

    public float timeout;
    public Object result;

    public SuspendContinuation2(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resume so the suspend function continues from its saved state
        label |= Integer.MIN_VALUE;
        return Equality.await(null, 0L, null, this);
    }
}

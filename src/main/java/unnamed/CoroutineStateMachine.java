/*
 * Suspension state for SuspendHelpers.collect: invokeSuspend saves the resumed result, sets the
 * top bit of label, and re-enters collect with this same machine.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineStateMachine extends SuspendContinuation {
    public Object result;
    public int label;
    public JobRef collector;
    public Emitter emitter;

    public CoroutineStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return SuspendHelpers.collect(null, null, this);
    }
}

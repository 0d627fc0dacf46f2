/*
 * Suspension frame for SuspendOperation.execute, with slots for a Serializable, a SavedFrame and
 * the result. On resume it sets the sign bit of state and re-enters execute with null and itself.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializableContinuation extends ContinuationImpl {
    public int state;

    public Serializable serialized;

    public SavedFrame frame;
    public Object result;

    public final SuspendOperation owner;

    public SerializableContinuation(SuspendOperation owner, Continuation continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}

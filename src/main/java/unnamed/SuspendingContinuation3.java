/*
 * Continuation for the owner's suspending call: on resumption it stores the result, sets the sign
 * bit of label and re-enters owner.proceed with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public SuspendingContinuation3(ContinuationOwner inner, Continuation completion) {
        super(completion);

        this.owner = inner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.proceed(this);
    }
}

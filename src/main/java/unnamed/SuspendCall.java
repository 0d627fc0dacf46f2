/*
 * Continuation for a suspending acceptTerms call: when resumed it records the result, sets the
 * sign bit of label and calls acceptTerms again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCall extends ContinuationImpl {
    public Object saved;
    public Object data;
    public int label;

    public SuspendCall(UserProfileRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final UserProfileRepository owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        label |= Integer.MIN_VALUE;
        return owner.acceptTerms(this);
    }
}

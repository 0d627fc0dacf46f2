/*
 * Continuation that resumes delegate.signOut. It stores the outcome in result, sets the top bit of
 * label, and calls signOut again with itself, which carries that state back into the call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GoogleSignInHelper delegate;

    public ResumeContinuation(GoogleSignInHelper dispatcher, ContinuationImpl completion) {
        super(completion);
        this.delegate = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        label |= Integer.MIN_VALUE;
        return delegate.signOut(this);
    }
}

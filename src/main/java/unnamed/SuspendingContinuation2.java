/*
 * Continuation frame for a suspending Solver.solve call: on resume it stores the result, sets the
 * sign bit of label, and re-enters solve with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationImpl {

    public int label;

    public JobRef state;

    public Object result;

    public SpecRef spec;

    public SuspendingContinuation2(Continuation c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return Solver.solve(null, null, this);
    }
}

/*
 * Continuation that, when resumed, stores the result, sets label's sign bit and re-enters
 * owner.execute with 0 and itself.
 */
package unnamed;

public final class SuspendStep extends ContinuationImpl {
    public StepState saved;
    public Object result;
    public int label;
    public final TimedTask owner;

    public SuspendStep(TimedTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.execute(0L, this);
    }
}

/*
 * Resumption object for SuspendingTask.run: it stores the value it was resumed with, flags state,
 * then calls run again with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public final SuspendingTask owner;
    public Object result;
    public int state;

    public SuspendContinuation(SuspendingTask suspendingTask, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the low 31 bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}

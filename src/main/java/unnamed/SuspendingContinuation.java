/*
 * Carries one suspended call's resume state: result, label, frame and context. Resuming stores the
 * result, flags the label and calls back into the owner's execute with this same object.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public final SuspendingOwner owner;
    public ContinuationFrame frame;
    public Object result;
    public int label;
    public ContinuationContext context;

    public SuspendingContinuation(SuspendingOwner o, ContinuationBase completion) {
        super(completion);
        this.owner = o;
    }

    // Stores the result and re-enters the owner's suspending call
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits of label, e.g.
        // 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}

/*
 * Saved state for a suspended RetryScheduler.perform call: L$0, L$1 and F$0 hold locals, label
 * tracks the resume point, and invokeSuspend stores the result and re-enters perform with this
 * frame.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationFrame {
    public ScheduledTarget L$0;
    public ScheduleSpec L$1;
    public float F$0;
    public Object result;
    public int label;
    public final RetryScheduler this$0;

    public SuspendContinuation4(RetryScheduler retryScheduler, ContinuationFrame continuation) {
        super(continuation);
        this.this$0 = retryScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.perform(null, null, 0.0f, 0.0f, this);
    }
}

/*
 * Resumes a suspended run of its owner: it stores the incoming result, sets label's sign bit while
 * keeping its lower bits, and passes itself back to run.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationFrame {
   public int label;
   public CapturedState L$0;
   public Object result;
   public final SuspendingTask this$0;

   public ResumableContinuation(SuspendingTask owner, ContinuationFrame completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.run(this);
   }
}

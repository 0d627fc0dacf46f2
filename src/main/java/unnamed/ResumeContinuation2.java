/*
 * Coroutine continuation frame for the owner's execute function. It stores the state label,
 * intermediate values and the resume result. On resume it records the result, sets the sign bit of
 * label and calls execute again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
   public int label;
   public Object first;
   public Object second;
   public Object third;
   public Collector secondSource;
   public ObjectHolder firstSource;
   public Object result;
   public final SuspendFunction owner;

   public ResumeContinuation2(SuspendFunction owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}

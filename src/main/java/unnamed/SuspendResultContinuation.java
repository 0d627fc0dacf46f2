/*
 * A continuation for RetryScheduler.e. invokeSuspend stores the resumed value in result, sets the
 * top bit of label, and calls RetryScheduler.e again with null arguments and this object. Fields
 * L$0–L$4 carry its state across the suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationImpl {
   public RetryScheduler L$0;
   public ObjectHolder L$1;
   public wp5 L$2;
   public i76 L$3;
   public ObjectHolder L$4;
   public Object result;
   public int label;

   public SuspendResultContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return RetryScheduler.e(null, null, null, null, null, 0L, this);
   }
}

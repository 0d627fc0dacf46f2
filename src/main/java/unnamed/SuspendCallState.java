/*
 * Continuation for _deque.suspendCall: on resumption it stores the result, sets the sign bit of
 * label and re-enters suspendCall with itself, passing null and zero for the other arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallState extends ContinuationImpl {
   public CallTarget L$0;
   public CallInput L$1;
   public CallOutput L$2;
   public long J$0;
   public int label;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return _deque.suspendCall(null, null, null, 0, this);
   }

   public SuspendCallState(Continuation completion) {
      super(completion);
   }
}

/*
 * Runs a two-argument block once through three states. State 0 invokes the block with the receiver
 * and this continuation, state 1 takes the resumed result, and any later state reports an illegal
 * state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class SuspendInvokeContinuation extends ContinuationImpl {
   public byte state;
   public final Function2 function;
   public final Continuation context;

   public SuspendInvokeContinuation(Continuation completion, i31 coroutineContext, Function2 function, Continuation receiver) {
      super(completion, coroutineContext);
      this.function = function;
      this.context = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte current = this.state;
      if (current != (byte)0) {
         if (current == (byte)1) {
            this.state = (byte)2;
            ResultKt.throwOnFailure(result);
         } else {
            IllegalStateReporter.reportIllegalState("This coroutine had already completed");
            result = null;
         }

         // In state 1 a failed result is rethrown, otherwise it is returned; after an illegal
         // state is reported, null is returned.
         return result;
      } else {
         this.state = (byte)1;
         ResultKt.throwOnFailure(result);
         Function2 block = this.function;
         // A null block throws NullPointerException here, after state has already moved to 1.
         block.getClass();
         tc7.o(2, block);
         return block.invoke(this.context, this);
      }
   }
}

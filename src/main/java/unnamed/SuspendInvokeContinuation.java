package unnamed;

public final class SuspendInvokeContinuation extends x11 {
   public byte state;
   public final al2 function;
   public final w11 context;

   public SuspendInvokeContinuation(w11 completion, i31 coroutineContext, al2 function, w11 receiver) {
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
            ge5.y(result);
         } else {
            IllegalStateReporter.reportIllegalState("This coroutine had already completed");
            result = null;
         }

         return result;
      } else {
         this.state = (byte)1;
         ge5.y(result);
         al2 block = this.function;
         block.getClass();
         tc7.o(2, block);
         return block.invoke(this.context, this);
      }
   }
}

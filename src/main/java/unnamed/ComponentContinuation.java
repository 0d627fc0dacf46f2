/*
 * Suspension frame for a call on a CompletionCallback: resuming it stores the result and calls
 * owner.complete again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ComponentContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final CompletionCallback owner;

   public ComponentContinuation(CompletionCallback owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the continuation as resumed.
      this.label |= 0x80000000;
      // Passes null as the first argument, so the owner has to read the resumed value from this
      // frame's result field.
      return this.owner.complete(null, this);
   }
}

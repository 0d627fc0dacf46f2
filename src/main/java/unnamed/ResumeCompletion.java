/*
 * Completion handler that cancels its coroutine when resumed with an error, first settling the
 * state slot of a reusable coroutine's delegate with compare-and-swap.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeCompletion extends AbstractContinuation {
   public final Coroutine continuation;

   public ResumeCompletion(Coroutine continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public final boolean isImmediate() {
      return true;
   }

   @Override
   public final void resumeWithException(Throwable cause) {
      CoroutineContext context = getContext();
      Coroutine continuation = this.continuation;
      // The cause is computed once and used both for the handoff and for cancellation.
      Throwable cancellationCause = continuation.getCancellationCause(context);
      if (continuation.isReusable()) {
         AtomicHolder holder = (AtomicHolder) continuation.delegate;
         long offset = AtomicHolder.STATE_OFFSET;

         // Hands the cause to a claimed delegate, or clears its state and cancels below
         outer:
         while (true) {
            Object state = UnsafeAccess.UNSAFE.getObjectVolatile(holder, offset);
            Marker claimed = MarkerHolder.CLAIMED;
            if (Intrinsics.areEqual(state, claimed)) {
               Unsafe unsafe;
               do {
                  unsafe = UnsafeAccess.UNSAFE;
                  // Publishing the cause into a claimed slot returns without cancelling; if the
                  // slot changes meanwhile, the outer loop re-reads it.
                  if (unsafe.compareAndSwapObject(holder, AtomicHolder.STATE_OFFSET, claimed, cancellationCause)) {
                     return;
                  }
               } while (unsafe.getObjectVolatile(holder, offset) == claimed);
            } else {
               // A Throwable already in the slot ends the call without cancelling.
               if (state instanceof Throwable) {
                  return;
               }

               Unsafe unsafe;
               do {
                  unsafe = UnsafeAccess.UNSAFE;
                  // Retries only while the slot still holds the same state; a different value
                  // sends control back to the outer re-read.
                  if (unsafe.compareAndSwapObject(holder, AtomicHolder.STATE_OFFSET, state, null)) {
                     break outer;
                  }
               } while (unsafe.getObjectVolatile(holder, offset) == state);
            }
         }
      }

      continuation.cancel(cancellationCause);
      // Non-reusable coroutines are also detached after cancelling.
      if (!continuation.isReusable()) {
         continuation.detachChild();
      }
   }
}

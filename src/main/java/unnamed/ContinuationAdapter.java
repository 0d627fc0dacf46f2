/*
 * Lets a coroutine waiting on a SuspendingMutex act as a lock waiter. Both deliver and enqueue
 * pass the value, cast to Prerequisites, to the wrapped Coroutine together with a callback built
 * from the mutex and this adapter. Both can clear the mutex's OWNER field through its atomic
 * updater. The remaining methods forward unchanged to the delegate, exposing its context as this
 * adapter's context.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ContinuationAdapter implements ResultListener, Waiter {
   public final SuspendingMutex owner;
   public final Coroutine delegate;

   public ContinuationAdapter(SuspendingMutex owner, Coroutine delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public final void deliver(Object value, Function3 action) {
      Prerequisites token = (Prerequisites)value;
      AtomicReferenceFieldUpdater ownerUpdater = SuspendingMutex.OWNER;
      SuspendingMutex mutex = this.owner;
      // The owner is cleared before the waiting continuation resumes
      ownerUpdater.set(mutex, null);
      LibraryCallback handler = new LibraryCallback(mutex, this, (byte)16);
      Coroutine continuation = this.delegate;
      continuation.resumeImpl(token, continuation.resumeMode, new CallbackLambda(handler, (byte)3));
   }

   @Override
   public final EmptyMarker2 enqueue(Object value, Function3 action) {
      SuspendingMutex mutex = this.owner;
      CallbackLambda callback = new CallbackLambda(mutex, this, (byte)7);
      // A null token leaves OWNER untouched; only a non-null token clears it, and that token is
      // returned to the caller either way.
      EmptyMarker2 resumeToken = this.delegate.tryResume((Prerequisites)value, callback);
      if (resumeToken != null) {
         SuspendingMutex.OWNER.set(mutex, null);
      }

      return resumeToken;
   }

   @Override
   public final void completeResume(Object value) {
      this.delegate.completeResume(value);
   }

   @Override
   public final void invokeOnCancellation(Segment segment, int index) {
      this.delegate.invokeOnCancellation(segment, index);
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }

   @Override
   public final LogSink getContext() {
      return this.delegate.context;
   }

   @Override
   public final boolean isRetryable(Throwable exception) {
      return this.delegate.isRetryable(exception);
   }
}

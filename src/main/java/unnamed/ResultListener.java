/*
 * Continuation that can also enqueue or deliver values with a completion callback, decide whether
 * a failure is retryable, and acknowledge success.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultListener extends Continuation {
   void enqueue(Object value, CompletionCallback callback);

   DeliveryToken deliver(Object value, CompletionCallback callback);

   boolean isRetryable(Throwable cause);

   void onSuccess(Object token);
}

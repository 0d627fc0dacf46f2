/*
 * Continuation that, when resumed, stores the result and marks label with its sign bit. It then
 * re-enters upstream.collect with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
   public Collector collector;
   public Object lastValue;
   public ValueSink sharedFlow;
   public Object result;
   public int label;
   public final Collector upstream;

   public SuspendCallContinuation(Collector upstream, ContinuationImpl completion) {
      super(completion);
      this.upstream = upstream;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.upstream.collect(null, this);
   }
}

/*
 * Flow that collects upstream through a FlowCollectorWrapper built from this flow, the downstream
 * collector and a fresh ObjectHolder preset to Markers.b. Because the holder is created per
 * collect call, separate collections never share it. A suspension marker from upstream is passed
 * through; otherwise the result is Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ForwardingFlow implements FlowSource {
   public final FlowSource upstream;

   public ForwardingFlow(FlowSource upstream) {
      this.upstream = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      ObjectHolder previous = new ObjectHolder();
      previous.value = Markers.b;
      FlowCollectorWrapper wrapper = new FlowCollectorWrapper(this, previous, collector);
      Object result = this.upstream.collect(wrapper, continuation);
      if (result == CoroutineState.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}

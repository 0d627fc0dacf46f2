/*
 * Contract for sampling a producer state at a gain, as a suspending call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Evaluator {
    public Object sample(ProducerState producerState, float gain, Continuation async);
}

/*
 * Suspending emit into a ValueCollector through a Kotlin continuation, plus createChannel
 * returning kd2.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Emitter {
    public abstract Object emit(ValueCollector collector, ContinuationImpl continuation);

    public abstract kd2 createChannel();
}

/*
 * Emitter wrapper. emit wraps the given collector in a WrappedCollector and passes it to the
 * delegate with the same continuation, while createChannel is forwarded unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class WrappedFlow implements Emitter {

    public final Emitter delegate;


    public WrappedFlow(Emitter delegate) {
        this.delegate = delegate;
    }


    @Override
    public final Object emit(Function2 collector, Continuation continuation) {
        // wrap the collector and forward to the delegate
        WrappedCollector wrapped = new WrappedCollector(collector, null, (byte) 0);

        return delegate.emit(wrapped, continuation);
    }

    @Override
    public final FlowChannel createChannel() {
        return delegate.createChannel();
    }
}

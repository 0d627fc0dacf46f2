package unnamed;

public final class WrappedFlow implements Emitter {

    public final Emitter delegate;


    public WrappedFlow(Emitter delegate) {
        this.delegate = delegate;
    }


    @Override
    public final Object emit(BiInvocable collector, Continuation continuation) {
        // wrap the collector and forward to the delegate
        WrappedCollector wrapped = new WrappedCollector(collector, null, (byte) 0);

        return delegate.emit(wrapped, continuation);
    }

    @Override
    public final FlowChannel createChannel() {
        return delegate.createChannel();
    }
}

package unnamed;

public final class CoroutineStateMachine extends SuspendContinuation {
    public Object result;
    public int label;
    public JobRef collector;
    public Emitter emitter;

    public CoroutineStateMachine(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return SuspendHelpers.collect(null, null, this);
    }
}

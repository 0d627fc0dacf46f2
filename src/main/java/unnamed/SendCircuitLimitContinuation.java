package unnamed;

import com.calvadex.circuitsimulator.R;

/**
 * One class holds two coroutine bodies. State 0 publishes a limit to a CircuitViewModel, and state
 * 1 scrolls a ScrollAnimator's controller to the limit.
 */
public final class SendCircuitLimitContinuation extends SuspendLambda implements BiInvocable {
    public final byte state;
    public final long limit;
    public Object target;

    public SendCircuitLimitContinuation(CircuitViewModel target, long limit, CoroutineContinuation completion) {
        super(2, completion);
        this.state = 0;
        this.target = target;
        this.limit = limit;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        final byte state = this.state;
        final long limit = this.limit;

        switch (state) {
            case 0: {
                return new SendCircuitLimitContinuation((CircuitViewModel) this.target, limit, completion);
            }
            default: {
                SendCircuitLimitContinuation cont = new SendCircuitLimitContinuation(limit, completion);
                cont.target = value;
                return cont;
            }
        }
    }

    @Override
    public final Object invoke(Object t, Object u) {
        final byte state = this.state;
        Unit unit = Unit.INSTANCE;

        switch (state) {
            case 0: {
                ((SendCircuitLimitContinuation) create((CoroutineHost) t, (CoroutineContinuation) u)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((SendCircuitLimitContinuation) create((ScrollAnimator) t, (CoroutineContinuation) u)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final byte state = this.state;
        Unit unit = Unit.INSTANCE;
        final long limit = this.limit;

        switch (state) {
            case 0: {
                // A failed result is rethrown before the model is touched.
                ResultThrower.throwOnFailure(result);
                CircuitViewModel model = (CircuitViewModel) this.target;
                model.limitData.setValue(limit);
                model.sendingData.setValue(Boolean.FALSE);
                model.errorData.setValue(R.string.error_send_circuit_limit);
                return unit;
            }
            default: {
                ResultThrower.throwOnFailure(result);
                ScrollController controller = ((ScrollAnimator) this.target).controller;
                controller.scrollTo(controller.position, limit, 1);
                return unit;
            }
        }
    }

    /**
     * Leaves target unset; create assigns it from its value argument.
     */
    public SendCircuitLimitContinuation(long limit, CoroutineContinuation completion) {
        super(2, completion);
        this.state = 1;
        this.limit = limit;
    }
}

/*
 * Coroutine lambda of arity 2. invoke uses create to build a fresh continuation bound to the
 * ScrollAnimator argument, then runs its body at once with Unit. The body checks the resume
 * result, then asks the animator's controller to scroll from its current position to the stored
 * limit. The only constructor sets state to 1, so each switch takes its default branch.
 */
package unnamed;

import com.calvadex.circuitsimulator.R;

/**
 * State 1 scrolls a ScrollAnimator's controller to the limit. The app's state 0 (the publish
 * screen's upload-limit message) is SendLimitBlock.
 */
public final class SendCircuitLimitContinuation extends SuspendLambda implements BiInvocable {
    public final byte state;
    public final long limit;
    public Object target;

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        final byte state = this.state;
        final long limit = this.limit;

        switch (state) {
            default: {
                // The copy gets the same limit and the new completion; the animator passed as
                // value becomes its target after construction.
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
            default: {
                ((SendCircuitLimitContinuation) create((ScrollAnimator) t, (CoroutineContinuation) u)).invokeSuspend(unit);
                // Unit is returned once the body has run, with no suspension in between.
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
            default: {
                ResultThrower.throwOnFailure(result);
                // The target must be the ScrollAnimator stored by create; invokeSuspend reads its
                // controller's current position as the scroll start.
                ScrollController controller = ((ScrollAnimator) this.target).controller;
                controller.scrollTo(controller.position, limit, 1);
                return unit;
            }
        }
    }

    public SendCircuitLimitContinuation(long limit, CoroutineContinuation completion) {
        super(2, completion);
        this.state = 1;
        this.limit = limit;
    }
}

package unnamed;

import com.calvadex.circuitsimulator.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The publish screen's upload-limit message, run on the main thread (SendCircuitLimitContinuation
 * state 0, moved here as it was): all upload slots are taken until limit (epoch millis).
 */
public final class SendLimitBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long limit;
    public Object target;

    public SendLimitBlock(LibraryHeaderData target, long limit, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.limit = limit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final long limit = this.limit;
        return new SendLimitBlock((LibraryHeaderData) this.target, limit, completion);
    }

    @Override
    public final Object invoke(Object t, Object u) {
        Unit unit = Unit.INSTANCE;
        ((SendLimitBlock) create((CoroutineScope) t, (Continuation) u)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        final long limit = this.limit;
        // A failed result is rethrown before the model is touched.
        ResultKt.throwOnFailure(result);
        LibraryHeaderData model = (LibraryHeaderData) this.target;
        model.getLimitResetTime().setValue(limit);
        model.getSending().setValue(Boolean.FALSE);
        model.getMessage().setValue(R.string.error_send_circuit_limit);
        return unit;
    }
}

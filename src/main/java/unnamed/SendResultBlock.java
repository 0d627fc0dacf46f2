package unnamed;

import com.calvadex.circuitsimulator.R;
import com.google.firebase.FirebaseNetworkException;

import java.util.concurrent.TimeoutException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The publish result's messages, run on the main thread (CoroutineBlock2 kinds 14 and 15, moved
 * here as they were): 14 the sent circuit (published, waiting for review, or none), 15 the
 * failure.
 */
public final class SendResultBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public Object input;
    public final Object argument;

    public SendResultBlock(Object input, Object argument, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.input = input;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 14:
                return new SendResultBlock((LibraryHeaderData) this.input, (Circuit) argument, completion, (byte) 14);
            default:
                return new SendResultBlock((LibraryHeaderData) this.input, (Exception) argument, completion, (byte) 15);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        Unit unit = Unit.INSTANCE;
        ((SendResultBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        switch (kind) {
            case 14:
                {
                    ResultKt.throwOnFailure(result);
                    LibraryHeaderData circuitSender = (LibraryHeaderData) this.input;
                    // Clears the sending flag before the result is published, so observers see
                    // sending end first.
                    circuitSender.getSending().setValue(Boolean.FALSE);
                    Circuit circuit = (Circuit) argument;
                    MutableStateFlow resultSignal = circuitSender.getMessage();
                    // A null circuit means the send produced no item and gets the
                    // unknown-error message. A PENDING circuit gets the pending-success
                    // message instead of plain success.
                    if (circuit != null) {
                        resultSignal.setValue(circuit.getState() == ItemState.PENDING ? new Integer(R.string.send_circuit_success_pending)
                                : new Integer(R.string.send_circuit_success));
                    } else {
                        resultSignal.setValue(new Integer(R.string.error_send_circuit_unknown));
                    }
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    LibraryHeaderData circuitSender = (LibraryHeaderData) this.input;
                    MutableStateFlow sendingSignal = circuitSender.getSending();
                    MutableStateFlow resultSignal = circuitSender.getMessage();
                    // Clears the sending flag before the error is published, as in kind 14.
                    sendingSignal.setValue(Boolean.FALSE);
                    Exception exception = (Exception) argument;
                    // Timeouts and network exceptions count as a lost connection. Every other
                    // exception is reported as unknown.
                    if (!(exception instanceof TimeoutException) && !(exception instanceof FirebaseNetworkException)) {
                        resultSignal.setValue(new Integer(R.string.error_send_circuit_unknown));
                    } else {
                        resultSignal.setValue(new Integer(R.string.error_send_circuit_no_connection));
                    }
                    return unit;
                }
        }
    }
}

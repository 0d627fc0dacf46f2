package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * The publish form's send check (DispatchAction case 3, moved here as it was): the name and the
 * description are within their limits, nothing is being sent and no message is shown.
 */
public final class CanSendCheck implements Function0 {
    public final Object promise;
    public final Object endpoint;
    public final Object payload;
    public final Object header;

    public CanSendCheck(Object promise, Object endpoint, Object payload, Object header) {
        this.promise = promise;
        this.endpoint = endpoint;
        this.payload = payload;
        this.header = header;
    }

    @Override
    public final Object invoke() {
        Object header = this.header;
        Object payload = this.payload;
        Object promise = this.promise;
        State phase = (MutableState) promise;
        State mode = (MutableState) endpoint;
        State inProgress = (MutableState) payload;
        State errorCode = (MutableState) header;
        return phase.getValue() == InputCheckResult.OK
                && mode.getValue() == InputCheckResult.OK
                && !((Boolean) inProgress.getValue()).booleanValue()
                && ((Number) errorCode.getValue()).intValue() < 0;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import com.calvadex.circuitsimulator.R;

/**
 * The publish form's own lambdas: kind 7 is the confirm question's yes (closes it and sends the
 * circuit in the background), kind 8 tells whether the fields take input (not while sending or
 * after the circuit went out).
 */
public final class SendFormAction implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SendFormAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 7) {
            LibraryHeaderData state = (LibraryHeaderData) second;
            ((MutableState) first).setValue(Boolean.FALSE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(state), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, completion) -> state.send(completion));
            return Unit.INSTANCE;
        }
        int message = ((Number) ((State) second).getValue()).intValue();
        return !(Boolean) ((State) first).getValue() && message != R.string.send_circuit_success && message != R.string.send_circuit_success_pending;
    }
}

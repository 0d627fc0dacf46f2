/*
 * A Function0 whose invoke runs one of three actions chosen by element_id, casting the four stored
 * objects to that action's argument types. Case 0 handles an onboarding buy-button click, case 1
 * forwards to an ActionHandler, and any other id updates the target pair of a d43. Each branch
 * returns Unit.INSTANCE; an object of the wrong type for the chosen case fails with
 * ClassCastException.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DispatchAction implements Function0 {
    public final byte element_id;
    public final Object promise;
    public final Object endpoint;
    public final Object payload;
    public final Object header;

    /**
     * Arguments arrive in a different order from the fields, with element_id last; any id other
     * than 0 or 1 selects the default branch.
     */
    public DispatchAction(Object promise, Object endpoint, Object payload, Object header, byte element_id) {
        this.element_id = element_id;
        this.promise = promise;
        this.endpoint = endpoint;
        this.payload = payload;
        this.header = header;
    }

    @Override
    public final Object invoke() {
        byte b = this.element_id;
        Object header = this.header;
        Object payload = this.payload;
        Object promise = this.promise;
        switch (b) {
            case 0: {
                State enabled = (MutableState) promise;
                CircuitSelection state = (CircuitSelection) endpoint;
                IapItem details = (IapItem) payload;
                BuyButtonViewModel viewModel = (BuyButtonViewModel) header;
                // Logs and launches the purchase only when the onboarding state is enabled and
                // both selection and item are non-null; otherwise the click does nothing.
                if (((OnboardingState) enabled.getValue()).enabled && state != null && details != null) {
                    AnalyticsTracker analytics = (AnalyticsTracker) viewModel.analytics;
                    analytics.logEvent("click_onboarding_buy_button");
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PurchaseLaunchBlock(viewModel, state, details, null, (byte) 12));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ActionHandler handler = (ActionHandler) promise;
                Function0 action = (Function0) endpoint;
                ActionContext context = (ActionContext) payload;
                ActionTarget target = (ActionTarget) header;
                handler.handle(action, context, target);
                return Unit.INSTANCE;
            }
            default: {
                Float value = (Float) promise;
                d43 animatedFloat = (d43) endpoint;
                Float value2 = (Float) payload;
                c43 spec = (c43) header;
                // When both floats already match the new pair, nothing is touched, so a repeated
                // call does not replace d or reset the flags; promise must be non-null or equals
                // throws.
                if (value.equals(animatedFloat.a) && value2.equals(animatedFloat.b)) {
                    return Unit.INSTANCE;
                }
                animatedFloat.a = value;
                animatedFloat.b = value2;
                animatedFloat.d = new mx6(spec, yf0.e, value, value2, null);
                animatedFloat.E.b.setValue(Boolean.TRUE);
                animatedFloat.e = false;
                animatedFloat.f = true;
                return Unit.INSTANCE;
            }
        }
    }
}

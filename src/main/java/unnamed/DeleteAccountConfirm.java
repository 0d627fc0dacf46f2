package unnamed;

import androidx.compose.runtime.MutableState;

import com.calvadex.circuitsimulator.settings.AppSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The delete-account confirmation's Delete (DispatchTask3 case 5, moved): closes the dialog, turns
 * the button off and asks for the account's deletion. target is the dialog's flag, argument the
 * settings.
 */
public final class DeleteAccountConfirm implements Function0<Object> {
    public final Object createDispatchTask;
    public final Object target;

    public DeleteAccountConfirm(Object target, Object argument) {
        this.target = target;
        this.createDispatchTask = argument;
    }

    @Override
    public final Object invoke() {
        Object argument = this.createDispatchTask;
        Object receiver = this.target;
        Unit unit = Unit.INSTANCE;
        MutableState booleanProperty = (MutableState) receiver;
        SettingsViewModel settings = (SettingsViewModel) argument;
        int i = AppSettingsActivity.DEFAULT_MODE;
        // The flag is cleared and the signed-in state is set to false before the deletion is
        // asked for.
        booleanProperty.setValue(Boolean.FALSE);
        settings.signedIn.setValue(Boolean.FALSE);
        settings.deleteAccount();
        return unit;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

import com.calvadex.circuitsimulator.settings.AppSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings' time step field's onValueChange (LambdaDispatcher2 kind 3, moved): arg1 is the
 * error flag, arg2 the settings, arg3 the field's text.
 */
public final class TimeStepCallback implements Function1<Object, Object> {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public TimeStepCallback(Object arg1, Object arg2, Object arg3) {
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object value) {
        String s = (String) value;
        MutableState pk = (MutableState) this.arg1;
        SettingsViewModel settings = (SettingsViewModel) this.arg2;
        MutableState pk1 = (MutableState) this.arg3;

        int i = AppSettingsActivity.DEFAULT_MODE;
        // getClass() here and in other branches acts as a null check and throws
        // NullPointerException on null.
        s.getClass();
        try {
            double parseDouble = Double.parseDouble(s);
            // The accepted time step runs from 1e-12 to 0.5, both inclusive. For example,
            // "1e-5" is saved, while "0.6" or text that does not parse only sets the error
            // flag. Nothing is persisted then.
            if (parseDouble < 1.0E-12d || parseDouble > 0.5d) {
                pk.setValue(Boolean.TRUE);
            } else {
                pk.setValue(Boolean.FALSE);
                settings.setTimeStep(s);
            }
        } catch (NumberFormatException e) {
            pk.setValue(Boolean.TRUE);
        }
        // The raw text is always written back, valid or not, so the field keeps showing
        // what was typed.
        pk1.setValue(s);
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs the captured activity's ValueTextField for the captured settings item when Compose
 * restarts that scope. Both captures are cast on each call, so any other object types throw
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calvadex.circuitsimulator.settings.AppSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AppSettingsActivity.ValueTextField (LambdaDispatcher case 4, moved):
 * firstCapture is the activity, secondCapture the settings.
 */
public final class ValueTextFieldRestart implements Function2 {

    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * arity is accepted but never stored.
     */
    public ValueTextFieldRestart(int arity, Object firstCapture, Object secondCapture) {
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.secondCapture;
        Object obj = this.firstCapture;
        AppSettingsActivity appSettingsActivity = (AppSettingsActivity) obj;
        SettingsViewModel item2 = (SettingsViewModel) obj2;
        Composer composer3 = (Composer) arg0;
        ((Integer) arg1).intValue();
        int i1 = AppSettingsActivity.DEFAULT_MODE;
        // The changed flags come from updateChangedFlags on the fixed value 9, not from arg1.
        appSettingsActivity.ValueTextField(item2, composer3, RecomposeScopeImplKt.updateChangedFlags(9));
        return unit;
    }
}

/*
 * Composes the Delete text button of the delete-account confirmation: invoke is the composable
 * body, given the Composer and a changed-flags int. It remembers one DeleteAccountConfirm action,
 * built from the settings and the dialog flag, and passes it to the button as its click handler,
 * with ComposableLambdas.deleteConfirmText as the button's content.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.calvadex.circuitsimulator.settings.AppSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The delete-account confirmation's Delete button (LambdaDispatcher case 3, moved): firstCapture is
 * the settings, secondCapture the dialog's flag.
 */
public final class DeleteAccountConfirmButton implements Function2 {

    public final Object firstCapture;
    public final Object secondCapture;

    public DeleteAccountConfirmButton(Object firstCapture, Object secondCapture) {
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The empty sentinel marks a slot that has never been remembered, so the first composition
        // always builds the action.
        Object composerEmpty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.secondCapture;
        Object obj = this.firstCapture;
        SettingsViewModel item3 = (SettingsViewModel) obj;
        MutableState onClickProp = (MutableState) obj2;
        Composer composer4 = (Composer) arg0;
        int intValue2 = (Integer) arg1;
        int i2 = AppSettingsActivity.DEFAULT_MODE;
        // The body runs unless the low two flag bits equal 2 and the composer allows skipping.
        if (composer4.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
            boolean changed3 = composer4.changedInstance(item3);
            Object rememberedValue3 = composer4.rememberedValue();
            // Only a new item3 instance rebuilds the action; onClickProp is not compared.
            if (changed3 || rememberedValue3 == composerEmpty) {
                rememberedValue3 = new DeleteAccountConfirm(onClickProp, item3);
                composer4.updateRememberedValue(rememberedValue3);
            }
            ButtonKt.TextButton((Function0) rememberedValue3, null, false, null, null, null, null, null, null, ComposableLambdas.deleteConfirmText, composer4, 805306368, 510);
        } else {
            // When skipped, the button emitted earlier stays as it was.
            composer4.skipToGroupEnd();
        }
        return unit;
    }
}

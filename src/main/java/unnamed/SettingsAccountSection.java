package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.settings.AppSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The settings' account section (ThreeArgLambda mode 0, moved): its title and the delete-account
 * button, enabled while captured1 (signed in) holds true, which asks for a confirmation first.
 * captured2 is the settings.
 */
public final class SettingsAccountSection implements Function3 {
    public final Object captured1;
    public final Object captured2;

    public SettingsAccountSection(Object captured1, Object captured2) {
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        State state = (MutableState) captured1;
        SettingsViewModel host = (SettingsViewModel) captured2;
        ColumnScope scope = (ColumnScope) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        int unused = AppSettingsActivity.DEFAULT_MODE;
        scope.getClass();
        // The second argument is true unless the 0x11 bits of flags equal exactly 16.
        // shouldExecute uses it together with bit 0 to decide whether the body runs now or
        // composer.skipToGroupEnd() is called.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            String title = StringResources_androidKt.stringResource(R.string.app_settings_account, composer, 0);
            long accentColor = ColorResources_androidKt.colorResource(R.color.colorAccent, composer, 0);
            float left = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer, 0);
            float right = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer, 0);
            float top = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer, 0);
            TextWidget.render(title, PaddingUtils.paddingSides(Modifier.Companion, left, top, right, 0.0F, 8), accentColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 8184);
            // Remember pattern: the value is created only when the slot holds the
            // empty marker, then stored with updateRememberedValue, so the flag outlives recomposition.
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            MutableState showDialog = (MutableState) rememberedState;
            boolean checked = (Boolean) state.getValue();
            Modifier checkboxModifier = PaddingUtils.sized(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer, 0));
            PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonColors colors = ButtonWidgets.colors(ColorResources_androidKt.colorResource(R.color.colorError, composer, 0), 0L, ColorResources_androidKt.colorResource(R.color.colorDisabled, composer, 0), 0L, composer, 0, 10);
            Shape corners = CornerShapes.rounded(4.0F);
            Object onCheckedChange = composer.rememberedValue();
            // Creating this lambda once is enough because it captures only showDialog,
            // which is itself remembered.
            if (onCheckedChange == empty) {
                onCheckedChange = new LanguageAction(showDialog, (byte) 3);
                composer.updateRememberedValue(onCheckedChange);
            }
            ButtonKt.Button((Function0) onCheckedChange, checkboxModifier, checked, corners, colors, null, null, null, null, ComposableLambdas.deleteAccountText, composer, 805306374, 480);
            // Each branch opens a group under its own key and closes it with endReplaceGroup.
            // The two calls must stay paired, or later slots read the wrong values.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(595238595);
                long primaryLight = ColorResources_androidKt.colorResource(R.color.colorPrimaryLight, composer, 0);
                long accent = ColorResources_androidKt.colorResource(R.color.colorAccent, composer, 0);
                long primaryText = ColorResources_androidKt.colorResource(R.color.colorPrimaryText, composer, 0);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new LanguageAction(showDialog, (byte) 4);
                    composer.updateRememberedValue(onDismiss);
                }
                AlertDialogWidget.render((Function0) onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(1485940294, true, new DeleteAccountConfirmButton(host, showDialog), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(76219652, true, new DismissButton(showDialog, (byte) 1), composer, 54), ComposableLambdas.deleteAccountTitle, ComposableLambdas.deleteAccountMessage, null, primaryLight, 0L, accent, primaryText, null, composer, 0, 0, 2372);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(596967279);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}

/*
 * Composable body of the general settings section. It draws a heading, then rows for autosave, an
 * optional fullscreen toggle, corner padding and language. Current values are read from State
 * objects and the view model, and each row gets callbacks that are remembered across
 * recompositions. Remembered values are read back in slot order, so the sequence of
 * rememberedValue calls, and the replace groups around conditional parts, must stay the same from
 * one composition to the next. The activity supplies the row composables themselves.
 */
package unnamed;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.settings.AppSettingsActivity;

import java.util.Locale;

import android.content.res.Configuration;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsContent implements Function3 {
   public final AppSettingsActivity activity;
   public final State autosave;
   public final SettingsViewModel viewModel;
   public final boolean fullscreen;
   public final State fullscreenEnabled;
   public final State cornerPadding;
   public final CoroutineScope scope;
   public final SnackbarHostState loader;
   public final State languageState;

    public SettingsContent(AppSettingsActivity activity, State autosave, SettingsViewModel viewModel, boolean fullscreen, State fullscreenEnabled, State cornerPadding, CoroutineScope scope, SnackbarHostState loader, State languageState) {
      this.activity = activity;
      this.autosave = autosave;
      this.viewModel = viewModel;
      this.fullscreen = fullscreen;
      this.fullscreenEnabled = fullscreenEnabled;
      this.cornerPadding = cornerPadding;
      this.scope = scope;
      this.loader = loader;
      this.languageState = languageState;
   }

   @Override
   public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The body runs unless the changed bits show that nothing relevant changed and the composer
      // allows skipping; in that case skipToGroupEnd keeps the previous output.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         String title = StringResources_androidKt.stringResource(R.string.app_settings_general, composer, 0);
         long color = ColorResources_androidKt.colorResource(R.color.colorAccent, composer, 0);
         // The same medium padding is applied to the start, top and end; the bottom is 0.
         float start = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer, 0);
         float end = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer, 0);
         float top = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer, 0);
         TextWidget.render(title, PaddingUtils.paddingSides(Modifier.Companion, start, top, end, 0.0F, 8), color, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 8184);
         boolean autosaveValue = (Boolean)this.autosave.getValue();
         SettingsViewModel viewModel = this.viewModel;
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object autosaveCallback = composer.rememberedValue();
         // The callback is rebuilt only when the view model instance has changed or this slot
         // holds nothing yet. Otherwise the previous one is reused, so the row sees a stable
         // function.
         if (viewModelChanged || autosaveCallback == Composer.Companion.getEmpty()) {
            autosaveCallback = new SettingsCallback(viewModel, (byte)0);
            composer.updateRememberedValue(autosaveCallback);
         }

         AppSettingsActivity activity = this.activity;
         activity.AutosaveItem(autosaveValue, (Function1)autosaveCallback, composer, 0);
         // Each branch opens its own replace group with a distinct key, so switching fullscreen on
         // or off swaps the group instead of shifting the remembered slots that follow.
         if (this.fullscreen) {
            composer.startReplaceGroup(1980566525);
            boolean fullscreenValue = (Boolean)this.fullscreenEnabled.getValue();
            boolean fullscreenChanged = composer.changedInstance(viewModel);
            Object fullscreenCallback = composer.rememberedValue();
            if (fullscreenChanged || fullscreenCallback == Composer.Companion.getEmpty()) {
               fullscreenCallback = new SettingsCallback(viewModel, (byte)1);
               composer.updateRememberedValue(fullscreenCallback);
            }

            activity.FullscreenItem(fullscreenValue, (Function1)fullscreenCallback, composer, 0);
            composer.endReplaceGroup();
         } else {
            // This empty group keeps the slot structure parallel to the fullscreen branch.
            composer.startReplaceGroup(1980732778);
            composer.endReplaceGroup();
         }

         String message = StringResources_androidKt.stringResource(R.string.app_settings_corner_padding_message, composer, 0);
         boolean cornerPaddingValue = (Boolean)this.cornerPadding.getValue();
         CoroutineScope scope = this.scope;
         // The corner action depends on scope and on the localized message, so a change to either
         // rebuilds it. The non-short-circuit | makes both checks run every time.
         boolean actionChanged = composer.changedInstance(scope) | composer.changed(message);
         Object cornerAction = composer.rememberedValue();
         if (actionChanged || cornerAction == Composer.Companion.getEmpty()) {
            // The action captures the scope, the snackbar host state and the message.
            cornerAction = new CornerPaddingAction(scope, this.loader, message, (byte)0);
            composer.updateRememberedValue(cornerAction);
         }

         Function0 cornerPaddingAction = (Function0)cornerAction;
         boolean cornerChanged = composer.changedInstance(viewModel);
         Object cornerCallback = composer.rememberedValue();
         if (cornerChanged || cornerCallback == Composer.Companion.getEmpty()) {
            cornerCallback = new SettingsCallback(viewModel, (byte)2);
            composer.updateRememberedValue(cornerCallback);
         }

         activity.CornerPaddingItem(cornerPaddingValue, cornerPaddingAction, (Function1)cornerCallback, composer, 0);
         // The language comes from the view model's locale when one is set.
         Locale locale = (Locale)viewModel.localeState.getValue();
         String language;
         if (locale != null) {
            language = locale.getLanguage();
         } else {
            language = null;
         }

         // With no stored locale, the first locale of the current configuration is used; for
         // example, a configuration that starts with French gives fr.
         if (language == null) {
            composer.startReplaceGroup(-1737203424);
            language = ((Configuration)composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0).getLanguage();
         } else {
            composer.startReplaceGroup(-1737205873);
         }

         // Both branches share this single endReplaceGroup.
         composer.endReplaceGroup();
         Object languageAction = composer.rememberedValue();
         // This callback is remembered without keys, so it is created once and keeps the
         // languageState that was passed in first.
         if (languageAction == Composer.Companion.getEmpty()) {
            languageAction = new LanguageAction(this.languageState, (byte)1);
            composer.updateRememberedValue(languageAction);
         }

         AnnotationBase.LanguageRow(language, (Function0)languageAction, composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

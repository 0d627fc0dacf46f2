package unnamed;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.settings.AppSettingsActivity;

import java.util.Locale;

/**
 * Body of the general settings section: title, autosave, optional fullscreen, corner padding, then
 * language, in that order.
 */
public final class SettingsContent implements TriFunction {
   public final AppSettingsActivity activity;
   public final MutableProperty autosave;
   public final SettingsViewModel viewModel;
   public final boolean fullscreen;
   public final MutableProperty fullscreenEnabled;
   public final MutableProperty cornerPadding;
   public final CoroutineHost scope;
   public final MutexGuardedLoader loader;
   public final MutableProperty languageState;

    public SettingsContent(AppSettingsActivity activity, MutableProperty autosave, SettingsViewModel viewModel, boolean fullscreen, MutableProperty fullscreenEnabled, MutableProperty cornerPadding, CoroutineHost scope, MutexGuardedLoader loader, MutableProperty languageState) {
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
      UiComposer composer = (UiComposer)composerArg;
      int changed = (Integer)changedArg;
      // When the composer declines to run, skipToGroupEnd keeps the earlier output and leaves
      // every remembered slot untouched.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         String title = AnnotationBase.stringResource(R.string.app_settings_general, composer);
         long color = Solver.colorResource(R.color.colorAccent, composer);
         float start = DimensionResources.dimensionResource(R.dimen.padding_medium, composer);
         float end = DimensionResources.dimensionResource(R.dimen.padding_medium, composer);
         float top = DimensionResources.dimensionResource(R.dimen.padding_medium, composer);
         TextBlock.text(title, PaddingUtils.padding(Modifiers.INSTANCE, start, top, end, 0.0F, 8), color, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, ((TextStyleHolder)composer.consume(LocalTextStyles.LOCAL)).color, composer, 0, 0, 131064);
         boolean autosaveValue = (Boolean)this.autosave.getValue();
         SettingsViewModel viewModel = this.viewModel;
         boolean viewModelChanged = composer.changedInstance(viewModel);
         // Each rememberedValue call reads the next slot, so these calls must keep their order; a
         // callback is rebuilt only when the view model instance changes or the slot is empty.
         Object autosaveCallback = composer.rememberedValue();
         if (viewModelChanged || autosaveCallback == CompositionMarkers.EMPTY) {
            autosaveCallback = new SettingsCallback(viewModel, (byte)0);
            composer.updateRememberedValue(autosaveCallback);
         }

         AppSettingsActivity activity = this.activity;
         activity.AutosaveItem(autosaveValue, (Callback)autosaveCallback, composer, 0);
         if (this.fullscreen) {
            // The two branches use different group keys, so toggling fullscreen replaces the group
            // instead of misaligning the remembered slots after it.
            composer.startReplaceGroup(1980566525);
            boolean fullscreenValue = (Boolean)this.fullscreenEnabled.getValue();
            boolean fullscreenChanged = composer.changedInstance(viewModel);
            Object fullscreenCallback = composer.rememberedValue();
            if (fullscreenChanged || fullscreenCallback == CompositionMarkers.EMPTY) {
               fullscreenCallback = new SettingsCallback(viewModel, (byte)1);
               composer.updateRememberedValue(fullscreenCallback);
            }

            activity.FullscreenItem(fullscreenValue, (Callback)fullscreenCallback, composer, 0);
            composer.endReplaceGroup(false);
         } else {
            composer.startReplaceGroup(1980732778);
            composer.endReplaceGroup(false);
         }

         String message = AnnotationBase.stringResource(R.string.app_settings_corner_padding_message, composer);
         boolean cornerPaddingValue = (Boolean)this.cornerPadding.getValue();
         CoroutineHost scope = this.scope;
         // The action captures both scope and message, so a change in either rebuilds it.
         boolean actionChanged = composer.changedInstance(scope) | composer.changed(message);
         Object cornerAction = composer.rememberedValue();
         if (actionChanged || cornerAction == CompositionMarkers.EMPTY) {
            cornerAction = new CornerPaddingAction(scope, this.loader, message, (byte)0);
            composer.updateRememberedValue(cornerAction);
         }

         Action cornerPaddingAction = (Action)cornerAction;
         boolean cornerChanged = composer.changedInstance(viewModel);
         Object cornerCallback = composer.rememberedValue();
         if (cornerChanged || cornerCallback == CompositionMarkers.EMPTY) {
            cornerCallback = new SettingsCallback(viewModel, (byte)2);
            composer.updateRememberedValue(cornerCallback);
         }

         activity.CornerPaddingItem(cornerPaddingValue, cornerPaddingAction, (Callback)cornerCallback, composer, 0);
         Locale locale = (Locale)viewModel.localeState.getValue();
         String language;
         if (locale != null) {
            language = locale.getLanguage();
         } else {
            language = null;
         }

         // With no locale in the view model, the configuration language is used; each path opens
         // its own group key.
         if (language == null) {
            composer.startReplaceGroup(-1737203424);
            language = ((ResourcesHolder)composer.consume(PlatformLocals.LOCALE)).configuration.getLanguage();
         } else {
            composer.startReplaceGroup(-1737205873);
         }

         composer.endReplaceGroup(false);
         Object languageAction = composer.rememberedValue();
         // Remembered with no key check, so the languageState captured first stays in use.
         if (languageAction == CompositionMarkers.EMPTY) {
            languageAction = new LanguageAction(this.languageState, (byte)1);
            composer.updateRememberedValue(languageAction);
         }

         AnnotationBase.LanguageRow(language, (Action)languageAction, composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}

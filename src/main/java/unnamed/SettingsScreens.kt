package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.calvadex.circuitsimulator.R
import com.calvadex.circuitsimulator.settings.AppSettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import java.util.Locale

// The settings screen's view model and the small callables AppSettingsActivity and SettingsContent hand to Compose.
// Each Function2<Composer, Int, Unit> here is a restart block or content lambda; the @Composable bodies go through
// composable() so that Compose compiles them to the (Composer, Int) form the Java callers invoke.

/** The app settings, kept in the app's PreferenceStore. */
class SettingsViewModel(private val preferences: PreferenceStore) : ViewModel() {
    @JvmField val autosave: MutableState<Boolean> = mutableStateOf(preferences.getBoolean("autosave"))
    @JvmField val fullscreen: MutableState<Boolean> = mutableStateOf(preferences.getBoolean("fullscreen"))
    @JvmField val cornerPadding: MutableState<Boolean> = mutableStateOf(preferences.getBoolean("corner_padding"))
    /** The language picked on this screen; null shows the configuration's. */
    @JvmField val localeState: MutableState<Locale?> = mutableStateOf(null)
    /** The saved default time step ("default_time_step"; TimeStepCallback checks 1e-12..0.5 before saving). */
    @JvmField val inputValue: MutableState<String> = mutableStateOf(preferences.getString("default_time_step"))
    /** The theme of new circuits (the simulation section's card), by Theme ordinal ("default_theme"). */
    @JvmField val defaultTheme: MutableIntState = mutableIntStateOf(preferences.getString("default_theme").toIntOrNull() ?: 0)
    /** Signed in: the delete-account button is on; its confirmation turns it off. */
    @JvmField val signedIn: MutableState<Boolean> =
        mutableStateOf(KoinJavaComponent.get<GoogleSignInHelper>(GoogleSignInHelper::class.java).isSignedIn())

    fun setAutosave(value: Boolean) = save("autosave", autosave, value)
    fun setFullscreen(value: Boolean) = save("fullscreen", fullscreen, value)
    fun setCornerPadding(value: Boolean) = save("corner_padding", cornerPadding, value)

    fun setTheme(theme: Theme) {
        defaultTheme.intValue = theme.ordinal
        preferences.setString("default_theme", theme.ordinal.toString())
    }

    fun setTimeStep(value: String) {
        inputValue.value = value
        preferences.setString("default_time_step", value)
    }

    /** Applies [locale] through the app's LocaleHelper; shown only when the helper accepts it. */
    fun selectLocale(context: Context, locale: Locale) {
        if (KoinJavaComponent.get<LocaleHelper>(LocaleHelper::class.java).trySetLocale(context, locale)) localeState.value = locale
    }

    /** Asks for the account's deletion (UserProfileRepository, over the sign-in helper); no network or no sign-in fails. */
    fun deleteAccount() {
        viewModelScope.launch {
            val requested = runCatching { KoinJavaComponent.get<UserProfileRepository>(UserProfileRepository::class.java).requestAccountDeletion() }
                .getOrDefault(false)
            if (!requested) {
                signedIn.value = KoinJavaComponent.get<GoogleSignInHelper>(GoogleSignInHelper::class.java).isSignedIn()
            }
        }
    }

    private fun save(key: String, state: MutableState<Boolean>, value: Boolean) {
        state.value = value
        preferences.putBoolean(key, value)
    }
}

/** The settings view models of the open settings screens (AppSettingsActivity onCreate to onDestroy). */
object SettingsRegistry {
    private val active = mutableSetOf<SettingsViewModel>()

    @JvmStatic
    fun register(viewModel: SettingsViewModel) {
        active.add(viewModel)
    }

    @JvmStatic
    fun unregister(viewModel: SettingsViewModel) {
        active.remove(viewModel)
    }
}

/** AppSettingsActivity.viewModel's initializer: the activity's SettingsViewModel over the Koin PreferenceStore. */
class ViewModelInitializer(private val activity: AppSettingsActivity, kind: Byte) : () -> SettingsViewModel {
    override fun invoke(): SettingsViewModel = ViewModelProvider(activity, viewModelFactory {
        initializer { SettingsViewModel(KoinJavaComponent.get(PreferenceStore::class.java)) }
    })[SettingsViewModel::class.java]
}

/** A theme card of the simulation section (AppSettingsActivity.SectionCard): id is the Theme's ordinal, the preview and its label colour. */
class SectionItem(@JvmField val id: Int, @JvmField val iconRes: Int = 0, @JvmField val colorRes: Int = 0)

/** The themes' cards, by ordinal: preview and label colour (the settings' theme card; the editor's theme rows show the preview). */
@JvmField
val themeItems = listOf(
    SectionItem(Theme.DARK.ordinal, R.drawable.theme_dark, R.color.colorPrimaryLight),
    SectionItem(Theme.LIGHT.ordinal, R.drawable.theme_light, R.color.colorPrimaryText)
)

/** The settings switches' callbacks: kind 0 autosave, 1 fullscreen, 2 corner padding. */
class SettingsCallback(private val viewModel: SettingsViewModel, private val kind: Byte) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = when (kind.toInt()) {
        0 -> viewModel.setAutosave(checked)
        1 -> viewModel.setFullscreen(checked)
        else -> viewModel.setCornerPadding(checked)
    }
}

/** The remembered click and switch wrappers of the settings rows: calls the wrapped callback. */
class ActionLambda2(private val action: Any, kind: Byte) : () -> Unit, (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (action as () -> Unit)()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) = (action as (Boolean) -> Unit)(checked)
}

/** Corner padding's help icon: shows the explanation in the screen's snackbar. */
class CornerPaddingAction(
    private val scope: CoroutineScope, private val host: SnackbarHostState, private val message: String, kind: Byte
) : () -> Unit {
    override fun invoke() {
        scope.launch { host.showSnackbar(message) }
    }
}

/**
 * Sets a dialog's flag: kinds 1 to 3 open the language list, the theme picker and the delete-account confirmation
 * (the language row's, the theme card's and the delete button's clicks), kind 4 closes the confirmation.
 */
class LanguageAction(private val showList: State<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        (showList as MutableState<Boolean>).value = kind.toInt() != 4
    }
}

/** Restart block of AutosaveItem (kind 0) and FullscreenItem (kind 1). */
class ToggleRecompose(
    private val activity: AppSettingsActivity, private val checked: Boolean, private val onCheckedChange: (Boolean) -> Unit,
    private val changed: Int, private val kind: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = if (kind.toInt() == 0) {
        activity.AutosaveItem(checked, onCheckedChange, composer, changed or 1)
    } else {
        activity.FullscreenItem(checked, onCheckedChange, composer, changed or 1)
    }
}

/** Restart block of CornerPaddingItem. */
class CornerRecompose(
    private val activity: AppSettingsActivity, private val checked: Boolean, private val onInfoClick: () -> Unit,
    private val onCheckedChange: (Boolean) -> Unit, private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        activity.CornerPaddingItem(checked, onInfoClick, onCheckedChange, composer, changed or 1)
}

/** Restart block of SectionCard (kind 3) and SettingsScreen (kind 4). */
class RecomposeLambda(
    private val kind: Byte, private val changed: Int, private val activity: AppSettingsActivity, private val first: Any,
    private val onClick: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = if (kind.toInt() == 3) {
        activity.SectionCard(first as SectionItem, onClick, composer, changed or 1)
    } else {
        activity.SettingsScreen(first as SettingsViewModel, onClick, composer, changed or 1)
    }
}

/** Restart block of OptionPicker. */
class OptionRecompose(
    private val activity: AppSettingsActivity, private val current: Theme, private val options: ArrayList<Theme>,
    private val onDismiss: () -> Unit, private val onSelect: (Theme) -> Unit, private val changed: Int, kind: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        activity.OptionPicker(current, options, onDismiss, onSelect, composer, changed or 1)
}

/** A composable body as the (Composer, Int) function the decompiled screens call (settings and publish classes). */
@Suppress("UNCHECKED_CAST")
internal fun composable(body: @Composable () -> Unit) = body as (Composer, Int) -> Unit

/** setContent's root: the settings screen in the app's Material theme; back closes the activity. */
class SettingsRootContent(private val activity: AppSettingsActivity, kind: Byte) :
    (Composer, Int) -> Unit by composable({
        MaterialTheme {
            activity.SettingsScreen(activity.viewModel.value as SettingsViewModel, { activity.finish() }, currentComposer, 0)
        }
    })

/** The scaffold's top bar: the white back arrow (ComposableLambdas.backArrow) on the accent colour, calling onBack. */
@OptIn(ExperimentalMaterial3Api::class)
class SettingsLambda0(private val onBack: () -> Unit, kind: Byte) : (Composer, Int) -> Unit by composable({
    TopAppBar(
        {}, navigationIcon = { IconButton(onBack, content = ComposableLambdas.backArrow as @Composable () -> Unit) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(R.color.colorAccent))
    )
})

/** The scaffold's snackbar host. */
class SettingsLambda1(private val host: SnackbarHostState, kind: Byte) : (Composer, Int) -> Unit by composable({
    SnackbarHost(host)
})

/**
 * The scaffold's content, scrolled: the general (SettingsContent), simulation (SimulationSection) and account
 * (SettingsAccountSection) sections; the theme picker (OptionPicker) and the language list (LocaleListContent).
 */
class ContentWrapper(
    private val viewModel: SettingsViewModel, private val activity: AppSettingsActivity, private val host: SnackbarHostState
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composable {
        val scope = rememberCoroutineScope()
        val showLanguages = remember { mutableStateOf(false) }
        val showThemes = remember { mutableStateOf(false) }
        val themeCards = remember { ArrayList(themeItems) }
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            val general = SettingsContent(
                activity, viewModel.autosave, viewModel, true, viewModel.fullscreen, viewModel.cornerPadding, scope, host,
                showLanguages
            )
            general.invoke(this, currentComposer, 0)
            SimulationSection(activity, viewModel, themeCards, showThemes).invoke(this, currentComposer, 0)
            SettingsAccountSection(viewModel.signedIn, viewModel).invoke(this, currentComposer, 0)
        }
        if (showThemes.value) {
            val themes = Theme.values()
            activity.OptionPicker(themes[viewModel.defaultTheme.intValue], ArrayList(themes.toList()), { showThemes.value = false }, {
                showThemes.value = false
                viewModel.setTheme(it as Theme)
            }, currentComposer, 0)
        }
        if (showLanguages.value) {
            val locales = remember { KoinJavaComponent.get<LocaleHelper>(LocaleHelper::class.java).supportedLocales.map { Locale(it as String) } }
            val current = viewModel.localeState.value ?: LocalConfiguration.current.locales[0]
            Dialog({ showLanguages.value = false }) {
                LocaleListContent(locales, current, { locale: Locale ->
                    showLanguages.value = false
                    viewModel.selectLocale(activity, locale)
                }, 0).invoke(currentComposer, 0)
            }
        }
    }(composer, changed)
}

/** A row of the theme picker's list (SettingsListCallback kind 4): the theme's radio and name; a tap hands it to onSelect. */
class ThemeListItem(
    private val options: List<Theme>, private val current: Theme, private val onSelect: (Theme) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composable {
        val option = options[index]
        Row(Modifier.clickable { onSelect(option) }, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(option == current, { onSelect(option) })
            Text(option.name)
        }
    }(composer, changed)
}

/** A row of the language list (SettingsListCallback kind 16): the language in its own tongue; a tap hands it to onSelect. */
class LocaleListItem(
    private val locales: List<Locale>, private val current: Locale, private val onSelect: (Locale) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composable {
        val locale = locales[index]
        Text(
            locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) },
            Modifier.fillMaxWidth().clickable { onSelect(locale) }.padding(dimensionResource(R.dimen.padding_medium)),
            colorResource(if (locale.language == current.language) R.color.colorAccent else R.color.colorPrimaryText)
        )
    }(composer, changed)
}

/** The delete-account confirmation's cancel button: closes the dialog. */
class DismissButton(private val showDialog: MutableState<Boolean>, kind: Byte) : (Composer, Int) -> Unit by composable({
    TextButton({ showDialog.value = false }) { ComposableLambdas.cancelText.invoke(this, currentComposer, 0) }
})

package unnamed

import android.content.Context
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/** The app language and the languages it can switch to (the welcome page's language choice). */
data class LocaleSelection(val currentLocale: Locale, val availableLocales: List<Locale>)

/** State of the onboarding's welcome page: the language selection, as LocaleHelper keeps it. */
class OnboardingViewModel(private val context: Context, private val localeHelper: LocaleHelper) {
    val localeFlow = MutableStateFlow(
        LocaleSelection(localeHelper.getLocale(context), localeHelper.supportedLocales.map { Locale(it as String) })
    )

    /** The welcome page's language choice: applied through LocaleHelper, shown once it accepts it. */
    fun selectLocale(locale: Locale) {
        if (localeHelper.trySetLocale(context, locale)) localeFlow.value = localeFlow.value.copy(currentLocale = locale)
    }
}

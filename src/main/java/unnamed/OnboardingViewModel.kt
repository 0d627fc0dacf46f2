package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** State of the onboarding's welcome page: the app language, as LocaleHelper keeps it. */
class OnboardingViewModel(context: Context, localeHelper: LocaleHelper) {
    val localeFlow = MutableStateFlow(localeHelper.getLocale(context))
}

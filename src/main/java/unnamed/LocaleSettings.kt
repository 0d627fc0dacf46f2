package unnamed

import java.util.Locale

/**
 * The language choice of a circuit sent to the library (ServiceFactory 3): languages are the
 * supported codes without "ru", language starts as the device's when it is among them, else "en";
 * the dispatcher reads the saved circuit files.
 */
class LocaleSettings(
    val circuitRepository: CircuitRepository,
    val userProfileRepository: UserProfileRepository,
    val dispatcher: Dispatcher,
    val resolver: LocaleResolver,
    val languages: List<Any>,
    var language: String
)

/** A language code's Locale (ServiceFactory 3 builds it with kind 9). */
class LocaleMapper(val kind: Byte) : (String) -> Locale {
    override fun invoke(code: String): Locale = Locale(code)
}

/** Names a language code in its own language, for the language list. */
class LocaleResolver(val mapper: (String) -> Locale) {
    fun displayName(code: String): String {
        val locale = mapper(code)
        return locale.getDisplayLanguage(locale)
    }
}

/*
 * Switches and reports the app language through AppCompatDelegate's application locales, accepting
 * only languages in SUPPORTED_LANGUAGES. Mode 0 also saves the chosen language in the
 * locale_preferences shared preferences, reads it back first in getLocale, and wraps contexts with
 * a configuration for that locale. Any other mode relies on AppCompatDelegate alone and returns
 * contexts unchanged. getSupportedLocales returns the same list in every mode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class LocaleHelper {
    // mode 0 keeps the chosen language in shared preferences and applies it to contexts
    public final byte mode;
    // The languages the app ships strings for (res/values only: English).
    public static final String[] SUPPORTED_LANGUAGES = {"en"};

    public LocaleHelper(byte mode) {
        this.mode = mode;
    }

    public final boolean trySetLocale(Context context, Locale locale) {
        byte mode = this.mode;
        boolean applied = false;
        switch (mode) {
            case 0:
                // Only the language part is checked, so a locale such as en-GB passes as en. An
                // unsupported language changes nothing and returns false.
                if (Arrays.asList(SUPPORTED_LANGUAGES).contains(locale.getLanguage())) {
                    LocaleListCompat appLocale = LocaleListCompat.forLanguageTags(locale.getLanguage());
                    AppCompatDelegate.setApplicationLocales(appLocale);
                    // Saved only after the app locale is set. The null checks let a missing
                    // preferences object or editor skip saving without changing the true result.
                    SharedPreferences preferences = context.getSharedPreferences("locale_preferences", 0);
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        if (editor != null) {
                            SharedPreferences.Editor updated = editor.putString("locale_language", locale.getLanguage());
                            if (updated != null) {
                                // apply commits to disk asynchronously but updates the in-memory
                                // preferences at once, so a getLocale call right after already
                                // sees the new language.
                                updated.apply();
                            }
                        }
                    }
                    applied = true;
                }
                return applied;
            default:
                if (Arrays.asList(SUPPORTED_LANGUAGES).contains(locale.getLanguage())) {
                    LocaleListCompat appLocale = LocaleListCompat.forLanguageTags(locale.getLanguage());
                    AppCompatDelegate.setApplicationLocales(appLocale);
                    applied = true;
                }
                return applied;
        }
    }

    public final Locale getLocale(Context context) {
        switch (mode) {
            case 0:
                {
                    SharedPreferences preferences = context.getSharedPreferences("locale_preferences", 0);
                    Locale locale;
                    // A saved language takes precedence over AppCompatDelegate. The Locale is
                    // rebuilt from the language code alone, so region and script are not restored.
                    if (preferences != null && preferences.contains("locale_language")) {
                        locale = new Locale(Objects.requireNonNull(preferences.getString("locale_language", "en")));
                    } else if (AppCompatDelegate.getApplicationLocales().isEmpty()) {
                        locale = Locale.getDefault();
                    } else {
                        Locale first = AppCompatDelegate.getApplicationLocales().get(0);
                        locale = first == null ? Locale.getDefault() : first;
                    }
                    return locale;
                }
            default:
                {
                    Locale locale;
                    if (AppCompatDelegate.getApplicationLocales().isEmpty()) {
                        locale = Locale.getDefault();
                    } else {
                        locale = AppCompatDelegate.getApplicationLocales().get(0);
                        if (locale == null) {
                            locale = Locale.getDefault();
                        }
                    }
                    return locale;
                }
        }
    }

    public final Context wrapContext(Context context) {
        switch (mode) {
            case 0:
                {
                    Locale locale = this.getLocale(context);
                    // The JVM default is changed too, so code that calls Locale.getDefault sees
                    // the same language as the wrapped context.
                    Locale.setDefault(locale);
                    // Locale and layout direction are set on the configuration before a new
                    // context is built from it, so resources loaded through the returned context
                    // use that locale and its text direction.
                    Configuration configuration = context.getResources().getConfiguration();
                    configuration.setLocale(locale);
                    configuration.setLayoutDirection(locale);
                    return context.createConfigurationContext(configuration);
                }
            default:
                return context;
        }
    }

    public final List getSupportedLocales() {
        switch (mode) {
            case 0:
                return Arrays.asList(SUPPORTED_LANGUAGES);
            default:
                return Arrays.asList(SUPPORTED_LANGUAGES);
        }
    }
}

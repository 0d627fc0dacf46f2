package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: the package's default SharedPreferences file. A missing string reads as ""
 * and a missing flag as false.
 */
public final class PreferenceStore {
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public final String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public final void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public final boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public final void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}

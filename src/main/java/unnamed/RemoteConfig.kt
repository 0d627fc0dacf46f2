package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

// The app's flags and numbers read from Remote Config
class RemoteConfig(val config: FirebaseRemoteConfig) {
    fun fetchAndActivate(): Task<Boolean> = config.fetchAndActivate()

    fun isEnabled(key: String): Boolean = config.getBoolean(key)

    fun getLong(key: String): Long = config.getLong(key)

    fun getString(key: String): String = config.getString(key)
}

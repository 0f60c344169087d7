package unnamed

import android.content.SharedPreferences

/** Writes the settings the settings screen changes (prefs "settings"). */
class SettingsStore(private val preferences: SharedPreferences) {
    fun put(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}

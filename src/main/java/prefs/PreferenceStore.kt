package prefs

import android.content.SharedPreferences

/** Typed access to one preferences file, by PreferenceKey. */
open class PreferenceStore(val sharedPreferences: SharedPreferences) {
    fun getString(key: PreferenceKey): String? = sharedPreferences.getString(key.asString(), null)

    fun putString(key: PreferenceKey, value: String?) {
        sharedPreferences.edit().putString(key.asString(), value).apply()
    }
}

package prefs

import android.content.SharedPreferences

/**
 * SharedPreferences read and written through PreferenceKeys.
 */
open class PreferenceStore(@JvmField val prefs: SharedPreferences) {

    fun getString(key: PreferenceKey): String? = prefs.getString(key.asString(), null)

    fun putString(key: PreferenceKey, value: String?) {
        prefs.edit().putString(key.asString(), value).apply()
    }

    fun getBoolean(key: PreferenceKey, default: Boolean): Boolean = prefs.getBoolean(key.asString(), default)

    fun putBoolean(key: PreferenceKey, value: Boolean) {
        prefs.edit().putBoolean(key.asString(), value).apply()
    }

    fun getInt(key: PreferenceKey, default: Int): Int = prefs.getInt(key.asString(), default)

    fun putInt(key: PreferenceKey, value: Int) {
        prefs.edit().putInt(key.asString(), value).apply()
    }

    fun getLong(key: PreferenceKey, default: Long): Long = prefs.getLong(key.asString(), default)

    fun putLong(key: PreferenceKey, value: Long) {
        prefs.edit().putLong(key.asString(), value).apply()
    }

    fun getStringSet(key: PreferenceKey): Set<String> = prefs.getStringSet(key.asString(), null).orEmpty()

    fun putStringSet(key: PreferenceKey, value: Set<String>) {
        prefs.edit().putStringSet(key.asString(), value).apply()
    }

    fun remove(vararg keys: PreferenceKey) {
        prefs.edit().apply { keys.forEach { remove(it.asString()) } }.apply()
    }
}

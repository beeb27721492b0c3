package experiments

import android.content.SharedPreferences

/** The experiment overrides set on this device (experiment key → value). */
class ExperimentOverrideStorage(val preferences: SharedPreferences) {
    fun readAll(): Map<String, String> = preferences.all.mapNotNull { (key, value) -> (value as? String)?.let { key to it } }.toMap()
}

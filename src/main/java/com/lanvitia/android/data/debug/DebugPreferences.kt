package com.lanvitia.android.data.debug

import android.content.SharedPreferences
import com.lanvitia.android.shared.preferences.DebugKey
import com.lanvitia.android.shared.preferences.TransparentHallwayConfiguration
import prefs.PreferenceStore

/**
 * The debug overrides a tester sets from the hallway's debug sheet: on/off flags, and the forced
 * transparent-hallway configuration, stored by its label.
 */
class DebugPreferences(sharedPreferences: SharedPreferences) : PreferenceStore(sharedPreferences) {
    fun getFlag(key: DebugKey, default: Boolean): Boolean = getBoolean(key, default)

    fun setFlag(key: DebugKey, enabled: Boolean) = putBoolean(key, enabled)

    fun setConfiguration(key: DebugKey, label: String) = putString(key, label)

    /** The configuration whose label is stored; none stored, or an unknown one, is NONE. */
    fun transparentHallwayConfiguration(): TransparentHallwayConfiguration =
        getString(DebugKey.FORCE_TRANSPARENT_HALLWAY).let { label ->
            TransparentHallwayConfiguration.entries.firstOrNull { it.label == label } ?: TransparentHallwayConfiguration.NONE
        }
}

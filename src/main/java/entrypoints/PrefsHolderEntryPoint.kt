package entrypoints

import prefs.PreferenceStore

/** The session component's preference store, read by the splash to pick the main tab's target. */
interface PrefsHolderEntryPoint {
    fun prefsHolder(): PrefsHolder

    class PrefsHolder(val prefs: PreferenceStore)
}

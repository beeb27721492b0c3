package prefs

/** The session's preference stores. */
interface PreferencesComponent {
    fun preferences(): Preferences

    /** [userPrefs]: where the main screen keeps which tab was last open. */
    class Preferences(val userPrefs: PreferenceStore)
}

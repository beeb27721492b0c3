package prefs

import social.nav.UserPrefsHolder

/** Entry point of the session's component: the signed-in user's preferences. */
interface PreferencesComponent {
    fun preferences(): UserPrefsHolder
}

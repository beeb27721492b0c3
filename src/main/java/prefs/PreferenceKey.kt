package prefs

/** A key of the app's preferences, stored under asString(). */
interface PreferenceKey {
    fun asString(): String
}

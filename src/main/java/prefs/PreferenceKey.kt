package prefs

/** A key of a PreferenceStore; asString is the name it is stored under. */
interface PreferenceKey {
    fun asString(): String
}
